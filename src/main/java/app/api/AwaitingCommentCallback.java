/*
 * Handles the reply that lists a user's items still awaiting a comment, and looks for one product
 * among them. On the detail-product screen, the first entry whose product_id matches starts a
 * comment submission built from that entry's ids. If nothing matches, or the server sets error, a
 * no-awaiting-comment toast is shown and the detail screen's progress view is hidden. On a network
 * error, ApiRequests2.submitProductComment is called once more with the same values and retry off.
 */
package app.api;

import com.norvara.view.activities.DetailProductActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import logging.Logger;
import app.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AwaitingCommentCallback implements JSONObjectRequestListener {
    /**
     * Passed unchanged as the first argument of the comment submission started on a match, and of
     * the retry request.
     */
    public final int index;
    public final String orderId;
    public final String productId;
    public final boolean retry;
    public final String screen;

    public AwaitingCommentCallback(int index, String screen, String productId, String orderId, boolean retry) {
        this.screen = screen;
        this.productId = productId;
        this.orderId = orderId;
        this.index = index;
        this.retry = retry;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("checkAwaitingComment ==> ", response));
            if (!response.getBoolean("error")) {
                JSONArray jsonArray = response.getJSONArray("data");
                int length = jsonArray.length();
                // Set only when the loop runs past the last entry without breaking; with an empty
                // data array it becomes true on the first check.
                boolean noMatch = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        noMatch = true;
                        break;
                    }
                    int i2 = i + 1;
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // On any screen other than the detail-product one, this test never passes, so
                    // the loop scans every entry and ends with noMatch true.
                    if (Intrinsics.areEqual(this.screen, "DETAIL_PRODUCT_ACTIVITY") && Intrinsics.areEqual(this.productId, jsonObject.getString("product_id"))) {
                        String orderItemId = jsonObject.getString("id");
                        Intrinsics.checkNotNullExpressionValue(orderItemId, "objData.getString(\"id\")");
                        String productParentId = jsonObject.getString("order_meta_item_id");
                        Intrinsics.checkNotNullExpressionValue(productParentId, "objData.getString(\"order_meta_item_id\")");
                        String productId2 = jsonObject.getString("product_id");
                        Intrinsics.checkNotNullExpressionValue(productId2, "objData.getString(\"product_id\")");
                        String shopId = jsonObject.getString("shop_id");
                        Intrinsics.checkNotNullExpressionValue(shopId, "objData.getString(\"shop_id\")");
                        // The break keeps only the first matching entry. retry is true, so the
                        // submission gets one resend of its own.
                        ApiRequests2.submitComment(this.index, "DETAIL_PRODUCT_ACTIVITY", orderItemId, productParentId, productId2, shopId, this.orderId, true);
                        break;
                    }
                    i = i2;
                }
                // Returns when a match was submitted, leaving the progress view up for the
                // submission's callback, or when the screen is not the detail-product one.
                if (!noMatch || !Intrinsics.areEqual(this.screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    return;
                }
                Toaster.show(Messages.MessageKey.noAwaitingComment);
                DetailProductActivity instance = DetailProductActivity.instance;
            } else {
                if (!Intrinsics.areEqual(this.screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    return;
                }
                Toaster.show(Messages.MessageKey.noAwaitingComment);
                DetailProductActivity instance = DetailProductActivity.instance;
            }
            // Reached only on the detail-product screen, either with no matching entry or with the
            // server's error flag set.
            DetailProductActivity.Companion.getInstance().hideProgress();
        } catch (Exception e) {
            // A missing key or bad JSON is only logged here, and the progress view is left shown.
            Logger.log(Intrinsics.stringPlus("checkAwaitingComment ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.retry) {
            // Resends with retry false, so a second network failure falls through to the toast
            // below.
            ApiRequests2.submitProductComment(this.index, this.productId, this.orderId, this.screen, false);
            return;
        }
        Logger.log(Intrinsics.stringPlus("checkAwaitingComment ==> Error => ", error));
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
