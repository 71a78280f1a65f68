package app.api;

import com.norvara.MainActivity;
import com.norvara.config.App;

import toast.Toaster;
import errors.ApiError;
import logging.Logger;
import listeners.ResponseCallback;
import requests.ApiRequest;
import app.util.kotlin.Checks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for login.
 */
public final class LoginCallback implements ResponseCallback {
    public final String phone;
    public final boolean retry;
    public final String code;

    /**
     * phone and code are kept so the single retry can resend the same credentials.
     */
    public LoginCallback(String phone, String code, boolean retry) {
        this.phone = phone;
        this.retry = retry;
        this.code = code;
    }

    @Override
    public void onResponse(JSONObject response) {
        Checks.requireParam(response, "response");
        try {
            // The response carries the session token, so only the error flag is logged.
            Logger.log(Checks.concat(response.optBoolean("error"), "login ==> "));
            if (!response.getBoolean("error")) {
                final JSONObject objData = response.getJSONObject("data");

                SessionStore.setPhoneNumber(phone);
                // The session token is stored through setPassword.
                SessionStore.setPassword(objData.getString("token"));
                SessionStore.setFullName(objData.getString("full_name"));
                final JSONArray jsonArrMeta = objData.getJSONArray("metaList");

                int n = jsonArrMeta.length();
                // Only the "user_email" entry is read. If it appears more than once, the last
                // value wins.
                for (int i = 0; i < n; ++i) {
                    JSONObject objMeta = jsonArrMeta.getJSONObject(i);

                    if (Checks.areEqual(objMeta.getString("meta_key"), "user_email"))
                        SessionStore.setEmail(objMeta.getString("value"));
                }
                // The card counts as absent when it is JSON null, the string "null", or empty.
                SessionStore.setHasBonizCard(
                        !(Checks.areEqual(objData.getString("card"), "null") || Checks.areEqual(objData.getString("card"), "") || objData.isNull("card")));
                // Session fields are written before the login flag is set, so anything reading the
                // flag finds them filled.
                SessionStore.setLogin(true);
                // The task's activities are finished so that Back from MainActivity does not
                // return to the login screen.
                App.AppHelpers.getCurrentActivity().finishAffinity();
                App.AppHelpers.getCurrentActivity().openActivity(new MainActivity());
                App.AppHelpers.getCurrentActivity().finish();
            } else if (Checks.areEqual(response.getString("type"), "need_confirm"))
                SessionStore.logout();
            else {
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Checks.concat(e, "login ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError error) {
        Checks.requireParam(error, "error");
        // The retry resends the same phone and code at priority 2 with retry false. A second
        // failure only logs and toasts.
        if (retry) {
            final String phoneNumber = phone;
            final String code = this.code;
            Checks.requireParam(phoneNumber, "phoneNumber");
            Checks.requireParam(code, "code");

            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(ApiEndpoints.loginUrl);
            builder.params.put("mobile_number", phoneNumber);
            builder.params.put("code", code);
            builder.priority = 2;
            new ApiRequest<>(builder).execute(new LoginCallback(phoneNumber, code, false));
        } else {
            Logger.log(Checks.concat(error, "login ==> Error => "));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }
}
