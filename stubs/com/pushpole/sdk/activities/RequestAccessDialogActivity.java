// Stand-in for the PushPole SDK's RequestAccessDialogActivity (the library is not served here).
package com.pushpole.sdk.activities;

import android.app.Activity;

public class RequestAccessDialogActivity extends Activity {
}
