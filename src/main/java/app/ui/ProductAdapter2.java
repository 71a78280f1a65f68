/*
 * Shows PostageItemData entries as vertical product cards in a RecyclerView. onCreateViewHolder
 * inflates item_product_vertical, and ProductViewHolder looks up the card's views once.
 * onBindViewHolder turns each entry into a discounted price, a discount line, count, shop name, a
 * colour or size badge and a picture, and hooks the buy-again area to ProductClickListener2 with
 * the row position. Every number arrives as a string and is parsed again on each bind.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UiUtils;
import com.norvara.R;
import com.norvara.config.App;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import com.squareup.picasso.Picasso;

public final class ProductAdapter2 extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself rather than a copy, so any change to it must be followed by
     * an adapter notify call before rows show it.
     */
    public final List<PostageItemData> items;

    public ProductAdapter2(List<PostageItemData> list) {
        Intrinsics.checkNotNullParameter(list, "allData");
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the XML layout params apply.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_vertical, viewGroup, false);
        return new ProductViewHolder(itemView);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView name, price, offPrice, count, storeName;
        public LinearLayout colorLayout, sizeLayout, buyAgainLayout;
        public ImageView colorImage;
        public TextView colorText, sizeText;

        /**
         * Each lookup is checked with checkNotNullExpressionValue, so a layout lacking one of
         * these ids fails when the holder is created rather than later during binding.
         */
        public ProductViewHolder(View view) {
            super(view);
            View imgProduct = view.findViewById(R.id.imgProduct);
            Intrinsics.checkNotNullExpressionValue(imgProduct, "itemView.findViewById(R.id.imgProduct)");
            this.image = (ImageView) imgProduct;
            View txtProductName = view.findViewById(R.id.txtProductName);
            Intrinsics.checkNotNullExpressionValue(txtProductName, "itemView.findViewById(R.id.txtProductName)");
            this.name = (TextView) txtProductName;
            View txtCount = view.findViewById(R.id.txtCount);
            Intrinsics.checkNotNullExpressionValue(txtCount, "itemView.findViewById(R.id.txtCount)");
            this.count = (TextView) txtCount;
            View lnColor = view.findViewById(R.id.lnColor);
            Intrinsics.checkNotNullExpressionValue(lnColor, "itemView.findViewById(R.id.lnColor)");
            this.colorLayout = (LinearLayout) lnColor;
            View imgColor = view.findViewById(R.id.imgColor);
            Intrinsics.checkNotNullExpressionValue(imgColor, "itemView.findViewById(R.id.imgColor)");
            this.colorImage = (ImageView) imgColor;
            View txtColor = view.findViewById(R.id.txtColor);
            Intrinsics.checkNotNullExpressionValue(txtColor, "itemView.findViewById(R.id.txtColor)");
            this.colorText = (TextView) txtColor;
            View lnSize = view.findViewById(R.id.lnSize);
            Intrinsics.checkNotNullExpressionValue(lnSize, "itemView.findViewById(R.id.lnSize)");
            this.sizeLayout = (LinearLayout) lnSize;
            View txtSize = view.findViewById(R.id.txtSize);
            Intrinsics.checkNotNullExpressionValue(txtSize, "itemView.findViewById(R.id.txtSize)");
            this.sizeText = (TextView) txtSize;
            View txtStoreName = view.findViewById(R.id.txtStoreName);
            Intrinsics.checkNotNullExpressionValue(txtStoreName, "itemView.findViewById(R.id.txtStoreName)");
            this.storeName = (TextView) txtStoreName;
            View txtOffPrice = view.findViewById(R.id.txtOffPrice);
            Intrinsics.checkNotNullExpressionValue(txtOffPrice, "itemView.findViewById(R.id.txtOffPrice)");
            this.offPrice = (TextView) txtOffPrice;
            View txtPrice = view.findViewById(R.id.txtPrice);
            Intrinsics.checkNotNullExpressionValue(txtPrice, "itemView.findViewById(R.id.txtPrice)");
            this.price = (TextView) txtPrice;
            View lnBuyAgain = view.findViewById(R.id.lnBuyAgain);
            Intrinsics.checkNotNullExpressionValue(lnBuyAgain, "itemView.findViewById(R.id.lnBuyAgain)");
            this.buyAgainLayout = (LinearLayout) lnBuyAgain;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        PostageItemData postageItemData = this.items.get(position);
        productViewHolder.name.setText(postageItemData.title);

        // Each Integer.parseInt below throws NumberFormatException on an empty or non-numeric
        // string, which aborts the bind for that row.
        TextView priceView = productViewHolder.price;
        int finalPrice;

        // Discounts up to 99 are percentages, larger values are absolute amounts.
        if (Integer.parseInt(postageItemData.discount) > 0) {
            if (Integer.parseInt(postageItemData.discount) <= 99) {
                int fullPrice = Integer.parseInt(postageItemData.price);
                // The discount amount is multiplied before dividing and rounds down. Price 12345
                // with discount 10 gives 1234 and finalPrice 12345 - 1234 = 11111.
                long discountAmount = (long) fullPrice * Integer.parseInt(postageItemData.discount) / 100;
                // The amount is a long so price times discount cannot overflow int before dividing
                // by 100; the quotient is then cast back to int.
                finalPrice = fullPrice - (int) discountAmount;
            } else {
                // An absolute discount is subtracted as given: price 12345 with discount 500 gives
                // 11845, and price 400 with discount 500 gives -100.
                finalPrice = Integer.parseInt(postageItemData.price) - Integer.parseInt(postageItemData.discount);
            }
        } else {
            // A discount of zero or less leaves the full price.
            finalPrice = Integer.parseInt(postageItemData.price);
        }

        priceView.setText(UiUtils.formatNumber(finalPrice));
        TextView offPriceView = productViewHolder.offPrice;
        StringBuilder sb = new StringBuilder();
        // The line reads the localized discount label, a space, then one of the three values
        // chosen below.
        sb.append(App.Companion.getAppContext().getString(R.string.discount)).append(' ');

        // A positive card discount comes first. From 1 to 99 it is that percent of the price,
        // rounded down: price 12345 with card 10 gives 1234. Above 99 it is shown
        // as is. Without a card discount, a positive discount shows the full price, otherwise "-".
        sb.append(Integer.parseInt(postageItemData.cardDiscount) > 0 ? (Integer.parseInt(postageItemData.cardDiscount) <= 99 ? UiUtils.formatNumber((int) ((long) Integer.parseInt(postageItemData.price) * Integer.parseInt(postageItemData.cardDiscount) / 100)) : UiUtils.formatNumber(Integer.parseInt(postageItemData.cardDiscount))) : Integer.parseInt(postageItemData.discount) > 0 ? UiUtils.formatNumber(Integer.parseInt(postageItemData.price)) : "-");

        offPriceView.setText(sb.toString());

        // count and shopName are shown exactly as stored, with no number formatting.
        productViewHolder.count.setText(postageItemData.count);
        productViewHolder.storeName.setText(postageItemData.shopName);

        // A row counts as a colour variant when productTypeName equals this fixed name or
        // meta.type is "1". Color.parseColor gets "#" plus meta.color and throws
        // IllegalArgumentException if that is not a valid colour; an empty color gives just "#".
        if (Intrinsics.areEqual(postageItemData.meta.productTypeName, "رنگ") || Intrinsics.areEqual(postageItemData.meta.type, "1")) {
            productViewHolder.colorImage.setColorFilter(Color.parseColor(Intrinsics.stringPlus("#", postageItemData.meta.color)));
            productViewHolder.colorText.setText(postageItemData.meta.productTypeValue);
            productViewHolder.colorLayout.setVisibility(View.VISIBLE);
            productViewHolder.sizeLayout.setVisibility(View.GONE);
        } else {
            productViewHolder.colorLayout.setVisibility(View.GONE);
        }

        // Runs after the colour test, so when both match, for example the colour type name
        // together with meta.type "2", the size row ends visible and the colour row hidden. Both
        // layouts get an explicit visibility on every path, so a recycled holder never keeps the
        // previous row's badge.
        if (Intrinsics.areEqual(postageItemData.meta.productTypeName, "سایز") || Intrinsics.areEqual(postageItemData.meta.type, "2")) {
            productViewHolder.sizeText.setText(postageItemData.meta.productTypeValue);
            productViewHolder.sizeLayout.setVisibility(View.VISIBLE);
            productViewHolder.colorLayout.setVisibility(View.GONE);
        } else {
            productViewHolder.sizeLayout.setVisibility(View.GONE);
        }

        // Picasso loads the picture asynchronously into the image view, with no callback.
        Picasso.get().load(postageItemData.picture).into(productViewHolder.image, null);
        // A new ProductClickListener2 is built on each bind with this adapter and the bound
        // position.
        productViewHolder.buyAgainLayout.setOnClickListener(new ProductClickListener2(this, position));
    }


}
