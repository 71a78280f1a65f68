/*
 * Shows an order's postages in a RecyclerView, one card per PostageOrderData. Binding fills a
 * "shipment n of total" line, the seller name, and a date line. The date line holds the postage's
 * own send time or the shared otherCityText, depending on the city given to the constructor. A
 * status button is colored and labelled from the postage's status string. Taps on a card's detail
 * area go to TrackOrderClickListener with this adapter and the row position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import app.settings.AppSettings;
import mehdi.sakout.fancybuttons.FancyButton;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class PostageOrderAdapter extends RecyclerView.Adapter {
    /**
     * Compared with "244" on each bind. Because it is fixed at construction, every row in one
     * adapter takes the same branch.
     */
    public final String city;
    public final List<PostageOrderData> items;
    /**
     * Shown in place of each postage's sendTime whenever city is not "244".
     */
    public final String otherCityText;

    /**
     * Caches the five views of one postage card so that binding does no view lookups.
     */
    public final class PostageViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView numberText;
        public LinearLayout detailLayout;
        public TextView storeNameText;
        public FancyButton statusButton;

        public PostageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(PostageOrderAdapter.this, "this$0");

            // Finding views within the item layout
            View findViewById = view.findViewById(R.id.txtPostageNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txtPostageNumber)");
            this.numberText = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.txtStoreName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtStoreName)");
            this.storeNameText = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.txtDateAndTime);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtDateAndTime)");
            this.dateText = (TextView) findViewById3;

            View findViewById4 = view.findViewById(R.id.btnStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.btnStatus)");
            this.statusButton = (FancyButton) findViewById4;

            View findViewById5 = view.findViewById(R.id.lnShowDetail);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.lnShowDetail)");
            this.detailLayout = (LinearLayout) findViewById5;
        }
    }

    /**
     * All three arguments must be non-null. The list is stored, not copied, so later changes to it
     * are what getItemCount and binding read.
     */
    public PostageOrderAdapter(List<PostageOrderData> allData, String city, String otherCityText) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(otherCityText, "otherCityText");

        this.items = allData;
        this.city = city;
        this.otherCityText = otherCityText;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflating layout and creating ViewHolder
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_postage, parent, false);
        return new PostageViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PostageViewHolder holder2 = (PostageViewHolder) holder;
        PostageOrderData data = items.get(i);

        TextView textView = holder2.numberText;
        AppSettings settings = App.appState;
        String string = App.AppHelpers.getAppContext().getString(R.string.numberOfShipments);
        String string2 = App.AppHelpers.getAppContext().getString(R.string.from);
        // The position is zero-based, so the first of three rows reads "numberOfShipments 1 from
        // 3" using the localized words.
        textView.setText(string + " " + (i + 1) + " " + string2 + " " + items.size());

        // A fixed label prefix followed by the postage's storeName.
        holder2.storeNameText.setText(Intrinsics.stringPlus("فروشنده : ", data.storeName));
        TextView textView2 = holder2.dateText;

        // With city "244" the row shows data.sendTime. Any other city code, including an empty
        // one, shows otherCityText.
        textView2.setText(Intrinsics.areEqual(city, "244") ? data.sendTime : otherCityText);

        // A Java switch on a null String throws NullPointerException. The data class starts status
        // as empty, which falls to default. Mapping: 1 processing, 2 preparing, 3 posted, 4 and 5
        // delivered, 6 canceled, anything else unknown.
        switch (data.status) {
            case "1":
                // Background and focus background get the same color, so the button looks the same
                // when focused; every case sets all four properties, so recycled rows never keep
                // an old status look.
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorOrangeLight));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorOrangeLight));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorOrange1));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.processing));
                break;
            case "2":
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorCyan));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorCyan));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorCyanLight));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.preparingPostage));
                break;
            case "3":
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorBlueLight));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorBlueLight));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorBlue));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.posted));
                break;
                // Status 4 renders exactly like 5.
                case "4":
                    holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreenLight));
                    holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreenLight));
                    holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreen));
                    holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.delivered));
                    break;
            case "5":
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreenLight));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreenLight));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorGreen));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.delivered));
                break;
            case "6":
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.color_redLight));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.color_redLight));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorRed));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.canceled));
                break;
            default:
                holder2.statusButton.setBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorE4E4EB));
                holder2.statusButton.setFocusBackgroundColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.colorE4E4EB));
                holder2.statusButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), (int) R.color.color8F90A6));
                holder2.statusButton.setText(App.AppHelpers.getAppContext().getString(R.string.unknown));
                break;
        }

        // The status button only displays state; it is made unclickable again on every bind.
        holder2.statusButton.setClickable(false);

        // A new listener per bind captures the current position; only the detail layout reacts to
        // taps, not the whole card.
        holder2.detailLayout.setOnClickListener(new TrackOrderClickListener(this, i));
    }
}
