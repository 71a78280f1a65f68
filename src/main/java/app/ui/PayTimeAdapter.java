package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay time options list. A single row is marked as the selected one.
 */
public final class PayTimeAdapter extends RecyclerView.e_2 {

    /**
     * Starts at 0, so the first row is drawn as selected before any click.
     */
    public int selectedPosition;

    // ─── Adapter Integration ───────────────────────────────────────────────────────
    @NonNull
    public final List<InstallmentPayTimesData> items;

    @Override
    public void d(RecyclerView.z_2 holder, int position) {
        PayTimeViewHolder viewHolder = (PayTimeViewHolder) holder;
        InstallmentPayTimesData data = items.get(position);
        viewHolder.valueText.setText(data.value + " " + App.Companion.getAppContext().getString(R.string.monthlyText));
        // Background and text colour both depend on the same selectedPosition == position test, so
        // they always switch together.
        viewHolder.valueText.setBackground(w.a_2.c_2.b(App.Companion.getAppContext(), selectedPosition == position ? R.drawable.ln_blue_stroke_without_background : R.drawable.ln_gray_light_stroke));
        viewHolder.valueText.setTextColor(w.a_2.b(App.Companion.getAppContext(), selectedPosition == position ? R.color.colorBlue : R.color.color555770));

        // the returned drawable is not used
        w.a_2.c_2.b(App.Companion.getAppContext(), selectedPosition != position ? R.drawable.ln_gray_light_stroke : R.drawable.ln_blue_stroke_without_background);
        // The listener captures the bind-time position. Each bind replaces the previous listener.
        viewHolder.valueText.setOnClickListener(new PayTimeClickListener(this, position));
    }
    @NonNull
    @Override
    public RecyclerView.z_2 e(@NonNull RecyclerView parent) {
        g8.e_2.e(parent, "parent");
        View view = h.ViewInflater.b(parent, R.layout.item_installment_pay_time, parent, false, "from(parent.context).inf…_pay_time, parent, false)");
        return new PayTimeViewHolder(view);
    }

    /**
     * The caller's list is kept by reference, not copied.
     */
    public PayTimeAdapter(@NonNull ArrayList<InstallmentPayTimesData> allData) {
        g8.e_2.e(allData, "allData");
        this.items = allData;
    }

    @Override
    public int a() {
        return items.size();
    }

    // ─── ViewHolder ────────────────────────────────────────────────────────────────

    public final class PayTimeViewHolder extends RecyclerView.z_2 {
        @NonNull
        public TextView valueText;


        /**
         * item_installment_pay_time must contain txtValue as a TextView.
         */
        public PayTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            g8.e_2.e(PayTimeAdapter.this, "this$0");
            View valueView = itemView.findViewById(R.id.txtValue);
            g8.e_2.d(valueView, "itemView.findViewById(R.id.txtValue)");
            valueText = (TextView) valueView;
        }
    }
}
