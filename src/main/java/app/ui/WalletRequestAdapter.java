/*
 * Lists wallet money requests from WalletRequestData entries in a RecyclerView. Rows come from
 * item_wallet_request, and WalletRequestViewHolder caches four text views plus a FancyButton used
 * as a status badge. onBindViewHolder fills the label, date, amount and an optional description,
 * then maps status to badge text, background and text colour. Status "1" and status "2" each get
 * their own set, and any other value, null included, gets the cancelled set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import com.norvara.R;
import com.norvara.config.App;
import mehdi.sakout.fancybuttons.FancyButton;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;

public final class WalletRequestAdapter extends RecyclerView.Adapter {
    public final List<WalletRequestData> items;

    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public WalletRequestAdapter(ArrayList<WalletRequestData> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_request, viewGroup, false);
        return new WalletRequestViewHolder(itemView);
    }

    public final class WalletRequestViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView description;
        public TextView price;
        public FancyButton statusButton;
        public TextView type;

        /**
         * All five views are looked up once; a missing id throws from checkNotNullExpressionValue
         * when the holder is built.
         */
        public WalletRequestViewHolder(View view) {
            super(view);
            View txtType = view.findViewById(R.id.txtType);
            Intrinsics.checkNotNullExpressionValue(txtType, "itemView.findViewById(R.id.txtType)");
            this.type = (TextView) txtType;
            View txtPrice = view.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(txtPrice, "itemView.findViewById(R.id.txtPrice)");
            this.price = (TextView) txtPrice;
            View txtDate = view.findViewById(R.id.txtDate);
            Intrinsics.checkNotNullExpressionValue(txtDate, "itemView.findViewById(R.id.txtDate)");
            this.date = (TextView) txtDate;
            View txtDescriptions = view.findViewById(R.id.txtDescriptions);
            Intrinsics.checkNotNullExpressionValue(txtDescriptions, "itemView.findViewById(R.id.txtDescriptions)");
            this.description = (TextView) txtDescriptions;
            View btnType = view.findViewById(R.id.btnType);
            Intrinsics.checkNotNullExpressionValue(btnType, "itemView.findViewById(R.id.btnType)");
            this.statusButton = (FancyButton) btnType;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WalletRequestViewHolder walletRequestViewHolder = (WalletRequestViewHolder) holder;
        WalletRequestData walletRequestData = this.items.get(position);
        TextView typeView = walletRequestViewHolder.type;
        String status = walletRequestData.status;
        // Every status shows the same label here.
        if (!Intrinsics.areEqual(status, "1")) {
            Intrinsics.areEqual(status, "2");
        }
        // Passes the requestMoney resource id and the type view to TextUtils2.setTextFromResource.
        TextUtils2.setTextFromResource(R.string.requestMoney, typeView);

        walletRequestViewHolder.date.setText(walletRequestData.requestTime);
        // The amount is the formatted integer price, a space and the localized currency;
        // Integer.parseInt throws NumberFormatException on a non-integer price.
        walletRequestViewHolder.price.setText(UiUtils.formatNumber(Integer.parseInt(walletRequestData.price)) + " " + App.Companion.getAppContext().getString(R.string.currency));
        // An empty description or the literal text "null" counts as absent.
        boolean noDescription = Intrinsics.areEqual(walletRequestData.description, "") || Intrinsics.areEqual(walletRequestData.description, "null");
        TextView descriptionView = walletRequestViewHolder.description;
        if (noDescription) {
            // 8 is View.GONE; the text is also cleared so a recycled holder does not carry an
            // older description.
            descriptionView.setVisibility(8);
            descriptionView.setText("");
        } else {
            // 0 is View.VISIBLE, needed because the same holder may have been hidden for an
            // earlier row.
            descriptionView.setVisibility(0);
            walletRequestViewHolder.description.setText(walletRequestData.description);
        }

        // The same three-way mapping drives the next two statements: status "1" reads deposited,
        // "2" reads awaitingForPay, and anything else, such as "3", reads canceled.
        walletRequestViewHolder.statusButton.setText(Intrinsics.areEqual(walletRequestData.status, "1") ? App.Companion.getAppContext().getString(R.string.deposited) : Intrinsics.areEqual(walletRequestData.status, "2") ? App.Companion.getAppContext().getString(R.string.awaitingForPay) : App.Companion.getAppContext().getString(R.string.canceled));
        FancyButton fancyButton = walletRequestViewHolder.statusButton;
        fancyButton.setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), Intrinsics.areEqual(walletRequestData.status, "1") ? R.color.colorGreenLight : Intrinsics.areEqual(walletRequestData.status, "2") ? R.color.colorOrangeLight : R.color.color_redLight));
        // The text colour follows the same three cases as the background, using the non-light
        // colour of each case.
        walletRequestViewHolder.statusButton.setTextColor(ContextCompat.getColor(App.Companion.getAppContext(), Intrinsics.areEqual(walletRequestData.status, "1") ? R.color.colorGreen : Intrinsics.areEqual(walletRequestData.status, "2") ? R.color.colorOrange1 : R.color.colorRed));
    }
}
