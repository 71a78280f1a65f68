/*
 * Adds an item from the other-sellers list to the basket on tap. A logged-out tap shows the login
 * dialog with a null first argument. A logged-in tap first makes the row's buttons unclickable and
 * then asks the adapter for a basket update with the item's shop product id and id, "1", the row
 * position, the holder and true.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;

public final class ProductItemClickListener implements View.OnClickListener {
    public final OtherSellersAdapter adapter;

    public final OtherSellersAdapter.ViewHolder viewHolder;

    public final int position;

    @Override
    public final void onClick(View view) {
        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(null, "ADAPTER_OTHER_SELLER");
        } else {
            // Done before sending, so while the row's buttons stay unclickable a second tap cannot
            // start another update.
            OtherSellersAdapter.setButtonsClickable(viewHolder, false);
            adapter.sendBasketUpdate(adapter.items.get(position).shopProductID, adapter.items.get(position).id, "1", position, viewHolder, true);
        }
    }

    public ProductItemClickListener(OtherSellersAdapter otherSellersAdapter, OtherSellersAdapter.ViewHolder viewHolder, int i) {
        this.adapter = otherSellersAdapter;
        this.viewHolder = viewHolder;
        this.position = i;
    }
}
