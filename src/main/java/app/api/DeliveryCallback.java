/*
 * Stores the delivery price the server returns for one shop group of PurchasingProcessActivity,
 * chosen by its index into the static shopGroups list. Each reply that reaches the counting step
 * increments the activity's completedShopCount, and the reply that makes it equal shopCount calls
 * onCartLoaded. A network failure is either handed on once or ends in a connection-error toast.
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
 * Response callback for delivery price inside Jahrom.
 */
public final class DeliveryCallback implements JSONObjectRequestListener {
    /**
     * Index into PurchasingProcessActivity.shopGroups; one out of range throws inside onResponse,
     * which the catch only logs.
     */
    public final int index;
    public final boolean retry;
    public final String key;

    public DeliveryCallback(int index,  String key, boolean retry) {
        this.index = index;
        this.retry = retry;
        this.key = key;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getDelivery ==> ", response));
            if (!response.getBoolean("error")) {

                JSONObject objData = response.getJSONObject("data");

                // The price is first compared as text: "-123" stores nothing and requests shop
                // detail for the same group instead.
                if (Intrinsics.areEqual(objData.getString("jahrom_delivery_price"), "-123")) {
                    ApiRequests.getShopDetail("PURCHASING_PROCESS", PurchasingProcessActivity.shopGroups.get(index).shopID, index, 16);
                } else {
                    // Both fields get the same int; a non-numeric value throws and skips the
                    // completion count.
                    PurchasingProcessActivity.shopGroups.get(index).deliveryPrice =
                            objData.getInt("jahrom_delivery_price");
                    PurchasingProcessActivity.shopGroups.get(index).defaultDeliveryPrice =
                            objData.getInt("jahrom_delivery_price");
                }
            }

            // Reached also when the error flag is true, so a server-reported error still counts
            // toward loading the cart.
            ++PurchasingProcessActivity.InstanceHolder.getInstance().completedShopCount;
            if (PurchasingProcessActivity.InstanceHolder.getInstance().completedShopCount == PurchasingProcessActivity.InstanceHolder.getInstance().shopCount)
                PurchasingProcessActivity.InstanceHolder.getInstance().onCartLoaded();
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getDelivery ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // When retry is set, no error is shown and the work passes to ApiRequests2.fetchShopInfo
        // with retry false.
        if (retry)
            ApiRequests2.fetchShopInfo(index, key,  false);
        else {
            Logger.log(Intrinsics.stringPlus("getDelivery ==> Error => ", error));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
