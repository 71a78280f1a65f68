/*
 * Sends the row's product to ProductAdapter.updateBasket with the code "1" on click, in the same
 * way as ProductSelectOneClickListener. Logged-out users are sent to the login dialog tagged
 * ADAPTER_PRODUCTS instead. Before the request, the row's buttons are disabled and a blank or
 * "null" meta id is normalised to "null".
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectOneCopyClickListener implements View.OnClickListener {
    // Fields
    public final ProductAdapter adapter;
    public final ProductAdapter.ProductViewHolder holder;
    /**
     * The position captured at bind time; the click reads adapter.items at this index.
     */
    public final int position;

    // Constructor
    public ProductSelectOneCopyClickListener(
            ProductAdapter adapter,
            ProductAdapter.ProductViewHolder holder,
            int position
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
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

        // No basket call happens without a login, and the buttons stay enabled.
        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(
                    productAdapter.activity,
                    "ADAPTER_PRODUCTS"
            );
        } else {
            // Disabling first keeps a second tap from sending another update while this one is
            // pending.
            ProductAdapter.setButtonsClickable(
                    productViewHolder,
                    false
            );

            // get guid
            String guid = productAdapter.items.get(position).shopProductId;

            // get col
            String col = (Intrinsics.areEqual(
                    productAdapter.items.get(position).shopProductMetaId,
                    "") ||
                    Intrinsics.areEqual(
                            productAdapter.items.get(position).shopProductMetaId,
                            "null"
                    )
            )?
                    "null" :
                    productAdapter.items.get(position).shopProductMetaId;

            // update basket
            productAdapter.updateBasket(
                    guid,
                    col,
                    "1",
                    position,
                    productViewHolder,
                    true
            );
        }
    }
}
