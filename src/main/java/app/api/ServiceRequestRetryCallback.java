package app.api;

import android.os.Handler;
import android.os.Looper;

import com.norvara.MainActivity;

import java.io.File;

import org.json.JSONObject;

import callbacks.ResponseCallback;
import errors.ApiError;
import toasts.Toaster;
import logging.Logger;

/**
 * Handles a service-request reply by passing it to ResponseMessageRunnable. The fields keep the
 * inputs for one resend.
 */
public final class ServiceRequestRetryCallback implements ResponseCallback {
    public final boolean canRetry;
    public final String type;
    public final String subject;
    public final String message;
    public final String name;
    public final String email;
    public final File attachment;

    public ServiceRequestRetryCallback(File attachment, String type, String subject, String message, String name, String email, boolean canRetry) {
        this.canRetry = canRetry;
        this.type = type;
        this.subject = subject;
        this.message = message;
        this.name = name;
        this.email = email;
        this.attachment = attachment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            Logger.log("addServiceRequest ==> " + response + "");
            // Shown after a 1500 ms delay on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ResponseMessageRunnable(response), 1500);
        } catch (Exception e) {
            Logger.log("addServiceRequest ==> catch => " + e + "");
            // Hidden here because this path posts nothing that would hide the progress later.
            MainActivity.InstanceHolder.getInstance().hideProgress();
        }
    }

    @Override
    public void onError(ApiError error) {
        // Resent once with canRetry false.
        if (canRetry)
            ServiceRequestApi.addServiceRequest(attachment, type, subject, message, name, email, false);
        else {
            Logger.log("addServiceRequest ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
            MainActivity.InstanceHolder.getInstance().hideProgress();
        }
    }
}
