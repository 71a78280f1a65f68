/*
 * Lists a shop's delivery time slots (DataShopTimes) as radio rows in a RecyclerView. Each row
 * shows either the fast-send text or an "hour start until end" label. A second label shows the
 * self-delivery text when the PurchasingProcessActivity instance has self-delivery selected. Which
 * row is checked is read from PurchasingProcessActivity.shopGroups at selectedIndex. Taps go to
 * CommentOrPurchaseClickListener, built with mode 1.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import app.settings.AppSettings;

import java.util.List;

public final class HourChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Index into PurchasingProcessActivity.shopGroups of the group whose slot selection the rows
     * show; it must be a valid index there, or binding throws IndexOutOfBoundsException.
     */
    public int selectedIndex;
    public final List<DataShopTimes> items;

    /**
     * Holds one row's radio button and self-delivery label; both are looked up once when the row
     * view is inflated.
     */
    public final class HourChoiceViewHolder extends RecyclerView.ViewHolder {
        public AppCompatRadioButton hourRadio;
        public TextView selfDeliveryText;

        public HourChoiceViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(HourChoiceAdapter.this, "this$0");

            View findViewById = view.findViewById(R.id.rbHour);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.rbHour)");
            this.hourRadio = (AppCompatRadioButton) findViewById;

            View findViewById2 = view.findViewById(R.id.txtSelfDelivery);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtSelfDelivery)");
            this.selfDeliveryText = (TextView) findViewById2;
        }
    }

    public HourChoiceAdapter(int mainPos, List<DataShopTimes> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");

        this.items = allData;
        this.selectedIndex = mainPos;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflating layout and creating ViewHolder
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_hour, parent, false);
                return new HourChoiceViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HourChoiceViewHolder holder2 = (HourChoiceViewHolder) holder;
        DataShopTimes data = items.get(i);

        TextView textView = holder2.hourRadio;
        String string;
        // Only the exact string "1" selects the fast-send text. Any other value, including an
        // empty one, builds the range label: for startTime 9 and endTime 12 it joins the localized
        // hour word, 9, the until word and 12 with single spaces.
        if (Intrinsics.areEqual(data.fastSend, "1")) {
            AppSettings settings = App.appState;
            string = App.AppHelpers.getAppContext().getString(R.string.fastSendText);
        } else {
            AppSettings settings2 = App.appState;
            string = App.AppHelpers.getAppContext().getString(R.string.hour) + " " + data.startTime + " " + App.AppHelpers.getAppContext().getString(R.string.until) + " " + data.endTime;
        }
        textView.setText(string);

        TextView textView2 = holder2.selfDeliveryText;
        PurchasingProcessActivity activity = PurchasingProcessActivity.instance;
        // The empty string clears text left over from a recycled row when self-delivery is off.
        textView2.setText(PurchasingProcessActivity.InstanceHolder.getInstance().selfDeliverySelected ? App.AppHelpers.getAppContext().getString(R.string.deliveryByMySelfText) : "");
        // Set on every bind, so a recycled row that was checked is unchecked unless its new
        // position equals the group's shopTimeSelected.
        holder2.hourRadio.setChecked(PurchasingProcessActivity.shopGroups.get(this.selectedIndex).shopTimeSelected == i);
        // A new listener per bind captures this row's position; mode 1 picks that listener's
        // behaviour for hour rows.
        holder2.hourRadio.setOnClickListener(new CommentOrPurchaseClickListener(this, i, 1));
    }
}
