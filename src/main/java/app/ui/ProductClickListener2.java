/*
 * Opens the product detail screen for a tapped ProductAdapter2 row. It reads the row's productID
 * and shopID from the adapter's items and starts, from the app's current activity, an intent made
 * for DetailProductActivity carrying them as the extras ID and SHOP_ID.
 */
package app.ui;

import android.view.View;

import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

public final class ProductClickListener2 implements View.OnClickListener {
    public final ProductAdapter2 owner;
    public final int position;

    public ProductClickListener2(ProductAdapter2 productAdapter, int i) {
        this.owner = productAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ProductAdapter2 adapter = this.owner;
        int i = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        AppSettings settings = App.appState;
        // The item is looked up when the tap happens, not when the listener is created, so the
        // stored position must still be valid in adapter.items at that moment.
        App.AppHelpers.getCurrentActivity()
                .startActivity(App.AppHelpers.getCurrentActivity().createIntent(new DetailProductActivity())
                .putExtra("ID", adapter.items.get(i).productID)
                .putExtra("SHOP_ID", adapter.items.get(i).shopID));
    }
}
