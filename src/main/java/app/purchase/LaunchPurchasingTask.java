/*
 * Shows an address fragment tagged with the purchasing-process source inside the product-detail
 * activity; PurchaseLevelOneFragment posts it with a 700 ms delay.
 */
package app.purchase;

import com.norvara.view.activities.DetailProductActivity;

import app.ui2.AddressFragment;

public final class LaunchPurchasingTask implements Runnable {
    @Override
    public final void run() {
        PurchaseLevelOneFragment instance = PurchaseLevelOneFragment.instance;
        DetailProductActivity.showFragment(DetailProductActivity.Companion.getInstance(), new AddressFragment("PURCHASING_PROCESS_ACTIVITY"));
    }
}
