/*
 * Adds one unit of a product row to the basket with the code "1". The adapter, view holder and
 * position are fixed when the listener is built. On click, a logged-out user gets the login
 * dialog; otherwise the row's buttons are disabled and ProductAdapter.updateBasket receives the
 * shop product id and a normalised meta id.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectOneClickListener implements View.OnClickListener {

    // Fields
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    /**
     * The row index at creation time, used on click to read the product from adapter.items.
     */
    public final int position;

    public ProductSelectOneClickListener(
            ProductAdapter adapter,
            ProductAdapter.ProductViewHolder viewHolder,
            int pos
    ) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter adapter = this.adapter;
        ProductAdapter.ProductViewHolder viewHolder = this.holder;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");

        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(
                    adapter.activity,
                    "ADAPTER_PRODUCTS"
            );
        } else {
            // Buttons are disabled before the request so repeat taps cannot queue more updates.
            ProductAdapter.setButtonsClickable(viewHolder, false);
            String dataGuid = adapter.items.get(position).shopProductId;
            // An empty or literal "null" meta id is sent as the string "null", so both missing
            // forms reach updateBasket the same way. For example, "" becomes "null", while "42"
            // stays "42".
            String dataCol = (Intrinsics.areEqual(
                    adapter.items.get(position).shopProductMetaId,
                    "") ||
                    Intrinsics.areEqual(
                            adapter.items.get(position).shopProductMetaId,
                            "null")) ?
                    "null" :
                    adapter.items.get(position).shopProductMetaId;

            adapter.updateBasket(
                    dataGuid,
                    dataCol,
                    "1",
                    position,
                    viewHolder,
                    true
            );
        }
    }
}
