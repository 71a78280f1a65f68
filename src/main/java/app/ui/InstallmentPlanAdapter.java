/*
 * Lists installment card offers in a RecyclerView. For each CardData, binding writes the month
 * count, a formatted price and a discount plus free-delivery description using application string
 * resources, and loads the card image with Picasso. The image gets a dark green border when its
 * position equals the cardIndex held by the shared OffersFragment instance, and a white one
 * otherwise. Taps on the image go to a CardPositionClickListener for that position.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;

import com.norvara.R;
import com.norvara.config.App;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui2.OffersFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Picasso;

public final class InstallmentPlanAdapter extends RecyclerView.Adapter {

    // ─── Adapter Integration ───────────────────────────────────────────────────────
    @NonNull
    public final List<CardData> items;

    public InstallmentPlanAdapter(@NonNull ArrayList<CardData> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstallmentPlanViewHolder viewHolder = (InstallmentPlanViewHolder) holder;
        CardData data = items.get(position);
        // Strings are read through the application context from App.Companion, not through the
        // holder's view context.
        viewHolder.monthText.setText(data.monthCount + " " + App.Companion.getAppContext().getString(R.string.monthly));
        // price must be an integer string, because Integer.parseInt throws NumberFormatException
        // on text such as "12.5" or "" before formatNumber runs.
        viewHolder.priceText.setText(UiUtils.formatNumber(Integer.parseInt(data.price)) + " " + App.Companion.getAppContext().getString(R.string.currency));
        // A discount from 0 to 99 reads as a percent and anything else as currency. For discount
        // "20" and freeDeliveryCount "3", the text is "20", the percent string, discountNoDot, " +
        // ", a line break, then "3" and deliveryFree. discount must also parse as an integer.
        viewHolder.descriptionText.setText(data.discount + ' ' + App.Companion.getAppContext().getString(Integer.parseInt(data.discount) >= 0 && Integer.parseInt(data.discount) < 100 ? R.string.percent : R.string.currency) + ' ' + App.Companion.getAppContext().getString(R.string.discountNoDot) + " + \n " + data.freeDeliveryCount + ' ' + App.Companion.getAppContext().getString(R.string.deliveryFree));

        viewHolder.image.setOnClickListener(new CardPositionClickListener(position));
        // Picasso loads asynchronously with no callback, so the image can arrive after the row's
        // text is shown.
        Picasso.get().load(data.image).into(viewHolder.image, null);

        // The border reflects cardIndex at bind time, so a changed selection only appears on rows
        // that are bound again.
        viewHolder.image.setBorderColor(
                ContextCompat.getColor(App.Companion.getAppContext(),
                        OffersFragment.InstanceHolder.getInstance().cardIndex == position ? R.color.colorGreenDark2 : R.color.white
                )
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new InstallmentPlanViewHolder(view);
    }

    // ─── ViewHolder ────────────────────────────────────────────────────────────────

    public final class InstallmentPlanViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public TextView monthText;
        @NonNull
        public TextView descriptionText;
        @NonNull
        public TextView priceText;
        @NonNull
        public RoundedImageView image;

        /**
         * Views are resolved once per holder and each lookup is null-checked. lnCardSelected is
         * looked up and checked as well, so item_card must contain it.
         */
        public InstallmentPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(InstallmentPlanAdapter.this, "this$0");
            View cardSelectedView = itemView.findViewById(R.id.lnCardSelected);
            Intrinsics.checkNotNullExpressionValue(cardSelectedView, "itemView.findViewById(R.id.lnCardSelected)");
            LinearLayout lnCardSelected = (LinearLayout) cardSelectedView;
            View monthView = itemView.findViewById(R.id.txtMonth);
            Intrinsics.checkNotNullExpressionValue(monthView, "itemView.findViewById(R.id.txtMonth)");
            monthText = (TextView) monthView;
            View descriptionView = itemView.findViewById(R.id.txtDescription);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "itemView.findViewById(R.id.txtDescription)");
            descriptionText = (TextView) descriptionView;
            View priceView = itemView.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.txtPrice)");
            priceText = (TextView) priceView;
            View imageView = itemView.findViewById(R.id.imgCard);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imgCard)");
            image = (RoundedImageView) imageView;
        }
    }
}
