/*
 * Callback for a service-request submission. A reply is logged and then handed to a
 * DispatchRunnable built with code 1, which runs on the main thread 1.5 seconds later. On a
 * network error it either resubmits the stored request values or, when canRetry is false, logs,
 * toasts a failure and hides the progress indicator. The fields keep every submitted value so that
 * the resubmission can repeat them unchanged.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import app.ui.actions.DispatchRunnable;

import com.norvara.MainActivity;

import java.io.File;

import org.json.JSONObject;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.toast.Toaster;
import logging.Logger;

public final class ServiceRequestCallback implements JSONObjectRequestListener {
    public final boolean canRetry;
    public final String type;
    public final String subject;
    public final String message;
    public final String name;
    public final String email;
    public final File attachment;

    public ServiceRequestCallback(File attachment, String type, String subject, String message, String name, String email, boolean canRetry) {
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
            // The reply's error flag is not read here; everything after logging is left to the
            // posted runnable.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, response), 1500);
        } catch (Exception e) {
            Logger.log("addServiceRequest ==> catch => " + e + "");
            // Only an exception while logging or posting reaches this point; the progress
            // indicator is hidden so it does not stay on screen.
            MainActivity.Companion.getInstance().hideProgress();
        }
    }

    @Override
    public void onError(ANError error) {
        // The resubmission passes false as its last argument, the same flag this class receives as
        // canRetry.
        if (canRetry)
            ServiceRequests.submitRequest(attachment, type, subject, message, name, email, false);
        else {
            Logger.log("addServiceRequest ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
            MainActivity.Companion.getInstance().hideProgress();
        }
    }
}
