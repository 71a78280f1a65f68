/*
 * Shows a list of product option entries in one of two layouts, chosen by the type string. "COLOR"
 * uses the color layout with a tinted swatch, and any other type uses the size layout. The
 * selected row is taken from the static DetailProductActivity.selectedShopProductIndex and framed
 * in red, while the other rows are framed in gray. Each row's click goes to a SellerClickListener
 * holding that row's position. That listener updates the shared index and calls
 * notifyDataSetChanged, and the rebind moves the red frame.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import android.view.ViewGroup;

public final class ProductOptionAdapter extends RecyclerView.Adapter {
    public final List<DataProductMeta> items;
    public final String type;

    /**
     * The list is kept by reference, so changes made to it elsewhere appear on the next rebind.
     */
    public ProductOptionAdapter(String type, List<DataProductMeta> allData) {
        this.items = allData;
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ProductOptionViewHolder viewHolder = (ProductOptionViewHolder) holder;
        DataProductMeta item = this.items.get(pos);
        viewHolder.titleView.setText(item.title);
        if ("COLOR".equals(this.type)) {
            // The swatch colour is "#" followed by the entry's value, so a value of "FF0000" gives
            // "#FF0000". Color.parseColor throws IllegalArgumentException for text it cannot
            // parse.
            viewHolder.colorImage.setColorFilter(Color.parseColor("#" + item.value));
        }
        LinearLayout clickLayout = viewHolder.clickLayout;
        Context context = App.Companion.getAppContext();
        // The selected option gets a red frame
        int background = pos == DetailProductActivity.selectedShopProductIndex ? R.drawable.ln_item_meta_red : R.drawable.ln_item_meta_gray;
        clickLayout.setBackground(ContextCompat.getDrawable(context, background));
        // A fresh listener is attached on every bind so that it carries the position this holder
        // is bound to now, not one from an earlier recycle.
        viewHolder.clickLayout.setOnClickListener(new SellerClickListener(pos, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout picked here must match the view IDs that ProductOptionViewHolder looks up for
        // the same type.
        View view = LayoutInflater.from(parent.getContext()).inflate("COLOR".equals(this.type) ? R.layout.item_colors_product : R.layout.item_size_product, parent, false);
        return new ProductOptionViewHolder(view);
    }

    public final class ProductOptionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public RoundedImageView colorImage;

        public ProductOptionViewHolder(View itemView) {
            super(itemView);
            // colorImage is looked up only for "COLOR" and stays null for other types.
            // onBindViewHolder touches it only under the same "COLOR" check.
            if ("COLOR".equals(ProductOptionAdapter.this.type)) {
                clickLayout = (LinearLayout) itemView.findViewById(R.id.lnClick);
                titleView = (TextView) itemView.findViewById(R.id.txtTitle);
                colorImage = (RoundedImageView) itemView.findViewById(R.id.imgColor);
            } else {
                clickLayout = (LinearLayout) itemView.findViewById(R.id.lnClick);
                titleView = (TextView) itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
