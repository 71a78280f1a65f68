// Stand-in for a Play services base class (not served here): sign-in callbacks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface zach {
    void b(ConnectionResult result);

    void c(IAccountAccessor accessor, Object scopes);
}
