// Stand-in for a Play services ads internal class (not served here) (minified b): a view with a height.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public abstract class b_2 extends View {
    public int G;

    public b_2(Context context) {
        super(context);
    }
}
