// Stand-in for a push SDK internal: a provider factory.
package app.ads;

import android.content.Context;

public interface AdProviderFactory {
    AdProvider create(Context context);
}
