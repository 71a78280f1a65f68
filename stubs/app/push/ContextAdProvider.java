// Stand-in for a push SDK internal: a provider made from a Context.
package app.push;

import android.content.Context;
import app.ads.AdProvider;

public class ContextAdProvider implements AdProvider {
    public ContextAdProvider(Context context) {
    }
}
