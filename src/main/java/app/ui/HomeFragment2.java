/*
 * One click listener serves two adapters, chosen by type. Type 0 treats owner as a CartAdapter and
 * opens DetailProductActivity for the row's product. Any other type treats owner as a
 * ProductAdapter and re-filters the ProductsFragment singleton by the row's labelId. The owner's
 * class must match type, or the cast throws ClassCastException on click.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;
import app.ui2.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

public final class HomeFragment2 implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                var cartAdapter = (CartAdapter) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                AppSettings appSettings = App.appState;
                // SHOP_ID is the row's shopId parsed to an int only when the adapter's workType is
                // "STORE_FRAGMENT", and -1 otherwise. In the store case shopId must be numeric or
                // parseInt throws. RANK is always the string "0.0".
                App.Companion.getCurrentActivity().startActivity(
                        App.Companion.getCurrentActivity().createIntent(new DetailProductActivity())
                                .putExtra("ID", cartAdapter.items.get(position).productId)
                                .putExtra("RANK", "0.0")
                                .putExtra("SHOP_ID", Intrinsics.areEqual(cartAdapter.workType,
                                        "STORE_FRAGMENT") ? Integer.parseInt(
                                                cartAdapter.items.get(position).shopId)
                                                : -1));
                break;
            }

            default: {
                var productAdapter = (ProductAdapter) owner;
                int position = this.position;

                Intrinsics.checkNotNullParameter(productAdapter, "this$0");

                // The page number, label and shared products list are all reset before onResume is
                // called directly on the same singleton instance.
                ProductsFragment.Companion.getInstance().pageNumber = 1;
                ProductsFragment productsFragment = ProductsFragment.Companion.getInstance();
                String labelId = productAdapter.items.get(position).labelId;
                Intrinsics.checkNotNullParameter(labelId, "<set-?>");
                productsFragment.labelId = labelId;
                ProductsFragment.products.clear();
                ProductsFragment.Companion.getInstance().onResume();
                break;
            }
        }
    }

    public HomeFragment2(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }
}
