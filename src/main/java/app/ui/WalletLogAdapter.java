/*
 * Lists wallet transactions from WalletLog entries in a RecyclerView. Rows are inflated from
 * item_wallet_log, and WalletLogViewHolder caches six text views. onBindViewHolder fills the date,
 * time, type name, an optional tracking-code line and a signed amount. walletType "1" picks the
 * plus sign, green colour and increase label, and any other value picks the minus sign, red colour
 * and decrease label.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;

public final class WalletLogAdapter extends RecyclerView.Adapter {
    public final List<WalletLog> items;

    /**
     * Keeps the given list by reference, so later changes need a notify call before the list shows
     * them.
     */
    public WalletLogAdapter(ArrayList<WalletLog> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_log, viewGroup, false);
        return new WalletLogViewHolder(itemView);
    }

    /**
     * Finds its six views once per holder; checkNotNullExpressionValue throws when the layout
     * lacks one of the ids.
     */
    public final class WalletLogViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView hour;
        public TextView paymentCode;
        public TextView paymentType;
        public TextView price;
        public TextView type;

        public WalletLogViewHolder(View view) {
            super(view);
            View txtDate = view.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(txtDate, "itemView.findViewById(R.id.txtDate)");
            this.date = (TextView) txtDate;
            View txtHour = view.findViewById(R.id.txtHour);
            Intrinsics.checkNotNullExpressionValue(txtHour, "itemView.findViewById(R.id.txtHour)");
            this.hour = (TextView) txtHour;
            View txtType = view.findViewById(R.id.txtType);
            Intrinsics.checkNotNullExpressionValue(txtType, "itemView.findViewById(R.id.txtType)");
            this.type = (TextView) txtType;
            View txtPrice = view.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(txtPrice, "itemView.findViewById(R.id.txtPrice)");
            this.price = (TextView) txtPrice;
            View txtTypePayment = view.findViewById(R.id.txtTypePayment);
            Intrinsics.checkNotNullExpressionValue(txtTypePayment, "itemView.findViewById(R.id.txtTypePayment)");
            this.paymentType = (TextView) txtTypePayment;
            View txtPaymentCode = view.findViewById(R.id.txtPaymentCode);
            Intrinsics.checkNotNullExpressionValue(txtPaymentCode, "itemView.findViewById(R.id.txtPaymentCode)");
            this.paymentCode = (TextView) txtPaymentCode;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalletLogViewHolder walletLogViewHolder = (WalletLogViewHolder) holder;
        WalletLog walletLog = this.items.get(position);
        walletLogViewHolder.date.setText(walletLog.date);
        walletLogViewHolder.hour.setText(walletLog.clock);
        walletLogViewHolder.type.setText(walletLog.walletTypeName);
        TextView codeView = walletLogViewHolder.paymentCode;
        String str = walletLog.trackingCode;
        // An empty trackingCode or the literal text "null" clears the line; otherwise it reads the
        // localized paymentCode label, a space and the code. The text is set in both cases, so a
        // recycled row never keeps an older code.
        codeView.setText((Intrinsics.areEqual(str, "") || Intrinsics.areEqual(walletLog.trackingCode, "null")) ? "" : App.Companion.getAppContext().getString(R.string.paymentCode) + " " + walletLog.trackingCode);
        TextView priceView = walletLogViewHolder.price;
        StringBuilder sb = new StringBuilder();
        // Integer.parseInt throws NumberFormatException for a non-integer price such as "12.5" or
        // "", which aborts the bind.
        sb.append(UiUtils.formatNumber(Integer.parseInt(walletLog.price)));
        // The sign follows the number: price "25000" with walletType "1" becomes the formatted
        // 25000, then "+", a space and the currency label.
        sb.append(Intrinsics.areEqual(walletLog.walletType, "1") ? "+" : "-");
        sb.append(' ');
        sb.append(App.Companion.getAppContext().getString(R.string.currency));
        priceView.setText(sb.toString());
        TextView coloredPriceView = walletLogViewHolder.price;
        // The colour is set on every bind from the same walletType test as the sign, so a recycled
        // view never keeps the other colour.
        coloredPriceView.setTextColor(ContextCompat.getColor(App.Companion.getAppContext(), Intrinsics.areEqual(walletLog.walletType, "1") ? R.color.colorGreen : R.color.colorRed));
        walletLogViewHolder.paymentType.setText(Intrinsics.areEqual(walletLog.walletType, "1") ? App.Companion.getAppContext().getString(R.string.increase) : App.Companion.getAppContext().getString(R.string.decrease));
    }
}
