/*
 * Callback for a service-request submission. It posts the reply to a ResponseMessageRunnable,
 * which runs on the main thread 1.5 seconds later and toasts the message, hides progress and, on
 * success, opens order tracking. On a network error it resubmits the stored request values with
 * the retry flag false, or, when canRetry is already false, logs, toasts a failure and hides the
 * progress indicator.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.norvara.MainActivity;

import java.io.File;

import org.json.JSONObject;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.toast.Toaster;
import logging.Logger;

public final class ServiceRequestRetryCallback implements JSONObjectRequestListener {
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
    public void onResponse(JSONObject response) {
        try {
            Logger.log("addServiceRequest ==> " + response + "");
            // Progress is hidden inside the runnable, not here, so the indicator stays visible for
            // 1.5 seconds after the reply arrives.
            new Handler(Looper.getMainLooper()).postDelayed(new ResponseMessageRunnable(response), 1500);
        } catch (Exception e) {
            Logger.log("addServiceRequest ==> catch => " + e + "");
            MainActivity.Companion.getInstance().hideProgress();
        }
    }

    @Override
    public void onError(ANError error) {
        // This repeats the same attachment, type, subject, message, name and email, with false as
        // the final flag.
        if (canRetry)
            ServiceRequests.submitRequest(attachment, type, subject, message, name, email, false);
        else {
            Logger.log("addServiceRequest ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
            MainActivity.Companion.getInstance().hideProgress();
        }
    }
}
