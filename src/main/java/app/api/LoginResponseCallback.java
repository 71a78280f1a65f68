package app.api;

import com.norvara.view.activities.SplashActivity;

import app.util.kotlin.Checks;

import toast.Toaster;

import errors.ApiError;

import logging.Logger;

import listeners.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.ApiRequest;

public final class LoginResponseCallback implements ResponseCallback {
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
        Checks.checkNotNullParameter(response, "response");
        try {
            Logger.log(Checks.concat(response, "login ==> "));
            if (!response.getBoolean("error")) {
                JSONObject objData = response.getJSONObject("data");
                SessionStore.setPhoneNumber(phoneNumber);
                SessionStore.setPassword(password);
                String it = objData.getString("full_name");
                Checks.checkNotNullExpressionValue(it, "objData.getString(\"full_name\")");
                SessionStore.setFullName(it);
                JSONArray meta = objData.getJSONArray("metaList");
                int i = 0;
                int len = meta.length();
                while (i < len) {
                    int n = i;
                    i++;
                    JSONObject objMeta = meta.getJSONObject(n);
                    if (Checks.areEqual(objMeta.getString("meta_key"), "user_email")) {
                        String it2 = objMeta.getString("value");
                        Checks.checkNotNullExpressionValue(it2, "objMeta.getString(\"value\")");
                        SessionStore.setEmail(it2);
                    }
                }
                
                SessionStore.setLogin(true);
                // The card counts as present only when it is neither "null", empty nor a JSON null
                SessionStore.setHasCard((((Checks.areEqual(objData.getString("card"), "null") ^ true) && (Checks.areEqual(objData.getString("card"), "") ^ true)) && (objData.isNull("card") ^ true)));
                final ApiRequest.RequestBuilder localRequestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.checkVersion);
                localRequestBuilder.parameters.put("version_code", "79");
                localRequestBuilder.parameters.put("type", "1");
                localRequestBuilder.requestType = 2;
                ApiRequest localApiRequest = new ApiRequest<>(localRequestBuilder);
                localApiRequest.execute(new ScreenNavigation("SPLASH_ACTIVITY", true));
            } else {
                String it3 = response.getString("msg");
                Checks.checkNotNullExpressionValue(it3, "response.getString(\"msg\")");
                Toaster.show(it3);
                AppUtils.handleLoginFailure();
            }
        } catch (Exception ex) {
            Logger.log(Checks.concat(ex, "login ==> catch => "));
            AppUtils.showConnectionError(SplashActivity.InstanceHolder.getInstance());
        }
    }

    @Override
    public final void onError(ApiError error) {
        Checks.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the login once before reporting the error
            String phone = phoneNumber;
            String pwd = password;
            Checks.checkNotNullParameter(phone, "phoneNumber");
            Checks.checkNotNullParameter(pwd, "password");
            final ApiRequest.RequestBuilder localRequestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.login);
            localRequestBuilder.parameters.put("mobile_number", phone);
            localRequestBuilder.parameters.put("password", pwd);
            localRequestBuilder.requestType = 2;
            ApiRequest localApiRequest = new ApiRequest<>(localRequestBuilder);
            localApiRequest.execute(new LoginResponseCallback(phone, pwd, false));
        } else {
            Logger.log(Checks.concat(error, "login ==> Error => "));
            AppUtils.showConnectionError(SplashActivity.InstanceHolder.getInstance());
        }
    }
}
