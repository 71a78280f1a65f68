/*
 * Handles a day tap in the purchase flow. It updates the selected day of the shop group at the
 * adapter's selectedIndex in PurchasingProcessActivity.shopGroups and asks the activity to show
 * that day's times.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.util.ArrayList;

public final class SelectItemClickListener implements View.OnClickListener {

    public final DayAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        final DayAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        ArrayList shopGroups = PurchasingProcessActivity.shopGroups;
        // Tapping the day already chosen does nothing, which keeps the chosen time. A new day
        // resets shopTimeSelected to 0, records the day, redraws the list and then shows that
        // day's times.
        if (((DataPostage) shopGroups.get(adapter.selectedIndex)).shopDaySelected != position) {
            ((DataPostage) shopGroups.get(adapter.selectedIndex)).shopTimeSelected = 0;
            ((DataPostage) shopGroups.get(adapter.selectedIndex)).shopDaySelected = position;
            adapter.notifyDataSetChanged();
            PurchasingProcessActivity.instance.showShopTimes(adapter.selectedIndex, position);
        }
    }

    public SelectItemClickListener(DayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
