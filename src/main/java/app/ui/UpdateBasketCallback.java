/*
 * Receives the reply to a basket update made by CartAdapter.sendBasketUpdate. On success it passes
 * data.count to applyBasketCount. On a server-reported error it shows either the national code
 * dialog or the message, then turns the row's buttons back on. A network error causes one resend
 * when retry is set.
 */
package app.ui;

import org.json.JSONObject;

import app.api.BasketApi;
import app.api.AppUtils;
import app.api.UiUtils;
import logging.Logger;
import app.toast.Toaster;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class UpdateBasketCallback implements JSONObjectRequestListener {
    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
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
            // A missing "error", "data" or "count" key throws JSONException, which leads to the
            // catch block below.
            if (!response.getBoolean("error")) {
                CartAdapter.applyBasketCount(this.adapter, this.holder, response.getJSONObject("data").getInt("count"), this.position);
            } else {
                String errorType = response.getString("type");
                // The "user_meli_code_error" type opens the national code dialog in place of a
                // toast; every other error type shows its "msg" text.
                if (Intrinsics.areEqual(errorType, "user_meli_code_error")) {
                    AppUtils.showNationalCodeDialog(null);
                } else {
                    String message = response.getString("msg");
                    Intrinsics.checkNotNullExpressionValue(message, "response.getString(\"msg\")");
                    Toaster.show(message);
                }
                CartAdapter cartAdapter = this.adapter;
                CartAdapter.CartViewHolder cartViewHolder = this.holder;
                cartAdapter.getClass();
                CartAdapter.setButtonsClickable(cartViewHolder, true);
            }
            // The basket reloads after both success and a reported error. A parse failure jumps
            // past this line, so nothing reloads in that case.
            BasketApi.loadBasket("MAIN_ACTIVITY", true);
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("updateBasket ==> catch => ", e));
            CartAdapter cartAdapter = this.adapter;
            CartAdapter.CartViewHolder cartViewHolder = this.holder;
            cartAdapter.getClass();
            CartAdapter.setButtonsClickable(cartViewHolder, true);
        }
    }

    @Override
    public final void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // With retry set, the request is sent again with retry false and this callback leaves the
        // buttons as they are. On the second failure the buttons are turned back on and the
        // generic error message is shown, so there are at most two attempts.
        if (this.retry) {
            this.adapter.sendBasketUpdate(this.shopProductId, this.shopProductMetaId, this.type, this.position, this.holder, false);
            return;
        }
        CartAdapter cartAdapter = this.adapter;
        CartAdapter.CartViewHolder cartViewHolder = this.holder;
        cartAdapter.getClass();
        CartAdapter.setButtonsClickable(cartViewHolder, true);
        Logger.log(Intrinsics.stringPlus("updateBasket ==> Error => ", error));
        Toaster.show(UiUtils.appInstance.errorMessage);
    }

    /**
     * The argument order differs from sendBasketUpdate: position, holder and adapter come first,
     * then type, the two ids and retry.
     */
    public UpdateBasketCallback(int position, CartAdapter.CartViewHolder cartViewHolder, CartAdapter cartAdapter, String type, String shopProductId, String shopProductMetaId, boolean retry) {
        this.adapter = cartAdapter;
        this.holder = cartViewHolder;
        this.type = type;
        this.position = position;
        this.retry = retry;
        this.shopProductId = shopProductId;
        this.shopProductMetaId = shopProductMetaId;
    }
}
