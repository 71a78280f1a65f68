/*
 * Handles a tap on a product row. A signed-out user gets the login dialog for the adapter's
 * activity. For a signed-in user, the row's buttons are disabled and a basket update with the
 * value "3" is sent for the product at the captured position.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
        public final app.ui.ProductAdapter adapter;
        public final app.ui.ProductAdapter.ProductViewHolder holder;
        public final int position;

        public ProductClickListener(app.ui.ProductAdapter adapter, app.ui.ProductAdapter.ProductViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            app.ui.ProductAdapter adapter = this.adapter;
            app.ui.ProductAdapter.ProductViewHolder holder = this.holder;
            int position = this.position;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            if (!SessionStore.getLogin()) {
                AppUtils.showLoginDialog(adapter.activity, "ADAPTER_PRODUCTS");
            } else {
                app.ui.ProductAdapter.setButtonsClickable(holder, false);
                // Both "" and the text "null" become "null", while a real id such as "17" stays
                // "17". An absent meta id therefore always reaches updateBasket as the string
                // "null".
                String str = Intrinsics.areEqual(adapter.items.get(position).shopProductMetaId, "") || Intrinsics.areEqual(adapter.items.get(position).shopProductMetaId, "null") ? "null" : adapter.items.get(position).shopProductMetaId;
                adapter.updateBasket(adapter.items.get(position).shopProductId, str, "3", position, holder, true);
            }
        }
    }
