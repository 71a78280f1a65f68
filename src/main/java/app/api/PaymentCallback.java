/*
 * Handles the reply to a payment submission, using the origin string to pick which screen reacts.
 * "PURCHASE_PRODUCT" closes the purchase flow and opens MainActivity with a success result,
 * "PAYMENT_RESULT_ACTIVITY" opens order tracking, and any other origin only gets the toast. Every
 * request value is kept so that a failed request can be resent once through
 * ApiRequests.submitPayment with retry false. A second failure toasts a connection error and, in
 * the purchase flow, ends its loading state.
 */
package app.api;

import android.content.Intent;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.PaymentResultActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.toast.Toaster;

public final class PaymentCallback implements JSONObjectRequestListener {

    /**
     * The origin is compared by equals against two literals, so null or any other value skips all
     * screen-specific handling.
     */
    public final String origin;
    public final boolean retry;
    public final JSONObject paymentRequest;
    public final JSONObject orderRequest;
    public final JSONObject productRequest;
    public final String referenceCode;
    public final JSONObject userInfo;
    public final String trackingCode;
    public final String paymentToken;

    public PaymentCallback(String origin, String referenceCode, String trackingCode, String paymentToken, JSONObject paymentRequest, JSONObject orderRequest, JSONObject productDataRequest, JSONObject userInfo, boolean retry) {
        this.origin = origin;
        this.retry = retry;
        this.paymentRequest = paymentRequest;
        this.orderRequest = orderRequest;
        this.productRequest = productDataRequest;
        this.referenceCode = referenceCode;
        this.userInfo = userInfo;
        this.trackingCode = trackingCode;
        this.paymentToken = paymentToken;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("payment ==> " + response);
            if (!response.getBoolean("error")) {

                String msg = response.getString("msg");
                Toaster.show(msg);
                if ("PURCHASE_PRODUCT".equals(origin)) {
                    // The purchase activity's task is finished first, then the same instance
                    // starts MainActivity with the PAGE and PAYMENT_RESULT extras and finishes
                    // itself.
                    PurchasingProcessActivity.InstanceHolder.getInstance().finishAffinity();
                    final Intent intent = App.AppHelpers.getCurrentActivity().createIntent(new MainActivity())
                            .putExtra("PAGE", "PURCHASE_PRODUCT")
                            .putExtra("PAYMENT_RESULT", "success");

                    PurchasingProcessActivity.InstanceHolder.getInstance().startActivity(intent);
                    PurchasingProcessActivity.InstanceHolder.getInstance().finish();


                } else if ("PAYMENT_RESULT_ACTIVITY".equals(origin)) {
                    PaymentResultActivity.InstanceHolder.getInstance().openTrackOrder();
                }
            } else {
                // On a server error the purchase flow drops its loading state and shows the
                // message in an error dialog, while the result screen shows it through its own
                // showMessage.
                if ("PURCHASE_PRODUCT".equals(origin)) {
                    PurchasingProcessActivity.InstanceHolder.getInstance().setLoading(false);
                    String msg = response.getString("msg");
                    AppUtils.showErrorDialog(msg, true);
                } else if ("PAYMENT_RESULT_ACTIVITY".equals(origin)) {
                    PaymentResultActivity.InstanceHolder.getInstance().showMessage(response.getString("msg"));
                }

            }
        } catch (Exception e) {
            // After a parse exception only the purchase flow's loading state is reset; the result
            // screen gets no feedback beyond the log.
            if ("PURCHASE_PRODUCT".equals(origin)) {
                PurchasingProcessActivity.InstanceHolder.getInstance().setLoading(false);
            }
            Logger.log("payment ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        if (retry) {
            // Passing false means the resent request is the last attempt, so at most two
            // submissions are made.
            ApiRequests.submitPayment(origin, referenceCode, trackingCode, paymentToken, paymentRequest, orderRequest, productRequest, userInfo, false);
        } else {
            Logger.log("payment ==> Error => " + error.errorDetail);
            Toaster.show(Messages.MessageKey.connectionError);
            if ("PURCHASE_PRODUCT".equals(origin)) {
                PurchasingProcessActivity.InstanceHolder.getInstance().setLoading(false);
            }
        }
    }
}
