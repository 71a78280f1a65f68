package app.api;

import app.ui2.LoginFragment;

import errors.ApiError;

import logging.Logger;

import listeners.ResponseCallback;

import org.json.JSONObject;

import requests.ApiRequest;

import app.util.kotlin.Checks;

import toast.Toaster;

public final class CheckRegisterCallback implements ResponseCallback {
    public final String phoneNumber;
    public final boolean retryOnError;

    public CheckRegisterCallback(String phoneNumber, boolean retryOnError) {
        this.phoneNumber = phoneNumber;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Checks.checkNotNullParameter(response, "response");
        try {
            Logger.log(Checks.concat(response, "checkRegister ==> "));
            LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(8);
            ApiRequest.RequestBuilder requestBuilder;
            ScreenSwitch navigation;
            JSONObject jsonObject;
            jsonObject=response;
            
            if (!jsonObject.getBoolean("error")) {
                LoginFragment.InstanceHolder.getInstance().codeSent = false;
                String phone = phoneNumber;
                Checks.checkNotNullParameter(phone, "phoneNumber");
                requestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.sendCode);
                requestBuilder.parameters.put("mobile_number", phone);
                requestBuilder.requestType = 2;
                navigation = new ScreenSwitch("LOGIN");
                new ApiRequest<>(requestBuilder).execute(navigation);
            } else if (Checks.areEqual(jsonObject.getString("type"), "checkRegister_not_exist")) {
                LoginFragment.InstanceHolder.getInstance().codeSent = true;
                String phoneNumber2 = phoneNumber;
                Checks.checkNotNullParameter(phoneNumber2, "phoneNumber");
                requestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.sendCode);
                requestBuilder.parameters.put("mobile_number", phoneNumber2);
                requestBuilder.requestType = 2;
                navigation = new ScreenSwitch("REGISTER");
                new ApiRequest<>(requestBuilder).execute(navigation);
            } else {
                String msg = jsonObject.getString("msg");
                Checks.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
            }
        } catch (Exception exception) {
            Logger.log(Checks.concat(exception, "checkRegister ==> catch => "));
        }
    }

    @Override
    public final void onError(ApiError error) {
        Checks.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the check once before reporting the error
            String phoneNumber = this.phoneNumber;
            Checks.checkNotNullParameter(phoneNumber, "phoneNumber");
            ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.checkRegister);
            requestBuilder.parameters.put("mobile_number", phoneNumber);
            requestBuilder.requestType = 2;
            new ApiRequest<>(requestBuilder).execute(new CheckRegisterCallback(phoneNumber, false));
        } else {
            Logger.log(Checks.concat(error, "checkRegister ==> Error => "));
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
