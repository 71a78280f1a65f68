/*
 * Handles two unrelated clicks, selected by the kind field. Kind 0 syncs a brand checkbox with the
 * product screen's selectedBrandIds and then redraws the brand list. Any other kind asks
 * OtherSellersAdapter to send a basket update for one seller row, after a login check. The meaning
 * of primary and secondary changes with kind, so the constructor's callers must pass the objects
 * in the order the matching branch casts them.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import app.ui2.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCheckClickListener implements View.OnClickListener {
    // Fields
    public final int kind;
    /**
     * For kind 0 this is the BrandAdapter view holder; for any other kind it is the
     * OtherSellersAdapter.
     */
    public final Object primary;
    /**
     * For kind 0 this is the BrandAdapter; for any other kind it is the OtherSellersAdapter view
     * holder.
     */
    public final Object secondary;
    /**
     * The adapter index captured when the listener was created, used to look up the row's item on
     * click.
     */
    public final int position;

    public BrandCheckClickListener(
            int position,
            int kind,
            Object primary,
            Object secondary
    ) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BrandAdapter.BrandViewHolder viewHolder = (BrandAdapter.BrandViewHolder) this.primary;
                BrandAdapter adapter = (BrandAdapter) this.secondary;
                final int currentPosition = this.position;

                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // A CheckBox has already toggled its own state before its click listener runs, so
                // isChecked() gives the state the user just chose.
                if (viewHolder.checkBox().isChecked()) {
                    ProductsFragment productsFragment = ProductsFragment.instance;
                    // The contains guard stops the same id from being added twice when the box is
                    // ticked repeatedly.
                    if (!ProductsFragment.InstanceHolder.getInstance().selectedBrandIds.contains(adapter.items.get(currentPosition).id)) {
                        // Add the item ID to the selectedBrandIds list
                        ProductsFragment.InstanceHolder.getInstance().selectedBrandIds.add(adapter.items.get(currentPosition).id);
                    }
                } else {
                    ProductsFragment productsFragment = ProductsFragment.instance;
                    if (ProductsFragment.InstanceHolder.getInstance().selectedBrandIds.contains(adapter.items.get(currentPosition).id)) {
                        // Remove the item ID from the selectedBrandIds list
                        ProductsFragment.InstanceHolder.getInstance().selectedBrandIds.remove(adapter.items.get(currentPosition).id);
                    }
                }

                // Rebinds every row, so each checkbox is re-read from selectedBrandIds.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                OtherSellersAdapter adapter = (OtherSellersAdapter) this.primary;
                OtherSellersAdapter.ViewHolder viewHolder = (OtherSellersAdapter.ViewHolder) this.secondary;
                final int currentPosition = this.position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");

                // A logged-out user gets the login dialog instead, with a null host and a tag
                // naming this adapter, and no request is sent.
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "ADAPTER_OTHER_SELLER");
                } else {
                    // Buttons are disabled before the request so further taps cannot start
                    // overlapping updates. Re-enabling them is left to the code that handles the
                    // result.
                    OtherSellersAdapter.setButtonsClickable(viewHolder, false);
                    // Sends the row's shopProductID and id with the code "2"; the true flag is
                    // passed through unchanged.
                    adapter.sendBasketUpdate(
                            adapter.items.get(currentPosition).shopProductID,
                            adapter.items.get(currentPosition).id,
                            "2",
                            currentPosition,
                            viewHolder,
                            true
                    );
                }
                return;
            }
        }
    }
}
