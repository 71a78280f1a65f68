package app.api;

import android.content.Intent;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.PaymentResultActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import org.json.JSONObject;

import app.error.ApiError;
import app.logging.Logger;
import app.network.ResponseCallback;
import app.toast.Toaster;

public final class PaymentCallback implements ResponseCallback {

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
                    PurchasingProcessActivity.Companion.getInstance().finishAffinity();
                    final Intent intent = App.ApplicationHolder.getCurrentActivity().createIntent(new MainActivity())
                            .putExtra("PAGE", "PURCHASE_PRODUCT")
                            .putExtra("PAYMENT_RESULT", "success");

                    PurchasingProcessActivity.Companion.getInstance().startActivity(intent);
                    PurchasingProcessActivity.Companion.getInstance().finish();


                } else if ("PAYMENT_RESULT_ACTIVITY".equals(origin)) {
                    PaymentResultActivity.Companion.getInstance().openTrackOrder();
                }
            } else {
                if ("PURCHASE_PRODUCT".equals(origin)) {
                    PurchasingProcessActivity.Companion.getInstance().setLoading(false);
                    String msg = response.getString("msg");
                    DialogHelper.showErrorDialog(msg, true);
                } else if ("PAYMENT_RESULT_ACTIVITY".equals(origin)) {
                    PaymentResultActivity.Companion.getInstance().showMessage(response.getString("msg"));
                }

            }
        } catch (Exception e) {
            if ("PURCHASE_PRODUCT".equals(origin)) {
                PurchasingProcessActivity.Companion.getInstance().setLoading(false);
            }
            Logger.log("payment ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ApiError error) {
        if (retry) {
            ApiRequests.submitPayment(origin, referenceCode, trackingCode, paymentToken, paymentRequest, orderRequest, productRequest, userInfo, false);
        } else {
            Logger.log("payment ==> Error => " + error.errorDetail);
            Toaster.show(Messages.MessageKey.connectionError);
            if ("PURCHASE_PRODUCT".equals(origin)) {
                PurchasingProcessActivity.Companion.getInstance().setLoading(false);
            }
        }
    }
}
