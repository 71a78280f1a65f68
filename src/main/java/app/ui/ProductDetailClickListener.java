/*
 * Opens DetailProductActivity for the tapped product row. It passes the row's productId, rank and
 * a shop id as Intent extras, and starts the activity from the adapter's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.norvara.view.activities.DetailProductActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements View.OnClickListener {

    /**
     * Holds the ProductAdapter; the click reads its items, listType and activity.
     */
    public final ProductAdapter fragment;

    public final int position;

    public ProductDetailClickListener(ProductAdapter productAdapter, int i) {
        this.fragment = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter productAdapter = this.fragment;
        int i = this.position;
        String id = productAdapter.items.get(i).productId;
        String rank = productAdapter.items.get(i).rank;
        // Only the store list passes a shop id; everywhere else it is -1.
        if (Intrinsics.areEqual(productAdapter.listType, "STORE_FRAGMENT")) {
            // The local i is reused to hold the shop id after the entry lookups above. shopId must
            // be integer text, or Integer.parseInt throws NumberFormatException on click.
            i = Integer.parseInt(productAdapter.items.get(i).shopId);
        } else {
            i = -1;
        }
        Intent intent = new Intent(productAdapter.activity, DetailProductActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("RANK", rank);
        // SHOP_ID is put as an int extra, so the receiver must read it as an int, with -1 meaning
        // no shop.
        intent.putExtra("SHOP_ID", i);
        productAdapter.activity.startActivity(intent);
    }
}
