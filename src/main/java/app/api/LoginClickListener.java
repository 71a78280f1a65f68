/*
 * Click listener on a dialog that restarts the startup flow. With a stored login, it posts the
 * saved phone number and password to the login endpoint. Otherwise it posts the app's version code
 * to the version check, tagged as the splash screen. In both cases the callback gets retry true,
 * and the dialog is dismissed.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import com.androidnetworking.common.ANRequest;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public LoginClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if (SessionStore.getLogin()) {
            String phoneNumber = SessionStore.getPhoneNumber();
            String password = SessionStore.getPassword();
            String loginUrl = ApiEndpoints.LOGIN;
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(loginUrl);
            builder.params.put("mobile_number", phoneNumber);
            builder.params.put("password", password);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new LoginResponseCallback(phoneNumber, password, true));
        } else {
            String versionUrl = ApiEndpoints.VERSION;
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(versionUrl);
            // The version code is sent as a string, with type set to 1, to the version endpoint.
            builder.params.put("version_code", String.valueOf(79));
            builder.params.put("type", "1");
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new UpdateCheckHandler("SPLASH_ACTIVITY", true));
        }
        // Dismissed right after the asynchronous request is queued, so the dialog closes before
        // any reply arrives.
        dialog.dismiss();
    }
}
