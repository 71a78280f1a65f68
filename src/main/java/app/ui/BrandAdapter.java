/*
 * Shows a list of brands as checkboxes and keeps each box in step with a brand selection held by
 * one of two fragments. The screenType string, "PRODUCT_FRAGMENT" or "STORE_FRAGMENT", chooses
 * which fragment's selection onBindViewHolder reads and which click listener it attaches. That
 * listener adds or removes the brand id and calls notifyDataSetChanged, so every row is bound
 * again from the updated selection. The view holder finds its checkbox only for those two screen
 * types.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter {
    // Fields
    public final List<BrandData> items;
    /**
     * Compared by exact string. Any other value, including null, leaves the holder's checkbox
     * unset, so the first checkBox() call in onBindViewHolder throws.
     */
    public String screenType;

    // Constructor
    public BrandAdapter(String screenType, ArrayList<BrandData> allData) {
        super();
        Intrinsics.checkNotNullParameter(allData, "allData");
        // The caller's list is kept by reference, not copied, so later changes to it appear after
        // a notify call.
        this.items = allData;
        this.screenType = screenType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        String str = this.screenType;
        if (!Intrinsics.areEqual(str, "PRODUCT_FRAGMENT")) {
            Intrinsics.areEqual(str, "STORE_FRAGMENT");
        }
        // Every screen type inflates the same item layout. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = from.inflate(R.layout.item_brands, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
        return new BrandViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        BrandData dataBrands = this.items.get(i);
        // The title is set on every bind because a recycled holder still shows the previous row's
        // text.
        viewHolder.checkBox().setText(dataBrands.title);
        String str = this.screenType;
        if (Intrinsics.areEqual(str, "PRODUCT_FRAGMENT")) {
            CheckBox checkBox = viewHolder.checkBox();
            ProductsFragment productsFragment = ProductsFragment.instance;
            // The checked state is recomputed from the product screen's selectedBrandIds on every
            // bind, so a recycled row never keeps a stale tick.
            checkBox.setChecked(ProductsFragment.InstanceHolder.getInstance().selectedBrandIds.contains(this.items.get(i).id));
            // Kind 0 selects the listener's brand branch, which casts the first object to the view
            // holder and the second to the adapter, the order passed here.
            viewHolder.checkBox().setOnClickListener(new BrandCheckClickListener(i, 0, viewHolder, this));
        } else if (Intrinsics.areEqual(str, "STORE_FRAGMENT")) {
            CheckBox checkBox2 = viewHolder.checkBox();
            StoreFragment storeFragment = StoreFragment.instance;
            // The store screen keeps its selection in selectedBrandNames, but the lookup is still
            // by the brand's id.
            checkBox2.setChecked(StoreFragment.InstanceHolder.getInstance().selectedBrandNames.contains(this.items.get(i).id));
            viewHolder.checkBox().setOnClickListener(new StoreBrandCheckClickListener(i, 0, viewHolder, this));
        }
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {
        // Fields
        public CheckBox checkBox;

        // Constructor
        public BrandViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(BrandAdapter.this, "this$0");
            String str = BrandAdapter.this.screenType;
            if (Intrinsics.areEqual(str, "PRODUCT_FRAGMENT") || Intrinsics.areEqual(str, "STORE_FRAGMENT")) {
                View findViewById = view.findViewById(R.id.cbTitle);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cbTitle)");
                // The cast is only reached when the row layout supplied cbTitle, which item_brands
                // must contain.
                this.checkBox = (CheckBox) findViewById;
            }
        }

        public final CheckBox checkBox() {
            CheckBox checkBox = this.checkBox;
            if (checkBox != null) {
                return checkBox;
            }
            // Reached when the constructor skipped the lookup for an unknown screenType.
            Intrinsics.throwUninitializedPropertyAccessException("cbTitle");
            throw null;
        }
    }
}
