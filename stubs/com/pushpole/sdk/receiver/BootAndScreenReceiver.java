// Stand-in for the PushPole SDK's BootAndScreenReceiver (the library is not served here).
package com.pushpole.sdk.receiver;

import android.content.BroadcastReceiver;

public abstract class BootAndScreenReceiver extends BroadcastReceiver {
}
