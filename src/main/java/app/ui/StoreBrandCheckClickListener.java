/*
 * Handles two clicks, chosen by kind. Kind 0 keeps a brand checkbox in step with the store
 * screen's selectedBrandNames and redraws the brand list. Any other kind sends a basket update
 * with the code "3" for an OtherSellersAdapter row, but only when logged in. The roles of primary
 * and secondary swap between the two kinds.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import app.ui2.StoreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StoreBrandCheckClickListener implements View.OnClickListener {
    // Fields
    public final int kind;
    /**
     * Kind 0 expects the BrandAdapter view holder here; other kinds expect the
     * OtherSellersAdapter.
     */
    public final Object primary;
    /**
     * Kind 0 expects the BrandAdapter here; other kinds expect the OtherSellersAdapter view
     * holder.
     */
    public final Object secondary;
    public final int position;

    public StoreBrandCheckClickListener(
            int pos,
            int kind,
            Object primary,
            Object secondary
    )
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                final BrandAdapter.BrandViewHolder viewHolder = (BrandAdapter.BrandViewHolder) this.primary;

                final BrandAdapter adapter = (BrandAdapter) this.secondary;

                final int pos = this.position;

                Intrinsics.checkNotNullParameter(
                    viewHolder,
                    "$viewHolder"
                );

                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // The checkbox has already flipped when the click arrives, so this is the user's
                // new choice.
                if (viewHolder.checkBox().isChecked()) {
                    StoreFragment store = StoreFragment.instance;

                    // Although the collection is named for names, it holds brand ids, the same
                    // values BrandAdapter checks when binding. The guard keeps each id in it at
                    // most once.
                    if (!StoreFragment.InstanceHolder.getInstance().selectedBrandNames.contains(adapter.items.get(pos).id)) {
                        StoreFragment.InstanceHolder.getInstance().selectedBrandNames.add(adapter.items.get(pos).id);
                    }
                } else {
                    StoreFragment store = StoreFragment.instance;

                    if (StoreFragment.InstanceHolder.getInstance().selectedBrandNames.contains(adapter.items.get(pos).id)) {
                        StoreFragment.InstanceHolder.getInstance().selectedBrandNames.remove(adapter.items.get(pos).id);
                    }
                }

                // Redrawing every row makes each checkbox re-read the updated selection.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                final OtherSellersAdapter adapter = (OtherSellersAdapter) this.primary;

                final OtherSellersAdapter.ViewHolder viewHolder = (OtherSellersAdapter.ViewHolder) this.secondary;

                final int pos = this.position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");

                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");

                // Without a login the dialog is shown with no host and the tag
                // ADAPTER_OTHER_SELLER, and nothing is sent.
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "ADAPTER_OTHER_SELLER");
                } else {
                    // Buttons are turned off before the request so the row cannot send a second
                    // update at the same time.
                    OtherSellersAdapter.setButtonsClickable(viewHolder, false);
                    // The code "3" is what sets this apart from the seller update in
                    // BrandCheckClickListener, which sends "2".
                    adapter.sendBasketUpdate(
                            adapter.items.get(pos).shopProductID,
                            adapter.items.get(pos).id,
                            "3",
                            pos,
                            viewHolder,
                            true
                    );
                }
                return;
            }
        }
    }
}
