// Stand-in for a Play services base class (not served here): the account accessor binder interface.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public interface IAccountAccessor {
    abstract class Stub {
        public static int f;

        public static class zza implements IAccountAccessor {
            public zza(IBinder remote) {
            }
        }
    }
}
