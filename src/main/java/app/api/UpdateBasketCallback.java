/*
 * Handles the reply to a basket quantity update started from a named screen. On success from the
 * product detail screen, it shows the server's count and reloads the basket; success from any
 * other screen changes nothing here. An error reply either opens the national-code dialog for type
 * "user_meli_code_error" or toasts the message. Each failure path on the detail screen calls
 * setButtonsClickable(true). A network error resends the same update with the retry flag false.
 */
package app.api;

import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.toast.Toaster;

import org.json.JSONObject;

public final class UpdateBasketCallback implements JSONObjectRequestListener {
    public final String screen;
    public final boolean canRetry;
    public final String productId;
    public final String colorId;
    public final String sizeId;
    public final int count;

    public UpdateBasketCallback(int count, String screen, String productId, String colorId, String sizeId, boolean canRetry) {
        this.screen = screen;
        this.canRetry = canRetry;
        this.productId = productId;
        this.colorId = colorId;
        this.sizeId = sizeId;
        this.count = count;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Logger.log("updateBasket ==> " + response + "");

            if (!response.getBoolean("error")) {
                if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                    // The displayed quantity is the reply's data.count, not the count this
                    // callback holds. For example, a request for 3 answered with count 2 shows 2.
                    detailProductActivity.updateQuantity(response.getJSONObject("data").getInt("count"));
                    // Unlike the failure paths, this success path does not call
                    // setButtonsClickable.
                    BasketApi.loadBasket("DETAIL_ACTIVITY", true);
                }
            } else {
                // A missing "type" key throws here and jumps to the catch, which still re-enables
                // the detail screen's buttons.
                if (Intrinsics.areEqual(response.getString("type"), "user_meli_code_error")) {
                    Activity mContext;
                    // The dialog gets the detail activity when the update came from that screen,
                    // and the app's current activity otherwise.
                    if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                        DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                        mContext = detailProductActivity;
                    } else {
                        mContext = App.AppHelpers.getCurrentActivity();
                    }
                    AppUtils.showNationalCodeDialog(mContext);
                } else {
                    Toaster.show(response.getString("msg"));
                }

                // This runs after either error branch, so the buttons come back whether a dialog
                // or a toast was shown.
                if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                    detailProductActivity.setButtonsClickable(true);
                }
            }
        } catch (Exception e) {
            Logger.log("updateBasket ==> catch => " + e + "");
            // Parse failures, such as a missing "data" or "count", also end here, so the detail
            // screen's buttons are re-enabled after any exception.
            if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
        }
    }

    @Override
    public void onError(ANError error) {
        // The resend repeats count, screen, product, color and size with false last; the buttons
        // are not re-enabled on this path.
        if (canRetry)
            BasketApi.updateBasket(count, screen, productId, colorId, sizeId, false);
        else {
            if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
            Logger.log("updateBasket ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
