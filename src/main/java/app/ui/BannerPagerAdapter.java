/*
 * Feeds a fragment pager with one BannerFragment per DataHomeBanner in the caller's list. The list
 * is kept by reference, not copied, so the page count follows later changes to it.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BannerPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<DataHomeBanner> items;

    public BannerPagerAdapter(FragmentManager manager, ArrayList allData) {
        super(manager);
        Intrinsics.checkNotNullParameter(allData, "allData");
        items = allData;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return new BannerFragment(items.get(position));
    }
}
