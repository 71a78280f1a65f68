/*
 * Two-page pager for the purchase steps. Page 0 builds a PurchaseLevelOneFragment and page 1 a
 * PurchaseLevelTwoFragment, each as a new instance whenever getItem is called.
 */
package app.ui;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShipmentPagerAdapter extends FragmentStatePagerAdapter {
    public final int pageCount;

    public ShipmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pageCount = 2;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = new PurchaseLevelOneFragment();
        } else {
            // Any index other than 0 or 1 yields null, and checkNotNull then throws. getCount must
            // therefore stay 2 unless getItem gains another case.
            fragment = i != 1 ? null : new PurchaseLevelTwoFragment();
        }
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }
}
