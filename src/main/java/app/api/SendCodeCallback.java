package app.api;

import android.view.View;

import app.ui2.LoginFragment;

import toast.Toaster;
import errors.ApiError;
import logging.Logger;
import listeners.ResponseCallback;
import app.util.kotlin.Checks;

import org.json.JSONObject;

/**
 * Response callback for sendCode.
 */
public final class SendCodeCallback implements ResponseCallback {
    /**
     * type is compared with "REGISTER" and "LOGIN". Any other value leaves every card unchanged.
     */
    public final String type;

    public SendCodeCallback(String type) {
        this.type = type;
    }

    @Override
    public void onResponse(JSONObject response) {
        Checks.requireParam(response, "response");
        try {
            Logger.log(Checks.concat(response, "sendCode ==> "));
            if (!response.getBoolean("error")) {
                // Both types switch the same way: the login and register cards are hidden and the
                // send-code card is shown.
                if (Checks.areEqual(type, "REGISTER")) {
                    LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getRegisterCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getSendCodeCard().setVisibility(View.VISIBLE);
                } else if (Checks.areEqual(type, "LOGIN")) {
                    LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getRegisterCard().setVisibility(View.GONE);
                    LoginFragment.InstanceHolder.getInstance().getSendCodeCard().setVisibility(View.VISIBLE);

                }
            } else {
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Checks.concat(e, "sendCode ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError error) {
        // There is no retry here. Every failure is logged and shows the connection toast.
        Checks.requireParam(error, "error");
        Logger.log(Checks.concat(error, "sendCode ==> Error => "));
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
