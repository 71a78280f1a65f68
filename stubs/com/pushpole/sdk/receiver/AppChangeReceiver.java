// Stand-in for the PushPole SDK's AppChangeReceiver (the library is not served here).
package com.pushpole.sdk.receiver;

import android.content.BroadcastReceiver;

public abstract class AppChangeReceiver extends BroadcastReceiver {
}
