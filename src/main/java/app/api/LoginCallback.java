/*
 * Completes a login from the server's reply. On success it saves phone, token, full name, email
 * and card presence in SessionStore, marks the session logged in and moves to MainActivity. A
 * need_confirm reply logs the session out, and any other error shows the server's message. A
 * network failure retries once with the same phone and code.
 */
package app.api;

import com.norvara.MainActivity;
import com.norvara.config.App;

import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.ANRequest;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for login.
 */
public final class LoginCallback implements JSONObjectRequestListener {
    /**
     * Phone number sent with the request; it is saved to SessionStore only after a successful
     * reply.
     */
    public final String phone;
    public final boolean retry;
    public final String code;

    public LoginCallback(String phone, String code, boolean retry) {
        this.phone = phone;
        this.retry = retry;
        this.code = code;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The response carries the session token, so only the error flag is logged.
            Logger.log(Intrinsics.stringPlus("login ==> ", response.optBoolean("error")));
            if (!response.getBoolean("error")) {
                final JSONObject objData = response.getJSONObject("data");

                // Values are saved one by one, so a missing field such as metaList throws after
                // the earlier values are stored and before setLogin(true) runs.
                SessionStore.setPhoneNumber(phone);
                SessionStore.setPassword(objData.getString("token"));
                SessionStore.setFullName(objData.getString("full_name"));
                final JSONArray jsonArrMeta = objData.getJSONArray("metaList");

                int n = jsonArrMeta.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject objMeta = jsonArrMeta.getJSONObject(i);

                    // Only entries whose meta_key is user_email are used; if several match, the
                    // last one's value is kept.
                    if (Intrinsics.areEqual(objMeta.getString("meta_key"), "user_email"))
                        SessionStore.setEmail(objMeta.getString("value"));
                }
                // The card counts as present unless its string is "null" or empty, or the field is
                // JSON null.
                SessionStore.setHasBonizCard(
                        !(Intrinsics.areEqual(objData.getString("card"), "null") || Intrinsics.areEqual(objData.getString("card"), "") || objData.isNull("card")));
                SessionStore.setLogin(true);
                // The current activity finishes together with those below it in its task before
                // MainActivity is opened, so the login screens do not stay on the back stack.
                App.AppHelpers.getCurrentActivity().finishAffinity();
                App.AppHelpers.getCurrentActivity().openActivity(new MainActivity());
                App.AppHelpers.getCurrentActivity().finish();
            } else if (Intrinsics.areEqual(response.getString("type"), "need_confirm"))
                SessionStore.logout();
            else {
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("login ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retry) {
            final String phoneNumber = phone;
            final String code = this.code;
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(code, "code");

            // The retry posts the same mobile_number and code again, with a callback whose retry
            // is false, so a second failure ends in the toast.
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.loginUrl);
            builder.params.put("mobile_number", phoneNumber);
            builder.params.put("code", code);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new LoginCallback(phoneNumber, code, false));
        } else {
            Logger.log(Intrinsics.stringPlus("login ==> Error => ", error));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }
}
