/*
 * Lists the delivery days to pick from for one shop group. selectedIndex picks a DataPostage entry
 * in PurchasingProcessActivity.shopGroups, and that entry's shopDaySelected decides which row gets
 * the visible card and the main color. Each row's tap goes to SelectItemClickListener with the
 * adapter and the row's position.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;
import android.view.LayoutInflater;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

public final class DayAdapter extends RecyclerView.Adapter {
    /**
     * The days come from the caller and are stored without copying; the row count is their size.
     */
    public final List<ShopDaysData> days;
    /**
     * An index into PurchasingProcessActivity.shopGroups, not a day position. Every bind reads
     * that group, so the index must be in range and the element must be a DataPostage.
     */
    public int selectedIndex;

    public final class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView dayNameText;
        public LinearLayout selectLayout;
        public CardView selectedCard;

        public DayViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DayAdapter.this, "this$0");
            View selectView = view.findViewById(R.id.lnSelect);
            Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.lnSelect)");
            this.selectLayout = (LinearLayout) selectView;
            View dayNameView = view.findViewById(R.id.txtDayName);
            Intrinsics.checkNotNullExpressionValue(dayNameView, "itemView.findViewById(R.id.txtDayName)");
            this.dayNameText = (TextView) dayNameView;
            View dateView = view.findViewById(R.id.txtDateName);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.txtDateName)");
            this.dateText = (TextView) dateView;
            View selectedView = view.findViewById(R.id.cdSelected);
            Intrinsics.checkNotNullExpressionValue(selectedView, "itemView.findViewById(R.id.cdSelected)");
            this.selectedCard = (CardView) selectedView;
        }
    }

    @Override
    public final int getItemCount() {
        return this.days.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new DayViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_choose_day, recyclerView, false));
    }

    /**
     * The first argument is the shop group index and the second is the day list. Only the list is
     * checked for null.
     */
    public DayAdapter(int selectedIndex, List allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.days = allData;
        this.selectedIndex = selectedIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        ShopDaysData shopDaysData = this.days.get(i);
        // The select layout hides only on the last row when there is more than one row. Example:
        // with 4 days, row 3 hides it; with one day, row 0 keeps it.
        dayViewHolder.selectLayout.setVisibility(i == this.days.size() - 1 && i != 0 ? 8 : 0);
        dayViewHolder.dayNameText.setText(shopDaysData.dayTitle);
        dayViewHolder.dateText.setText(shopDaysData.dateTitle);
        CardView cardView = dayViewHolder.selectedCard;
        ArrayList shopGroups = PurchasingProcessActivity.shopGroups;
        // The card appears only on the row whose position equals the group's shopDaySelected. Both
        // text colors use the same test below, so exactly that row is highlighted.
        cardView.setVisibility(((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected == i ? 0 : 8);
        TextView dayNameText = dayViewHolder.dayNameText;
        AppSettings appSettings = App.appState;
        dayNameText.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), ((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected == i ? R.color.mainColor : R.color.color555770));
        dayViewHolder.dateText.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), ((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected != i ? R.color.color555770 : R.color.mainColor));
        // The listener keeps the position bound here; it does not look the position up when the
        // row is clicked.
        dayViewHolder.selectLayout.setOnClickListener(new SelectItemClickListener(this, i));
    }
}
