// Stand-in for a Play services base class (not served here): a connection result.
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int statusCode) {
    }

    public boolean F() {
        return false;
    }
}
