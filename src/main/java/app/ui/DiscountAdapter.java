/*
 * Lists discount codes in a RecyclerView, one row per DiscountData in the list handed to the
 * constructor. Each bound row shows the title, code, date and content text, and hides the content
 * when it is empty or the literal text "null". The amount is shown either as a percentage or as a
 * formatted money amount with the currency string. The copy button gets a CopyItemClickListener
 * holding the adapter and the row position.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import app.api.UiUtils;
import app.settings.AppSettings;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class DiscountAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; callers must notify the adapter after changing it.
     */
    public final List<DiscountData> discounts;

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {

        public TextView codeView;

        public FancyButton copyCodeButton;

        public TextView contentView;

        public TextView dateView;

        public TextView titleView;

        public TextView totalDiscountView;

        /**
         * Each view is looked up once per inflated row and reused across rebinds.
         */
        public DiscountViewHolder(View view) {
            super(view);
            View titleItem = view.findViewById(R.id.txtTitle);
            this.titleView = (TextView) titleItem;
            View contentItem = view.findViewById(R.id.txtContent);
            this.contentView = (TextView) contentItem;
            View codeItem = view.findViewById(R.id.txtCode);
            this.codeView = (TextView) codeItem;
            View copyItem = view.findViewById(R.id.btnCopyCode);
            this.copyCodeButton = (FancyButton) copyItem;
            View dateItem = view.findViewById(R.id.txtDate);
            this.dateView = (TextView) dateItem;
            View totalDiscountItem = view.findViewById(R.id.txtTotalDiscount);
            this.totalDiscountView = (TextView) totalDiscountItem;
        }
    }

    public DiscountAdapter(ArrayList allData) {
        this.discounts = allData;
    }

    @Override
    public final int getItemCount() {
        return this.discounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiscountViewHolder holder = (DiscountViewHolder) viewHolder;
        DiscountData discountData = this.discounts.get(i);
        holder.titleView.setText(discountData.title);
        holder.codeView.setText(discountData.code);
        holder.dateView.setText(discountData.time);
        holder.contentView.setText(discountData.content);
        boolean isEmpty = Intrinsics.areEqual(discountData.content, "");
        // text first holds the literal "null" used in the content check, then is overwritten with
        // the amount label.
        String text = "null";
        // 8 is View.GONE, which also frees the row space; 0 makes the content visible again on a
        // recycled row.
        holder.contentView.setVisibility((isEmpty || Intrinsics.areEqual(discountData.content, text)) ? 8 : 0);
        // price must be an integer string. Empty, decimal or non-numeric text throws
        // NumberFormatException during binding.
        int parseInt = Integer.parseInt(discountData.price);
        String percentSign = "%";
        boolean isPercent = false;
        // Values below 100 are a percentage, larger ones an amount of money.
        if (parseInt >= 0 && parseInt < 100) {
            isPercent = true;
        }
        // For example, price "15" becomes "15%". Price "25000" becomes formatNumber(25000) plus a
        // space and the currency string. A negative value such as "-5" also takes the money
        // branch.
        if (isPercent) {
            text = Intrinsics.stringPlus(discountData.price, percentSign);
        } else {
            String formattedPrice = UiUtils.formatNumber(Integer.parseInt(discountData.price));
            AppSettings appSettings = App.appState;
            // The currency label comes from the app context's string resources, not from the row
            // view's context.
            text = formattedPrice + " " + App.AppHelpers.getAppContext().getString(R.string.currency);
        }
        holder.totalDiscountView.setText(text);
        // A new listener is created on each bind so that it carries this row's current position.
        holder.copyCodeButton.setOnClickListener(new CopyItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
        return new DiscountViewHolder(itemView);
    }
}
