/*
 * Handles a tap on a cart row's control. A signed-out user gets the login dialog with no activity
 * passed. A signed-in user has that row's buttons disabled, and a basket update is sent for the
 * item at the stored position with the value "1".
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemActionListener implements View.OnClickListener {
        public final CartAdapter adapter;
        public final CartAdapter.CartViewHolder holder;
        public final int position;

        public CartItemActionListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            CartAdapter adapter = this.adapter;
            CartAdapter.CartViewHolder holder = this.holder;
            int position = this.position;
            // Both captured objects must be non-null, and each check throws before any session or
            // basket work starts.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            if (!SessionStore.getLogin()) {
                AppUtils.showLoginDialog(null, "ADAPTER_CART");
            } else {
                // The holder's buttons are switched off first, so the holder handed to
                // sendBasketUpdate is already in its non-clickable state.
                CartAdapter.setButtonsClickable(holder, false);
                adapter.sendBasketUpdate(adapter.items.get(position).shopProductId, adapter.items.get(position).shopProductMetaId, "1", position, holder, true);
            }
        }
    }
