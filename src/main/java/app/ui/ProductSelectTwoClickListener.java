/*
 * Sends the row's product to ProductAdapter.updateBasket with the code "2", where the product
 * listeners in this package that send "1" differ only in that code. The click checks the login
 * first and shows the login dialog tagged ADAPTER_PRODUCTS when there is none. Otherwise it
 * disables the row's buttons, normalises the meta id and calls updateBasket.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectTwoClickListener implements View.OnClickListener {
    // Fields
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    /**
     * The adapter index recorded when the listener was attached.
     */
    public final int position;

    // Constructor
    public ProductSelectTwoClickListener(
            ProductAdapter productAdapter,
            ProductAdapter.ProductViewHolder holder,
            int position
    )
    {
        this.adapter = productAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter productAdapter = this.adapter;
        ProductAdapter.ProductViewHolder productViewHolder = this.holder;
        int position = this.position;

        Intrinsics.checkNotNullParameter(
                productAdapter,
                "this$0"
        );

        Intrinsics.checkNotNullParameter(
                productViewHolder,
                "$holder"
        );

        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(
                    productAdapter.activity,
                    "ADAPTER_PRODUCTS"
            );
        } else {
            String guid;
            String col;

            // The buttons are disabled before anything is sent, so the user cannot fire
            // overlapping updates.
            ProductAdapter.setButtonsClickable(
                    productViewHolder,
                    false
            );

            guid = productAdapter.items.get(position).shopProductId;

            // Blank and "null" meta ids both collapse to "null". For example, "null" gives "null"
            // and "15" gives "15".
            if (Intrinsics.areEqual(
                    productAdapter.items.get(position).shopProductMetaId,
                    "") ||
                Intrinsics.areEqual(
                        productAdapter.items.get(position).shopProductMetaId,
                        "null")
            ) {
                col = "null";
            } else {
                col = productAdapter.items.get(position).shopProductMetaId;
            }

            // The code "2" is the only argument that differs from the listeners that send "1".
            productAdapter.updateBasket(
                    guid,
                    col,
                    "2",
                    position,
                    productViewHolder,
                    true
            );
        }
    }
}
