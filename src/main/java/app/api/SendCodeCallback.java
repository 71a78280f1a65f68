/*
 * Reacts to the reply of a send-code request. On success for type REGISTER or LOGIN it hides
 * LoginFragment's login and register cards and shows the send-code card. An error flag shows the
 * server's message. Network failures are not retried and end in a connection-error toast.
 */
package app.api;

import android.view.View;

import app.ui2.LoginFragment;

import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Response callback for sendCode.
 */
public final class SendCodeCallback implements JSONObjectRequestListener {
    /**
     * Expected to be "REGISTER" or "LOGIN"; with any other value, a successful reply changes
     * nothing on screen.
     */
    public final String type;

    public SendCodeCallback(String type) {
        this.type = type;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("sendCode ==> ", response));
            if (!response.getBoolean("error")) {
                // Both branches make the same three visibility changes, so the two types behave
                // alike here.
                if (Intrinsics.areEqual(type, "REGISTER")) {
                    LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getRegisterCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getSendCodeCard().setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(type, "LOGIN")) {
                    LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getRegisterCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getSendCodeCard().setVisibility(View.VISIBLE);

                }
            } else {
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("sendCode ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.log(Intrinsics.stringPlus("sendCode ==> Error => ", error));
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
