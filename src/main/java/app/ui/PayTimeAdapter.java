/*
 * Shows installment payment periods as selectable labels. Binding writes each period's value with
 * a monthly suffix and styles the label with a blue stroke and blue text when its position equals
 * selectedPosition, and gray styling otherwise. Each label gets a PayTimeClickListener that
 * changes selectedPosition and refreshes the list.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

public final class PayTimeAdapter extends RecyclerView.Adapter {

    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first period appears
     * selected before any tap, and an index outside the list highlights nothing.
     */
    public int selectedPosition;

    // ─── Adapter Integration ───────────────────────────────────────────────────────
    @NonNull
    public final List<InstallmentPayTimesData> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayTimeViewHolder viewHolder = (PayTimeViewHolder) holder;
        InstallmentPayTimesData data = items.get(position);
        viewHolder.valueText.setText(data.value + " " + App.Companion.getAppContext().getString(R.string.monthlyText));
        // The selected and unselected styles are both set explicitly, because recycled holders
        // would otherwise keep a previous row's highlight.
        viewHolder.valueText.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), selectedPosition == position ? R.drawable.ln_blue_stroke_without_background : R.drawable.ln_gray_light_stroke));
        viewHolder.valueText.setTextColor(ContextCompat.getColor(App.Companion.getAppContext(), selectedPosition == position ? R.color.colorBlue : R.color.color555770));

        // the returned drawable is not used
        ContextCompat.getDrawable(App.Companion.getAppContext(), selectedPosition != position ? R.drawable.ln_gray_light_stroke : R.drawable.ln_blue_stroke_without_background);
        // The listener receives this adapter so it can change selectedPosition and redraw all
        // rows.
        viewHolder.valueText.setOnClickListener(new PayTimeClickListener(this, position));
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_installment_pay_time, parent, false);
        return new PayTimeViewHolder(view);
    }

    /**
     * The caller's list is stored by reference as the backing data.
     */
    public PayTimeAdapter(@NonNull ArrayList<InstallmentPayTimesData> allData) {
        Intrinsics.checkNotNullParameter(allData, "allData");
        this.items = allData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ─── ViewHolder ────────────────────────────────────────────────────────────────

    public final class PayTimeViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public TextView valueText;


        public PayTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(PayTimeAdapter.this, "this$0");
            View valueView = itemView.findViewById(R.id.txtValue);
            Intrinsics.checkNotNullExpressionValue(valueView, "itemView.findViewById(R.id.txtValue)");
            valueText = (TextView) valueView;
        }
    }
}
