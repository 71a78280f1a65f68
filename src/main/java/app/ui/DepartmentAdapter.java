/*
 * Shows a list of DepartmentData titles as rows inflated from item_department in a RecyclerView.
 * Each holder looks up its title view once. Each bind then sets the title text and a click
 * listener built from the adapter and the row's position. The caller's list is kept by reference,
 * so the item count follows its current size.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.norvara.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class DepartmentAdapter extends RecyclerView.Adapter {

    public final List<DepartmentData> items;

    public DepartmentAdapter(ArrayList allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;

        public DepartmentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(DepartmentAdapter.this, "this$0");
            // Checked for null, so a layout without txtTitle fails when the holder is created
            // rather than during binding.
            View findViewById = view.findViewById(R.id.txtTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txtTitle)");
            this.txtTitle = (TextView) findViewById;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DepartmentAdapter.DepartmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        DepartmentViewHolder holder = (DepartmentViewHolder) viewHolder;

        final DepartmentData category = items.get(position);
        holder.txtTitle.setText(category.title);
        // The listener is replaced on every bind so a recycled row reports its current position
        // rather than one from an earlier bind.
        holder.txtTitle.setOnClickListener(new DepartmentClickListener(this, position));
    }
}
