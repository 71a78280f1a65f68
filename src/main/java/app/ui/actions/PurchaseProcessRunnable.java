/*
 * Opens the address page for the purchasing flow. It prefers the product detail screen and falls
 * back to the main activity.
 */
package app.ui.actions;

import android.view.View;

import com.norvara.MainActivity;
import com.norvara.view.activities.DetailProductActivity;

import app.ui2.AddressFragment;

public final class PurchaseProcessRunnable implements Runnable {
    public final String currentPage = "PURCHASING_PROCESS_ACTIVITY";
    public final MainActivity activity;

    public PurchaseProcessRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        String currentPage = this.currentPage;
        MainActivity activity = this.activity;
        try {
            // Any exception while reaching the detail screen, including one from its instance
            // lookup, triggers the fallback.
            DetailProductActivity.showFragment(DetailProductActivity.Companion.getInstance(), new AddressFragment(currentPage));
        } catch (Exception e) {
            // Fall back to opening the page from the main activity.
            View view = activity.lnAccount;
            // The account view is clicked before the address fragment replaces the current one.
            view.callOnClick();
            activity.replaceFragment(new AddressFragment(currentPage), "");
        }
    }
}
