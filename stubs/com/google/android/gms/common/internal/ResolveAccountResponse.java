// Stand-in for a Play services base class (not served here): a resolve-account response.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public IBinder g;
    public ConnectionResult h;
}
