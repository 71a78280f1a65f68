package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSettings;
import app.view.ViewInflater;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Day picker for one shipment group. selectedIndex picks the group in
 * PurchasingProcessActivity.shopGroups, and that group's shopDaySelected marks the highlighted
 * day.
 */
public final class DayAdapter extends RecyclerView.e_2 {
    public final List<ShopDaysData> days;
    public int selectedIndex;

    public final class DayViewHolder extends RecyclerView.z_2 {
        public TextView dateText;
        public TextView dayNameText;
        public LinearLayout selectLayout;
        public CardView selectedCard;

        public DayViewHolder(View view) {
            super(view);
            g8.e_2.e(DayAdapter.this, "this$0");
            View selectView = view.findViewById(R.id.lnSelect);
            g8.e_2.d(selectView, "itemView.findViewById(R.id.lnSelect)");
            this.selectLayout = (LinearLayout) selectView;
            View dayNameView = view.findViewById(R.id.txtDayName);
            g8.e_2.d(dayNameView, "itemView.findViewById(R.id.txtDayName)");
            this.dayNameText = (TextView) dayNameView;
            View dateView = view.findViewById(R.id.txtDateName);
            g8.e_2.d(dateView, "itemView.findViewById(R.id.txtDateName)");
            this.dateText = (TextView) dateView;
            View selectedView = view.findViewById(R.id.cdSelected);
            g8.e_2.d(selectedView, "itemView.findViewById(R.id.cdSelected)");
            this.selectedCard = (CardView) selectedView;
        }
    }

    @Override
    public final int a() {
        return this.days.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.z_2 e(RecyclerView recyclerView) {
        g8.e_2.e(recyclerView, "parent");
        return new DayViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_choose_day, recyclerView, false, "from(parent.context).inf\u2026hoose_day, parent, false)"));
    }

    /**
     * selectedIndex must be a valid index into PurchasingProcessActivity.shopGroups, or binding
     * throws IndexOutOfBoundsException.
     */
    public DayAdapter(int selectedIndex, List allData) {
        g8.e_2.e(allData, "allData");
        this.days = allData;
        this.selectedIndex = selectedIndex;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void d(RecyclerView.z_2 viewHolder, int i) {
        DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
        ShopDaysData shopDaysData = this.days.get(i);
        // The select area is hidden on the last day unless it is the only day. With 4 days, day 3
        // cannot be tapped.
        dayViewHolder.selectLayout.setVisibility(i == this.days.size() - 1 && i != 0 ? 8 : 0);
        dayViewHolder.dayNameText.setText(shopDaysData.dayTitle);
        dayViewHolder.dateText.setText(shopDaysData.dateTitle);
        CardView cardView = dayViewHolder.selectedCard;
        ArrayList shopGroups = PurchasingProcessActivity.shopGroups;
        // The card and both text colours follow the same test, so the highlighted day shows
        // mainColor and every other day shows color555770.
        cardView.setVisibility(((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected == i ? 0 : 8);
        TextView dayNameText = dayViewHolder.dayNameText;
        AppSettings appSettings = App.appState;
        dayNameText.setTextColor(w.a_2.b(App.AppHelpers.getAppContext(), ((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected == i ? R.color.mainColor : R.color.color555770));
        dayViewHolder.dateText.setTextColor(w.a_2.b(App.AppHelpers.getAppContext(), ((DataPostage) shopGroups.get(this.selectedIndex)).shopDaySelected != i ? R.color.color555770 : R.color.mainColor));
        dayViewHolder.selectLayout.setOnClickListener(new SelectItemClickListener(this, i));
    }
}
