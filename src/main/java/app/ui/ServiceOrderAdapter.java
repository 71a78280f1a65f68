/*
 * Binds ServiceOrderData rows to service order cards. Each card shows the category titles,
 * operator, date, a formatted price, a tracking label, a coloured status badge and a payment
 * button. The holder finds its eight views once. onBindViewHolder reads the item at the position
 * and maps its status string to colours and a label, and only status "3" shows and enables the
 * payment button. The button's listener is a PaymentRecordsClickListener, which reads the same
 * items list at click time.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import android.view.ViewGroup;

public final class ServiceOrderAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor. PaymentRecordsClickListener reads paymentRecordID
     * from it by position, so a bound position must still be valid when a click arrives.
     */
    public final List<ServiceOrderData> items;

    public ServiceOrderAdapter(ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        items = allData;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. No listeners are set here;
     * all of them are attached per bind.
     */
    public final class ServiceOrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * These public fields are each filled once, in the constructor, from the
         * item_order_service layout.
         */
        public TextView typeView;

        public TextView subServiceView;

        public TextView personView;

        public TextView dateView;

        public FancyButton statusButton;

        public FancyButton paymentButton;

        public TextView trackingView;

        public TextView priceView;

        public ServiceOrderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ServiceOrderAdapter.this, "this$0");

            // Every lookup must find its id in the inflated layout. Otherwise the null check
            // throws at holder creation rather than later, at bind.
            View typeFound = view.findViewById(R.id.txtTypeService);
            Intrinsics.checkNotNullExpressionValue(
                    typeFound,
                    "itemView.findViewById(R.id.txtTypeService)");
            typeView = (TextView) typeFound;

            View subServiceFound = view.findViewById(R.id.txtSubService);
            Intrinsics.checkNotNullExpressionValue(
                    subServiceFound,
                    "itemView.findViewById(R.id.txtSubService)");
            subServiceView = (TextView) subServiceFound;

            View personFound = view.findViewById(R.id.txtPerson);
            Intrinsics.checkNotNullExpressionValue(
                    personFound,
                    "itemView.findViewById(R.id.txtPerson)");
            personView = (TextView) personFound;

            View dateFound = view.findViewById(R.id.txtDateOfRegistration);
            Intrinsics.checkNotNullExpressionValue(
                    dateFound,
                    "itemView.findViewById(R.id.txtDateOfRegistration)");
            dateView = (TextView) dateFound;

            View statusFound = view.findViewById(R.id.btnStatus);
            Intrinsics.checkNotNullExpressionValue(
                    statusFound,
                    "itemView.findViewById(R.id.btnStatus)");
            statusButton = (FancyButton) statusFound;

            // Both buttons are FancyButton views, which provide the setBorderColor call used on
            // the status badge.
            View paymentFound = view.findViewById(R.id.btnPayment);
            Intrinsics.checkNotNullExpressionValue(
                    paymentFound,
                    "itemView.findViewById(R.id.btnPayment)");
            paymentButton = (FancyButton) paymentFound;

            View trackingFound = view.findViewById(R.id.txtTrackingCode);
            Intrinsics.checkNotNullExpressionValue(
                    trackingFound,
                    "itemView.findViewById(R.id.txtTrackingCode)");
            trackingView = (TextView) trackingFound;

            View priceFound = view.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(
                    priceFound,
                    "itemView.findViewById(R.id.txtPrice)");
            priceView = (TextView) priceFound;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the layout parameters resolve.
        return new ServiceOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_service, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var holder = (ServiceOrderViewHolder) viewHolder;
        ServiceOrderData dataOrderService = items.get(position);

        holder.typeView.setText(dataOrderService.categoryParentTitle);
        holder.subServiceView.setText(dataOrderService.categoryChildTitle);
        // The operator is shown as its raw operatorID string, with no lookup.
        holder.personView.setText(dataOrderService.operatorID);
        holder.dateView.setText(dataOrderService.time);

        // An empty price and the literal text "null" both mean no price and blank the field. Any
        // other value must parse as an int: "250000" shows as the formatted number plus the
        // currency, while "12.5" makes parseInt throw NumberFormatException.
        holder.priceView.setText(
                Intrinsics.areEqual(dataOrderService.price, "")
                        || Intrinsics.areEqual(dataOrderService.price, "null") ? ""
                                : new StringBuilder()
                                .append(UiUtils.formatNumber(Integer.parseInt(dataOrderService.price)))
                                .append(' ')
                                .append(App.Companion.getAppContext().getString(R.string.currency))
                                .toString());

        // Applies the same empty/"null" test to id, falling back to the unknown string. Otherwise
        // the label is app_letterName, a hyphen with no spaces, then the id, unlike the " - "
        // separator used in order rows.
        holder.trackingView.setText(
                Intrinsics.areEqual(dataOrderService.id, "")
                        || Intrinsics.areEqual(dataOrderService.id, "null")
                                ? App.Companion.getAppContext().getString(R.string.unknown)
                                : App.Companion.getAppContext().getString(R.string.app_letterName)
                                + '-'
                                + dataOrderService.id);

        // Status button colours and label per order status
        String status = dataOrderService.status;
        // Cases match by exact string, so "03" or " 3" falls through to the grey default and the
        // unknown label. A null status makes the switch throw NullPointerException.
        switch (status) {
            // Status 1: orange fill with darker orange text and border, and the processingCheck
            // label.
            case "1":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorOrangeLight));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorOrange1));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorOrange1));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.processingCheck));
                break;
            // Status 2: cyan fill with lighter cyan text and border, and the confirmed label.
            case "2":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorCyan));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorCyanLight));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorCyanLight));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.confirmed));
                break;
            // Status 3: blue palette with the awaitingPayment label. This is the only status for
            // which the payment button below becomes visible.
            case "3":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorBlueLight));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorBlue));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorBlue));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.awaitingPayment));
                break;
            // Status 4: green palette with the completeProcessing label.
            case "4":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorGreenLight));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorGreen));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorGreen));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.completeProcessing));
                break;
            // Status 5 shares the label, fill and text colour of status 4 but takes the grey
            // color8F90A6 border, so the two differ only by the border.
            case "5":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorGreenLight));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorGreen));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.color8F90A6));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.completeProcessing));
                break;
            // Status 6: red palette with the canceled label.
            case "6":
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.color_redLight));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorRed));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorRed));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.canceled));
                break;
            // Any other value, including an empty string, gets a neutral grey badge and the
            // unknown label.
            default:
                holder.statusButton.setBackgroundColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.colorE4E4EB));
                holder.statusButton.setTextColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.color8F90A6));
                holder.statusButton.setBorderColor(ContextCompat.getColor(
                        App.Companion.getAppContext(), R.color.color8F90A6));
                holder.statusButton.setText(App.Companion.getAppContext().getString(R.string.unknown));
                break;
        }

        // Both states are set explicitly on every bind, because a recycled holder may still carry
        // the visible button from a status-3 row.
        if (Intrinsics.areEqual(status, "3")) {
            holder.paymentButton.setClickable(true);
            holder.paymentButton.setVisibility(View.VISIBLE);
        } else {
            holder.paymentButton.setClickable(false);
            // INVISIBLE rather than GONE keeps the button's space, so the card layout is the same
            // for every status.
            holder.paymentButton.setVisibility(View.INVISIBLE);
        }

        // A fresh listener is attached on every bind so it carries the current position.
        holder.paymentButton.setOnClickListener(new PaymentRecordsClickListener(this, position));
    }
}
