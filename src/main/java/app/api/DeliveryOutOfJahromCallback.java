/*
 * Stores the delivery price for one shop group of PurchasingProcessActivity from the total_price
 * field of the reply. The reply then counts toward the activity's completedShopCount, so the last
 * one calls onCartLoaded. A blank price opens the activity's delivery error dialog instead of
 * storing anything.
 */
package app.api;

import com.norvara.view.activities.PurchasingProcessActivity;

import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Response callback for delivery price outside Jahrom.
 */
public final class DeliveryOutOfJahromCallback implements JSONObjectRequestListener {
    public final int index;
    public final boolean retry;
    public final String key;

    public DeliveryOutOfJahromCallback(int index, String key, boolean retry) {
        this.index = index;
        this.retry = retry;
        this.key = key;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getDeliveryOutOfJahrom ==> ", response));
            // Read before the error flag is checked, so a reply without a data object throws, is
            // only logged and is never counted.
            JSONObject data = response.getJSONObject("data");
            if (!response.getBoolean("error")) {
                // Both an empty string and the literal text "null" count as no price, and neither
                // is written to the shop group.
                if (Intrinsics.areEqual(data.getString("total_price"), "") || Intrinsics.areEqual(data.getString("total_price"), "null"))
                    PurchasingProcessActivity.InstanceHolder.getInstance().showErrorDeliveryDialog();
                else {
                    PurchasingProcessActivity.shopGroups.get(index).deliveryPrice =
                            data.getInt("total_price");
                    PurchasingProcessActivity.shopGroups.get(index).defaultDeliveryPrice =
                            data.getInt("total_price");
                }
            }
            // Counted after a blank price too, so the cart can finish loading while the error
            // dialog shows.
            ++PurchasingProcessActivity.InstanceHolder.getInstance().completedShopCount;
            if (PurchasingProcessActivity.InstanceHolder.getInstance().completedShopCount == PurchasingProcessActivity.InstanceHolder.getInstance().shopCount)
                PurchasingProcessActivity.InstanceHolder.getInstance().onCartLoaded();
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getDeliveryOutOfJahrom ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // With retry set, the failure passes to ApiRequests.getShopRating with retry false and no
        // toast is shown.
        if (retry)
            ApiRequests.getShopRating(index, key, false);
        else {
            Logger.log(Intrinsics.stringPlus("getDeliveryOutOfJahrom ==> Error => ", error));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
