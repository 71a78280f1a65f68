/*
 * Handles the asynchronous reply to one basket-update request sent by ProductAdapter.updateBasket
 * for a single row. A successful reply writes the server's count back through
 * ProductAdapter.updateItemCount. An error reply shows a dialog or a toast and makes the row's
 * buttons clickable again. A network failure with retry set sends the request again through
 * updateBasket with retry cleared, so the resend itself is never retried.
 */
package app.ui;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.BasketApi;
import app.api.UiUtils;
import logging.Logger;
import app.toast.Toaster;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class BasketUpdateCallback implements JSONObjectRequestListener {
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    public final int position;
    public final boolean retry;
    public final String shopProductId;
    public final String shopProductMetaId;
    public final String type;

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("updateBasket ==> ", response));
            if (!response.getBoolean("error")) {
                ProductAdapter.updateItemCount(this.adapter, this.holder, response.getJSONObject("data").getInt("count"), this.position);
            } else {
                if (Intrinsics.areEqual(response.getString("type"), "user_meli_code_error")) {
                    AppUtils.showNationalCodeDialog(this.adapter.activity);
                } else {
                    String string = response.getString("msg");
                    Intrinsics.checkNotNullExpressionValue(string, "response.getString(\"msg\")");
                    Toaster.show(string);
                }
                ProductAdapter.setButtonsClickable(this.holder, true);
            }
            // Reached after either reply branch. It reloads the basket unless the adapter serves
            // "DETAIL_PRODUCT_ACTIVITY". An exception above skips this reload.
            if (!Intrinsics.areEqual(this.adapter.listType, "DETAIL_PRODUCT_ACTIVITY")) {
                BasketApi.loadBasket("MAIN_ACTIVITY", true);
            }
        } catch (Exception exception) {
            // A missing key or wrong type in the reply only logs and re-enables the buttons, so
            // the row stays usable without a count change.
            Logger.log(Intrinsics.stringPlus("updateBasket ==> catch => ", exception));
            ProductAdapter.setButtonsClickable(this.holder, true);
        }
    }

    @Override
    public final void onError(ANError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "error");
        // With retry set, the same ids and type are sent once more with retry false, and no toast
        // is shown. A second failure falls through to the message below.
        if (this.retry) {
            this.adapter.updateBasket(this.shopProductId, this.shopProductMetaId, this.type, this.position, this.holder, false);
            return;
        }
        if (Intrinsics.areEqual(this.adapter.listType, "DETAIL_PRODUCT_ACTIVITY")) {
            ProductAdapter.setButtonsClickable(this.holder, true);
        }
        Logger.log(Intrinsics.stringPlus("updateBasket ==> Error => ", apiError));
        Toaster.show(UiUtils.appInstance.errorMessage);
    }

    /**
     * Argument order differs from field order: the last boolean becomes retry, and the three
     * strings are the ids and type forwarded on a resend.
     */
    public BasketUpdateCallback(int position, ProductAdapter.ProductViewHolder holder, ProductAdapter adapter, String str, String str2, String str3, boolean z) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.retry = z;
        this.shopProductId = str;
        this.shopProductMetaId = str2;
        this.type = str3;
    }
}
