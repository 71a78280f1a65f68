/*
 * On a payment button tap, stores "SERVICE" in App.pendingAction and the row's paymentRecordID in
 * App.lastInput. It then swaps in a WalletAndPaymentFragment opened with "PAYMENT_RECORDS".
 */
package app.ui;

import android.view.View;

import app.ui2.WalletAndPaymentFragment;
import kotlin.jvm.internal.Intrinsics;
import com.norvara.MainActivity;
import com.norvara.config.App;

public final class PaymentRecordsClickListener implements View.OnClickListener {

    public final ServiceOrderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        final ServiceOrderAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Both globals are set before replaceFragment, so they already hold this row's values when
        // the new fragment is put in place. position must still index adapter.items at click time.
        App.pendingAction = "SERVICE";
        String paymentReference = adapter.items.get(position).paymentRecordID;
        Intrinsics.checkNotNullParameter(paymentReference, "<set-?>");
        App.lastInput = paymentReference;

        MainActivity.Companion.getInstance()
                .replaceFragment(new WalletAndPaymentFragment("PAYMENT_RECORDS"), "");
    }

    public PaymentRecordsClickListener(ServiceOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
