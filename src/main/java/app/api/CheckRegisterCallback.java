/*
 * Handles the check-register reply and chains a send-code request for the same phone number. A
 * reply with error false sends the code with "LOGIN", a "checkRegister_not_exist" error reply
 * sends it with "REGISTER", and any other error reply only shows the server message. The login
 * fragment's codeSent flag is set to false for login and true for registration before the send.
 * Network errors retry the check once through a fresh callback with retrying off.
 */
package app.api;

import app.ui2.LoginFragment;

import com.androidnetworking.error.ANError;

import logging.Logger;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import com.androidnetworking.common.ANRequest;

import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

public final class CheckRegisterCallback implements JSONObjectRequestListener {
    public final String phoneNumber;
    /**
     * True only for the first attempt; the retry passes false so at most one retry happens.
     */
    public final boolean retryOnError;

    public CheckRegisterCallback(String phoneNumber, boolean retryOnError) {
        this.phoneNumber = phoneNumber;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("checkRegister ==> ", response));
            // Hides the login card (8 is View.GONE) before any branch, so it stays hidden even
            // when only a message is shown.
            LoginFragment.InstanceHolder.getInstance().getLoginCard().setVisibility(8);
            ANRequest.PostRequestBuilder requestBuilder;
            SendCodeCallback navigation;
            JSONObject jsonObject;
            jsonObject=response;
            
            if (!jsonObject.getBoolean("error")) {
                LoginFragment.InstanceHolder.getInstance().codeSent = false;
                String phone = phoneNumber;
                Intrinsics.checkNotNullParameter(phone, "phoneNumber");
                requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.sendCode);
                requestBuilder.params.put("mobile_number", phone);
                requestBuilder.method = 2;
                navigation = new SendCodeCallback("LOGIN");
                new ANRequest<>(requestBuilder).getAsJSONObject(navigation);
            } else if (Intrinsics.areEqual(jsonObject.getString("type"), "checkRegister_not_exist")) {
                LoginFragment.InstanceHolder.getInstance().codeSent = true;
                String phoneNumber2 = phoneNumber;
                Intrinsics.checkNotNullParameter(phoneNumber2, "phoneNumber");
                requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.sendCode);
                requestBuilder.params.put("mobile_number", phoneNumber2);
                requestBuilder.method = 2;
                navigation = new SendCodeCallback("REGISTER");
                new ANRequest<>(requestBuilder).getAsJSONObject(navigation);
            } else {
                String msg = jsonObject.getString("msg");
                Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
            }
        } catch (Exception exception) {
            // Any exception, such as a missing "error", "type" or "msg" key, ends here with only a
            // log line and no message to the user.
            Logger.log(Intrinsics.stringPlus("checkRegister ==> catch => ", exception));
        }
    }

    @Override
    public final void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the check once before reporting the error
            String phoneNumber = this.phoneNumber;
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.checkRegister);
            requestBuilder.params.put("mobile_number", phoneNumber);
            requestBuilder.method = 2;
            // The retry sends the same mobile_number to the check-register endpoint with a
            // callback that will not retry again.
            new ANRequest<>(requestBuilder).getAsJSONObject(new CheckRegisterCallback(phoneNumber, false));
        } else {
            Logger.log(Intrinsics.stringPlus("checkRegister ==> Error => ", error));
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
