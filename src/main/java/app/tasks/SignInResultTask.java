/*
 * Runnable that handles a sign-in response for a zace owner. When the outer ConnectionResult and
 * the inner resolve-account result both pass F(), it turns the returned binder into an
 * IAccountAccessor and passes it with owner.i to owner.l.c. Otherwise the failing result goes to
 * owner.l.b. Every path ends with owner.k.k().
 */
package app.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.common.api.internal.zach;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

public final class SignInResultTask implements Runnable {
    public final zace owner;
    public final zaj response;

    public SignInResultTask(zace owner, zaj response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        zaj response = this.response;
        zace owner = this.owner;
        int mode = zace.m;
        // Throws NullPointerException here if owner is null, before the response is read.
        owner.getClass();
        ConnectionResult connectionResult = response.g;
        if (connectionResult.F()) {
            ResolveAccountResponse resolveAccountResponse = response.h;
            connectionResult = resolveAccountResponse.h;
            if (connectionResult.F()) {
                zach callbacks = owner.l;
                IBinder binder = resolveAccountResponse.g;
                int stubFlag = IAccountAccessor.Stub.f;
                IAccountAccessor accessor;
                // A null binder gives a null accessor; otherwise an implementation in this process
                // is used directly, and any other binder is wrapped in the zza proxy.
                if (binder == null) {
                    accessor = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    accessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                            : new IAccountAccessor.Stub.zza(binder);
                }
                callbacks.c(accessor, owner.i);
            } else {
                String resultText = String.valueOf(connectionResult);
                // The extra 48 is the length of the fixed prefix appended next, so the builder
                // does not grow.
                StringBuilder sb = new StringBuilder(resultText.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ");
                sb.append(resultText);
                // Log.wtf with a new Exception records a stack trace; then the inner failure, not
                // the outer success, is reported to b.
                Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                owner.l.b(connectionResult);
            }
        } else {
            owner.l.b(connectionResult);
        }
        // Runs after the accessor path and after either failure path.
        owner.k.k();
    }
}
