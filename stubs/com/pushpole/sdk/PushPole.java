// Stand-in for the PushPole SDK's PushPole (the library is not served here): no push service is reached, so initialize does nothing.
package com.pushpole.sdk;

import android.content.Context;

public class PushPole {

    public static void initialize(Context context, boolean showDialog) {
    }
}
