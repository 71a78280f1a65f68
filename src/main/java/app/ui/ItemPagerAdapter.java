/*
 * Feeds a fragment pager with one BannerFragment2 per ProductImageData, passing only its picture.
 * The caller's list is kept by reference, so count and pages follow later changes to it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<ProductImageData> items;

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return new BannerFragment2(items.get(position).picture);
    }

    public ItemPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List allData) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(allData, "allData");
        items = allData;
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
