/*
 * Responds to a tap on a cart row. If no user is signed in, it opens the login dialog tagged
 * "ADAPTER_CART". Otherwise it disables the row's buttons and asks the adapter to send a basket
 * update with the value "1" for the item at the position captured when the listener was built.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickListener implements View.OnClickListener {

        public final CartAdapter adapter;
        public final CartAdapter.CartViewHolder holder;
        public final int position;

        public CartItemClickListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            CartAdapter adapter = this.adapter;
            CartAdapter.CartViewHolder holder = this.holder;
            int position = this.position;
            // A null adapter or holder makes these checks throw before the login state is read.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            if (!SessionStore.getLogin()) {
                AppUtils.showLoginDialog(null, "ADAPTER_CART");
            } else {
                // The buttons are disabled before the update call, so the same holder is passed on
                // in its non-clickable state.
                app.ui.CartAdapter.setButtonsClickable(holder, false);
                // The product id and meta id are read from adapter.items at the captured position,
                // and the meta id is passed on unchanged.
                adapter.sendBasketUpdate(adapter.items.get(position).shopProductId, adapter.items.get(position).shopProductMetaId, "1", position, holder, true);
            }
        }
    }
