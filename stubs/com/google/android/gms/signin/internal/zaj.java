// Stand-in for a Play services base class (not served here): a sign-in response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class zaj {
    public ConnectionResult g;
    public ResolveAccountResponse h;
}
