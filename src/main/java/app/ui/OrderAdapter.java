/*
 * Binds a list of OrderData to order rows. Each row shows a tracking label, three derived money
 * amounts, the date, a nested list of postage entries and two click targets. The holder finds its
 * views once and sets up the nested RecyclerView's vertical layout. onBindViewHolder then fills
 * the views from the item at the position, formatting each amount with UiUtils.formatNumber plus
 * the currency string. The caller's list and otherCityText are shared with the listeners and
 * nested adapters created on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

public final class OrderAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. FactorClickListener reads order ids from it by position at
     * click time.
     */
    public final List<OrderData> items;

    /**
     * Passed unchanged to every PostageOrderAdapter created in onBindViewHolder.
     */
    public final String otherCityText;

    public OrderAdapter(String otherCityText, ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");

        Intrinsics.checkNotNullParameter(otherCityText, "otherCityText");
        items = allData;
        this.otherCityText = otherCityText;
    }

    /**
     * An inner, non-static class, so each holder is tied to the OrderAdapter that created it.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView trackingCodeView;

        public TextView allPriceView;

        public TextView dateView;

        public TextView deliveryView;

        public TextView finalPriceView;

        public LinearLayout factorButton;

        public RecyclerView detailsRecycler;

        public OrderViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(OrderAdapter.this, "this$0");

            // Each lookup must succeed against item_order. A missing id fails the null check and
            // throws an exception naming the lookup, at holder creation rather than at bind.
            View trackingCodeFound = view.findViewById(R.id.txtTrackingCode);
            Intrinsics.checkNotNullExpressionValue(
                    trackingCodeFound,
                    "itemView.findViewById(R.id.txtTrackingCode)");
            trackingCodeView = (TextView) trackingCodeFound;

            View allPriceFound = view.findViewById(R.id.txtAllPrice);
            Intrinsics.checkNotNullExpressionValue(
                    allPriceFound,
                    "itemView.findViewById(R.id.txtAllPrice)");
            allPriceView = (TextView) allPriceFound;

            View dateFound = view.findViewById(R.id.txtDateOfRegistration);
            Intrinsics.checkNotNullExpressionValue(
                    dateFound,
                    "itemView.findViewById(R.id.txtDateOfRegistration)");
            dateView = (TextView) dateFound;

            View deliveryFound = view.findViewById(R.id.txtDelivery);
            Intrinsics.checkNotNullExpressionValue(
                    deliveryFound,
                    "itemView.findViewById(R.id.txtDelivery)");
            deliveryView = (TextView) deliveryFound;

            View finalPriceFound = view.findViewById(R.id.txtFinalPrice);
            Intrinsics.checkNotNullExpressionValue(
                    finalPriceFound,
                    "itemView.findViewById(R.id.txtFinalPrice)");
            finalPriceView = (TextView) finalPriceFound;

            View factorFound = view.findViewById(R.id.lnShowFactor);
            Intrinsics.checkNotNullExpressionValue(
                    factorFound,
                    "itemView.findViewById(R.id.lnShowFactor)");
            factorButton = (LinearLayout) factorFound;

            View detailsFound = view.findViewById(R.id.rcDetailsProduct);
            Intrinsics.checkNotNullExpressionValue(
                    detailsFound,
                    "itemView.findViewById(R.id.rcDetailsProduct)");
            detailsRecycler = (RecyclerView) detailsFound;

            var appSettings = App.appState;
            var currentActivity = App.Companion.getCurrentActivity();

            var recycler = detailsRecycler;
            Intrinsics.checkNotNullParameter(recycler, "rc");
            // The nested list lays postage entries out vertically. Nested scrolling is turned off
            // so scrolling is left to the outer list.
            var linearLayoutManager = new LinearLayoutManager(recycler.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setNestedScrollingEnabled(false);
            recycler.setHasFixedSize(true);
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (OrderViewHolder) viewHolder;
        // position indexes items directly, and the row's two listeners capture the same position.
        OrderData dataOrder = items.get(position);

        var appSettings = App.appState;
        TextView trackingCodeView = holder.trackingCodeView;
        // The tracking label is the app_letterName string, then " - ", then the order's
        // trackingCode.
        trackingCodeView.setText(new StringBuilder()
                .append(App.Companion.getAppContext().getString(R.string.app_letterName))
                .append(" - ")
                .append(dataOrder.trackingCode)
                .toString());

        // The items subtotal removes delivery and carOrderDiscount from the paid total. For
        // example, totalPaymentPrice 100000, deliveryPrice 15000 and carOrderDiscount 5000 give
        // 80000.
        holder.allPriceView.setText(new StringBuilder()
                .append(UiUtils.formatNumber(
                        dataOrder.totalPaymentPrice
                                - dataOrder.deliveryPrice
                                - dataOrder.carOrderDiscount))
                .append(' ')
                .append(App.Companion.getAppContext().getString(R.string.currency))
                .toString());

        holder.dateView.setText(dataOrder.time);

        // The final amount subtracts both discounts but keeps delivery. With cardDeliveryDiscount
        // 3000 and the figures above, 100000 − 5000 − 3000 = 92000, which equals the subtotal plus
        // the delivery amount shown below.
        holder.finalPriceView.setText(new StringBuilder()
                .append(UiUtils.formatNumber(
                        dataOrder.totalPaymentPrice
                                - dataOrder.carOrderDiscount
                                - dataOrder.cardDeliveryDiscount))
                .append(' ')
                .append(App.Companion.getAppContext().getString(R.string.currency))
                .toString());

        // Delivery is shown net of cardDeliveryDiscount: 15000 − 3000 = 12000.
        holder.deliveryView.setText(new StringBuilder()
                .append(UiUtils.formatNumber(
                        dataOrder.deliveryPrice - dataOrder.cardDeliveryDiscount))
                .append(' ')
                .append(App.Companion.getAppContext().getString(R.string.currency))
                .toString());

        // A new nested adapter is built on every bind from this order's postage list and its
        // address cityID.
        holder.detailsRecycler.setAdapter(new PostageOrderAdapter(
                dataOrder.dataPostage, dataOrder.address.cityID, otherCityText));

        // Both listeners are replaced on each bind, so a recycled holder acts on its current
        // position.
        holder.factorButton.setOnClickListener(new FactorClickListener(this, position));
        trackingCodeView.setOnClickListener(new CopyTextClickListener(this, position));
    }
}
