// Stand-in for the PushPole SDK's ScreenStateService (the library is not served here).
package com.pushpole.sdk.service;

import android.app.Service;

public abstract class ScreenStateService extends Service {
}
