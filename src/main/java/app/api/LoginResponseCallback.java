/*
 * Handles the login reply for a phone number and password. On success it saves the phone,
 * password, full name, email and card status in the session store and marks the session logged in.
 * It then starts a version-check request whose reply goes to UpdateCheckHandler for the splash
 * screen. An error reply shows the server message and runs the login-failure handling, while
 * unreadable replies and final network errors show the connection dialog on the splash activity. A
 * network error is retried once with the same credentials.
 */
package app.api;

import com.norvara.view.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

import com.androidnetworking.error.ANError;

import logging.Logger;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import com.androidnetworking.common.ANRequest;

public final class LoginResponseCallback implements JSONObjectRequestListener {
    public final String phoneNumber;
    public final String password;
    public final boolean retryOnError;

    public LoginResponseCallback(String phoneNumber, String password, boolean retryOnError) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("login ==> ", response));
            if (!response.getBoolean("error")) {
                JSONObject objData = response.getJSONObject("data");
                // The credentials are stored before the rest of the data is parsed, so a later
                // parse failure leaves them saved while login is still false.
                SessionStore.setPhoneNumber(phoneNumber);
                SessionStore.setPassword(password);
                String it = objData.getString("full_name");
                Intrinsics.checkNotNullExpressionValue(it, "objData.getString(\"full_name\")");
                SessionStore.setFullName(it);
                JSONArray meta = objData.getJSONArray("metaList");
                int i = 0;
                int len = meta.length();
                while (i < len) {
                    int n = i;
                    i++;
                    JSONObject objMeta = meta.getJSONObject(n);
                    // Only entries whose meta_key is user_email are used; if several match, the
                    // last one's value is kept.
                    if (Intrinsics.areEqual(objMeta.getString("meta_key"), "user_email")) {
                        String it2 = objMeta.getString("value");
                        Intrinsics.checkNotNullExpressionValue(it2, "objMeta.getString(\"value\")");
                        SessionStore.setEmail(it2);
                    }
                }
                
                // Login is set before the card check, so a missing "card" key throws after the
                // session is already marked logged in and ends in the connection dialog.
                SessionStore.setLogin(true);
                // The card counts as present only when it is neither "null", empty nor a JSON null
                SessionStore.setHasBonizCard((((Intrinsics.areEqual(objData.getString("card"), "null") ^ true) && (Intrinsics.areEqual(objData.getString("card"), "") ^ true)) && (objData.isNull("card") ^ true)));
                final ANRequest.PostRequestBuilder localRequestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.checkVersion);
                // The version code sent here is fixed in this code and is not read from the
                // installed package.
                localRequestBuilder.params.put("version_code", "79");
                localRequestBuilder.params.put("type", "1");
                localRequestBuilder.method = 2;
                ANRequest localApiRequest = new ANRequest<>(localRequestBuilder);
                // The version check starts only after all login data has been stored.
                localApiRequest.getAsJSONObject(new UpdateCheckHandler("SPLASH_ACTIVITY", true));
            } else {
                String it3 = response.getString("msg");
                Intrinsics.checkNotNullExpressionValue(it3, "response.getString(\"msg\")");
                Toaster.show(it3);
                // An error reply leaves every stored session value untouched and hands over to the
                // login-failure handling.
                AppUtils.handleLoginFailure();
            }
        } catch (Exception ex) {
            Logger.log(Intrinsics.stringPlus("login ==> catch => ", ex));
            AppUtils.showConnectionDialog(SplashActivity.InstanceHolder.getInstance());
        }
    }

    @Override
    public final void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the login once before reporting the error
            String phone = phoneNumber;
            String pwd = password;
            Intrinsics.checkNotNullParameter(phone, "phoneNumber");
            Intrinsics.checkNotNullParameter(pwd, "password");
            final ANRequest.PostRequestBuilder localRequestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.login);
            localRequestBuilder.params.put("mobile_number", phone);
            localRequestBuilder.params.put("password", pwd);
            localRequestBuilder.method = 2;
            ANRequest localApiRequest = new ANRequest<>(localRequestBuilder);
            // The retry reuses the same phone and password with retrying off, so a second failure
            // shows the connection dialog.
            localApiRequest.getAsJSONObject(new LoginResponseCallback(phone, pwd, false));
        } else {
            Logger.log(Intrinsics.stringPlus("login ==> Error => ", error));
            AppUtils.showConnectionDialog(SplashActivity.InstanceHolder.getInstance());
        }
    }
}
