/*
 * Handles a tap on a cart row control. A logged-out user gets the login dialog. Otherwise the
 * row's buttons are disabled and the adapter sends a basket update for the shop product and
 * product meta at the stored position.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickListener2 implements View.OnClickListener {

    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;
    public final int position;

    @Override
    public final void onClick(final View view) {
        final CartAdapter adapter = this.adapter;
        final CartAdapter.CartViewHolder holder = this.holder;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // Returning here leaves the buttons and the basket untouched, so nothing is sent for a
        // guest.
        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(null, "ADAPTER_CART");
            return;
        }

        // The buttons are disabled before the update is sent. They stay off until
        // setButtonsClickable(holder, true) runs, as HolderRefreshRunnable does.
        CartAdapter.setButtonsClickable(holder, false);
        adapter.sendBasketUpdate(
                adapter.items.get(position).shopProductId,
                adapter.items.get(position).shopProductMetaId,
                "3",
                position,
                holder,
                true);
    }

    public CartItemClickListener2(CartAdapter adapter, CartAdapter.CartViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
