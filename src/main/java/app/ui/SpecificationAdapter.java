/*
 * Shows a product's specification rows, each a title and a value, in a RecyclerView. The type
 * string fixed at construction picks the row layout and the styling: "IMPORTANT" inflates the
 * important-spec layout and any other value the technical layout. "SPECIFICATIONS" also makes
 * titles bold. Items are only read, never changed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import app.api.UiUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpecificationAdapter extends RecyclerView.Adapter {
    public final List<ProductSpec> items;
    /**
     * Not checked for null; a null type fails both comparisons, giving the technical layout with
     * regular titles.
     */
    public final String type;

    public final class SpecificationViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public TextView titleText;

        public SpecificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(SpecificationAdapter.this, "this$0");

            View findViewById = view.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txtTitle)");
            this.titleText = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.txtContent);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txtContent)");
            this.contentText = (TextView) findViewById2;
        }
    }

    public SpecificationAdapter(String type2, List<ProductSpec> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
        this.type = type2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The layout depends only on type, never on viewType, so every row of one adapter uses the
        // same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(Intrinsics.areEqual(type, "IMPORTANT") ? R.layout.item_specifications_important_product : R.layout.item_technical_specifications_product, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…rent, false\n            )");
        return new SpecificationViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SpecificationViewHolder holder2 = (SpecificationViewHolder) holder;
        ProductSpec data = items.get(i);

        holder2.titleText.setText(data.title);
        holder2.contentText.setText(data.value);
        // Because type is fixed per adapter, rows are either all bold or never bold, so recycled
        // rows need no typeface reset.
        if (Intrinsics.areEqual(type, "SPECIFICATIONS")) {
            holder2.titleText.setTypeface(UiUtils.boldTypeface);
        }
    }
}
