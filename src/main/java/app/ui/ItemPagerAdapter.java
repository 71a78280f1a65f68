package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemPagerAdapter extends androidx.fragment.app.b0_2 {

    public final List<DataProductImage> items;

    @Override
    public final androidx.fragment.app.m_2 k(int position) {
        return new BannerFragment2(items.get(position).picture);
    }

    public ItemPagerAdapter(androidx.fragment.app.y_2 fragmentManager, List allData) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(allData, "allData");
        items = allData;
    }

    @Override
    public final int c() {
        return items.size();
    }
}
