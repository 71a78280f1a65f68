package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import app.api.UiUtils;
import app.settings.AppSettings;
import app.view.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Adapter over discount codes; the list passed in is stored, not copied.
 */
public final class DiscountAdapter extends RecyclerView.e_2 {

    public final List<DiscountData> discounts;

    public final class DiscountViewHolder extends RecyclerView.z_2 {

        public TextView codeView;

        public FancyButton copyCodeButton;

        public TextView contentView;

        public TextView dateView;

        public TextView titleView;

        public TextView totalDiscountView;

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
    public final int a() {
        return this.discounts.size();
    }

    @Override
    public final void d(RecyclerView.z_2 viewHolder, int i) {
        DiscountViewHolder holder = (DiscountViewHolder) viewHolder;
        DiscountData discountData = this.discounts.get(i);
        holder.titleView.setText(discountData.title);
        holder.codeView.setText(discountData.code);
        holder.dateView.setText(discountData.time);
        holder.contentView.setText(discountData.content);
        boolean isEmpty = g8.e_2.a(discountData.content, "");
        // text starts as "null" because that same string is what content is checked against below;
        // it is overwritten before being shown.
        String text = "null";
        // Visibility is GONE (8) when either check of content against "" or "null" passes,
        // otherwise VISIBLE (0).
        holder.contentView.setVisibility((isEmpty || g8.e_2.a(discountData.content, text)) ? 8 : 0);
        // price must be a decimal integer; anything else makes parseInt throw
        // NumberFormatException and the bind fails.
        int parseInt = Integer.parseInt(discountData.price);
        String percentSign = "%";
        boolean isPercent = false;
        // Values below 100 are a percentage, larger ones an amount of money.
        if (parseInt >= 0 && parseInt < 100) {
            isPercent = true;
        }
        // For example 15 takes the percent branch, while 100 or -5 is formatted as money with the
        // currency string.
        if (isPercent) {
            text = g8.e_2.i(percentSign, discountData.price);
        } else {
            String formattedPrice = UiUtils.formatNumber(Integer.parseInt(discountData.price));
            AppSettings appSettings = App.settings;
            text = formattedPrice + " " + App.ApplicationHolder.getInstance().getString(R.string.currency);
        }
        holder.totalDiscountView.setText(text);
        // A new copy listener is set on each bind so a recycled row acts on its current position.
        holder.copyCodeButton.setOnClickListener(new CopyItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_discount, parent, false, "from(parent.context).inf…_discount, parent, false)");
        return new DiscountViewHolder(itemView);
    }
}
