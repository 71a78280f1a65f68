/*
 * Adds an item from the other-sellers list to the basket on tap. A logged-out tap shows the login
 * dialog, passing the current DetailProductActivity instance. A logged-in tap makes the row's
 * buttons unclickable and then asks the adapter for a basket update with the item's shop product
 * id and id, "1", the row position, the holder and true.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;
import com.norvara.view.activities.DetailProductActivity;

public final class SellerProductClickListener implements View.OnClickListener {
    public final OtherSellersAdapter adapter;

    public final OtherSellersAdapter.ViewHolder viewHolder;

    public final int position;

    @Override
    public final void onClick(View view) {
        if (!SessionStore.getLogin()) {
            // The login dialog receives the current DetailProductActivity instance, so that
            // activity must exist when a logged-out user taps.
            AppUtils.showLoginDialog(DetailProductActivity.Companion.getInstance(), "ADAPTER_OTHER_SELLER");
        } else {
            // Buttons go unclickable before the request, so the same row cannot start a second
            // update while they stay off.
            OtherSellersAdapter.setButtonsClickable(viewHolder, false);
            adapter.sendBasketUpdate(adapter.items.get(position).shopProductID, adapter.items.get(position).id, "1", position, viewHolder, true);
        }
    }

    public SellerProductClickListener(OtherSellersAdapter otherSellersAdapter, OtherSellersAdapter.ViewHolder viewHolder, int i) {
        this.adapter = otherSellersAdapter;
        this.viewHolder = viewHolder;
        this.position = i;
    }
}
