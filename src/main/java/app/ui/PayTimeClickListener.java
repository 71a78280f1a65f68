/*
 * Selects a payment period on tap. It records the position as the adapter's selection, passes that
 * period's value to the shared InstallmentFragment instance's updatePrices, and then redraws every
 * row.
 */
package app.ui;

import android.view.View;

import app.ui2.InstallmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PayTimeClickListener implements View.OnClickListener {
        public final PayTimeAdapter adapter;
        public final int position;

        public PayTimeClickListener(PayTimeAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            PayTimeAdapter adapter = this.adapter;
            int position = this.position;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.selectedPosition = position;
            InstallmentFragment.InstanceHolder.getInstance().updatePrices(adapter.items.get(position).value);
            // Rebinds every row, clearing the old highlight and drawing the new one. It runs after
            // selectedPosition is set so that binding sees the new index.
            adapter.notifyDataSetChanged();
        }
    }
