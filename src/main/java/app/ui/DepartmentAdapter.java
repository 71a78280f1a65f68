package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewInflater;
import com.norvara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one title per DepartmentData. The list is stored as passed in, so later changes to it
 * change the count a() reports.
 */
public final class DepartmentAdapter extends RecyclerView.e_2 {

    public final List<DepartmentData> items;

    public DepartmentAdapter(ArrayList allData) {
        g8.e_2.e(allData, "allData");
        this.items = allData;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    public final class DepartmentViewHolder extends RecyclerView.z_2 {
        public TextView txtTitle;

        public DepartmentViewHolder(View view) {
            super(view);
            g8.e_2.e(DepartmentAdapter.this, "this$0");
            View findViewById = view.findViewById(R.id.txtTitle);
            g8.e_2.d(findViewById, "itemView.findViewById(R.id.txtTitle)");
            this.txtTitle = (TextView) findViewById;
        }
    }

    @Override
    public final RecyclerView.z_2 e(RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        return new DepartmentAdapter.DepartmentViewHolder(ViewInflater.inflate(parent, R.layout.item_department, parent, false, "from(parent.context).inf…epartment, parent, false)"));
    }

    @Override
    public final void d(RecyclerView.z_2 viewHolder, final int position) {
        DepartmentViewHolder holder = (DepartmentViewHolder) viewHolder;

        final DepartmentData category = items.get(position);
        holder.txtTitle.setText(category.title);
        // The listener is replaced on every bind so it carries this row's position.
        holder.txtTitle.setOnClickListener(new DepartmentClickListener(this, position));
    }
}
