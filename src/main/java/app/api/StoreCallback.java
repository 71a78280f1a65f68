/*
 * Callback for a store request tied to one shop group by index. A successful reply sets that
 * group's selfDelivery flag from "can_delivered_by_myself" and then calls BasketApi.loadFastSend
 * with the reply's "fast_send" value. A network error rebuilds the same POST request with a new
 * StoreCallback whose canRetry is false, so a second failure logs and toasts instead of requesting
 * again.
 */
package app.api;

import com.norvara.view.activities.PurchasingProcessActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import com.androidnetworking.common.ANRequest;
import app.toast.Toaster;

import org.json.JSONObject;

public final class StoreCallback implements JSONObjectRequestListener {
    public final String storeId;
    public final int index;
    public final boolean canRetry;

    public StoreCallback(int index, String storeId, boolean canRetry) {
        this.index = index;
        this.storeId = storeId;
        this.canRetry = canRetry;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Logger.log("getStore ==> " + response + "");

            if (!response.getBoolean("error")) {
                // Only the exact string "1" enables self delivery; any other value, including a
                // JSON null read as "null", sets the flag to false.
                PurchasingProcessActivity.shopGroups.get(index).selfDelivery = Intrinsics.areEqual(response.getJSONObject("data").getString("can_delivered_by_myself"), "1") ? true : false;
                // The fast-send load starts only after selfDelivery is set, and only for non-error
                // replies. A missing "fast_send" key throws and is only logged.
                BasketApi.loadFastSend(index, storeId, response.getJSONObject("data").getString("fast_send"), true);
            }
        } catch (Exception e) {
            Logger.log("getStore ==> catch => " + e + "");
        }
    }

    @Override
    public void onError(ANError error) {
        if (canRetry) {
            // Request the store once more without a further retry
            String url = ApiEndpoints.storeUrl;
            // The rebuilt request targets ApiEndpoints.storeUrl with shop_id as its only
            // parameter, matching what this callback stores.
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(url);
            builder.params.put("shop_id", storeId);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new StoreCallback(index, storeId, false));
        } else {
            Logger.log("getStore ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
