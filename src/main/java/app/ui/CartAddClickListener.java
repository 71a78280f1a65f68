/*
 * Handles a tap on a cart row's add control. A logged-out user gets the login dialog tagged
 * "ADAPTER_CART". A logged-in user has the row's buttons disabled, and a basket update is sent
 * with the action string "2" for the product and meta IDs of the entry at this row's position.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;

public final class CartAddClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
    public final int position;

    public CartAddClickListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CartAdapter cartAdapter = this.adapter;
        CartAdapter.CartViewHolder cartViewHolder = this.holder;
        int position = this.position;
        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(null, "ADAPTER_CART");
        } else {
            // The buttons are switched off before the request starts, and the holder is handed to
            // sendBasketUpdate along with the position. The position captured when the listener
            // was built must still index a valid entry of items.
            CartAdapter.setButtonsClickable(cartViewHolder, false);
            cartAdapter.sendBasketUpdate(cartAdapter.items.get(position).shopProductId, cartAdapter.items.get(position).shopProductMetaId, "2", position, cartViewHolder, true);
        }
    }
}
