// Stand-in for the PushPole SDK's ConnectivityReceiver (the library is not served here).
package com.pushpole.sdk.receiver;

import android.content.BroadcastReceiver;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
}
