package app.ui;

import org.json.JSONObject;

import app.api.BasketApi;
import app.api.DialogHelper;
import app.api.UiUtils;
import app.log.Logger;
import app.message.Toaster;

/**
 * Handles the reply to CartAdapter.sendBasketUpdate for one row. retry marks whether a network
 * failure may still resend once.
 */
public final class UpdateBasketCallback implements d1.c_2 {
    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
    public final int position;
    public final boolean retry;
    public final String shopProductId;
    public final String shopProductMetaId;
    public final String type;

    @Override
    public final void a(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "updateBasket ==> "));
            // When "error" is false, data.count holds the new count for this row. On an error
            // reply, the national-code error opens a dialog, any other error shows the server's
            // msg, and then the buttons are re-enabled.
            if (!response.getBoolean("error")) {
                CartAdapter.applyBasketCount(this.adapter, this.holder, response.getJSONObject("data").getInt("count"), this.position);
            } else {
                String errorType = response.getString("type");
                if (g8.e_2.a(errorType, "user_meli_code_error")) {
                    DialogHelper.showNationalCodeDialog(null);
                } else {
                    String message = response.getString("msg");
                    g8.e_2.d(message, "response.getString(\"msg\")");
                    Toaster.show(message);
                }
                CartAdapter cartAdapter = this.adapter;
                CartAdapter.CartViewHolder cartViewHolder = this.holder;
                cartAdapter.getClass();
                CartAdapter.setButtonsClickable(cartViewHolder, true);
            }
            // Reloads the basket after both success and error replies, but not when parsing
            // throws.
            BasketApi.loadBasket("MAIN_ACTIVITY", true);
        } catch (Exception e) {
            // A missing or mistyped JSON field lands here. The buttons are re-enabled so the row
            // stays usable.
            Logger.log(g8.e_2.i(e, "updateBasket ==> catch => "));
            CartAdapter cartAdapter = this.adapter;
            CartAdapter.CartViewHolder cartViewHolder = this.holder;
            cartAdapter.getClass();
            CartAdapter.setButtonsClickable(cartViewHolder, true);
        }
    }

    @Override
    public final void b(b1.a_2 error) {
        g8.e_2.e(error, "error");
        // The resend passes retry false, so a second failure falls through to the error toast
        // below.
        if (this.retry) {
            this.adapter.sendBasketUpdate(this.shopProductId, this.shopProductMetaId, this.type, this.position, this.holder, false);
            return;
        }
        CartAdapter cartAdapter = this.adapter;
        CartAdapter.CartViewHolder cartViewHolder = this.holder;
        cartAdapter.getClass();
        CartAdapter.setButtonsClickable(cartViewHolder, true);
        Logger.log(g8.e_2.i(error, "updateBasket ==> Error => "));
        Toaster.show(UiUtils.strings.errorMessage);
    }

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
