package app.ui;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.y_2;

import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;

/**
 * Pager with a fixed two pages for the purchase steps.
 */
public final class ShipmentPagerAdapter extends b0_2 {
    public final int pageCount;

    public ShipmentPagerAdapter(y_2 fragmentManager) {
        super(fragmentManager);
        this.pageCount = 2;
    }

    @Override
    public final int c() {
        return this.pageCount;
    }

    @Override
    public final m_2 k(int i) {
        m_2 fragment;
        if (i == 0) {
            fragment = new PurchaseLevelOneFragment();
        } else {
            // Only indices 0 and 1 map to a fragment. Any other index yields null here.
            fragment = i != 1 ? null : new PurchaseLevelTwoFragment();
        }
        g8.e_2.c(fragment);
        return fragment;
    }
}
