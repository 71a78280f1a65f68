/*
 * Shows a list of payment records, one inflated item_payment_records row per entry.
 * onCreateViewHolder inflates a row, and PaymentViewHolder looks up its seven child views once.
 * onBindViewHolder then fills them from the record at that position. The record's status string
 * drives the pay button's label and colour and decides which of the payment-date and deadline
 * sections appear: "0" is canceled, "1" awaiting payment, "2" paid, and anything else unknown.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.api.UiUtils;
import app.settings.AppSettings;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class PaymentRecordsAdapter extends RecyclerView.Adapter {

    public PaymentRecordsAdapter(ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        // The caller's list is stored as is, not copied, so later changes to it appear on screen
        // only after the adapter is notified.
        this.items = allData;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentRecordsAdapter.PaymentViewHolder viewHolder = (PaymentRecordsAdapter.PaymentViewHolder)holder;
        DataPaymentRecords dataPaymentRecords = this.items.get(position);

        viewHolder.contentText.setText(dataPaymentRecords.description);
        TextView priceView = viewHolder.priceText;
        StringBuilder priceBuilder = new StringBuilder();
        AppSettings appState = App.appState;
        // price must parse as a decimal int; text that is not a number, or that exceeds int range,
        // throws NumberFormatException during binding. The number is formatted by
        // UiUtils.formatNumber, and then a space and the currency string are appended.
        priceBuilder.append(UiUtils.formatNumber(Integer.parseInt(dataPaymentRecords.price)));
        priceBuilder.append(' ');
        priceBuilder.append(App.AppHelpers.getAppContext().getString(R.string.currency));
        priceView.setText(priceBuilder.toString());
        viewHolder.timeText.setText(dataPaymentRecords.paymentTime);
        viewHolder.datePaymentText.setText(dataPaymentRecords.userPaymentTime);

        FancyButton button = viewHolder.payButton;
        button.setClickable(Intrinsics.areEqual(dataPaymentRecords.status, "1"));
        LinearLayout dateLayout = viewHolder.dateLayout;
        // 0 and 8 are View.VISIBLE and View.GONE. The payment date row shows only for status "2"
        // and the deadline row only for status "1", so any other status, such as "0", hides both.
        int dateVisibility = Intrinsics.areEqual(dataPaymentRecords.status, "2") ? 0 : 8;
        LinearLayout deadlineLayout = viewHolder.deadlineLayout;
        int deadlineVisibility;
        if (!Intrinsics.areEqual(dataPaymentRecords.status, "1"))
            deadlineVisibility = 8;
        else
            deadlineVisibility = 0;

        dateLayout.setVisibility(dateVisibility);
        deadlineLayout.setVisibility(deadlineVisibility);

        FancyButton statusButton = viewHolder.payButton;
        Context context = App.AppHelpers.getAppContext();
        String status = dataPaymentRecords.status;
        int textRes;
        // Labels and colours are chosen by separate if-chains with the same four cases, so a new
        // status value must be added to both chains.
        if (status.equals("0")) {
            textRes = R.string.canceled;
        } else if (status.equals("1")) {
            textRes = R.string.awaitingPayment;
        } else if (status.equals("2")) {
            textRes = R.string.paid;
        } else {
            textRes = R.string.unknown;
        }

        statusButton.setText(context.getString(textRes));
        button = viewHolder.payButton;
        button.setClickable(Intrinsics.areEqual(dataPaymentRecords.status, "1"));
        FancyButton colorButton = viewHolder.payButton;
        Context colorContext = App.AppHelpers.getAppContext();
        String colorStatus = dataPaymentRecords.status;
        int colorRes;
        if (colorStatus.equals("0")) {
            colorRes = R.color.colorRed;
        } else if (colorStatus.equals("1")) {
            colorRes = R.color.colorGreen;
        } else if (colorStatus.equals("2")) {
            colorRes = R.color.colorBlue;
        } else {
            colorRes = R.color.color8F90A6;
        }

        // ContextCompat.getColor resolves the colour resource to an ARGB int through the
        // application context.
        colorButton.setBackgroundColor(ContextCompat.getColor(colorContext, colorRes));
        button = viewHolder.payButton;
        // A new listener carrying the record and position is attached on every bind. It replaces
        // the one left from the row's previous use, since RecyclerView reuses rows.
        button.setOnClickListener(new PaymentClickListener(dataPaymentRecords, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies layout params and the context.
        return new PaymentRecordsAdapter.PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_records, parent, false));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public TextView priceText;
        public TextView timeText;
        public TextView datePaymentText;
        public FancyButton payButton;
        public LinearLayout dateLayout;
        public LinearLayout deadlineLayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(PaymentRecordsAdapter.this, "this$0");
            // Each lookup fails at once with an exception naming the missing id if the row layout
            // lacks that view, rather than failing later during binding.
            View view = itemView.findViewById(R.id.txtContent);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtContent)");
            this.contentText = (TextView)view;
            view = itemView.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtPrice)");
            this.priceText = (TextView)view;
            view = itemView.findViewById(R.id.txtTime);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtTime)");
            this.timeText = (TextView)view;
            view = itemView.findViewById(R.id.txtDatePayment);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txtDatePayment)");
            this.datePaymentText = (TextView)view;
            view = itemView.findViewById(R.id.btnStartPay);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.btnStartPay)");
            this.payButton = (FancyButton)view;
            view = itemView.findViewById(R.id.lnDatePayment);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lnDatePayment)");
            this.dateLayout = (LinearLayout)view;
            view = itemView.findViewById(R.id.lnPaymentDeadLine);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lnPaymentDeadLine)");
            this.deadlineLayout = (LinearLayout)view;
        }
    }

    public final List<DataPaymentRecords> items;
}
