/*
 * Handles a click on a payment record: only when the record's status is exactly "1" does it fill
 * the shared WalletAndPaymentFragment dialog with the choose-payment layout, wire the wallet and
 * internet payment rows, show the wallet balance, and show the dialog. Any other status, null
 * included, ignores the click. The record's position is passed on to the start button's listener.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.api.MultiClickListener;
import app.api.UiUtils;
import app.ui2.InternetRadioClickListener;
import app.ui2.MultiActionClickListener;
import app.ui2.WalletAndPaymentFragment;
import app.ui2.WalletPaymentClickListener;
import app.ui2.WalletRadioClickListener;

import com.norvara.R;
import com.norvara.config.App;

import mehdi.sakout.fancybuttons.FancyButton;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {

    /**
     * Handed on unchanged to WalletPaymentClickListener.
     */
    public final int position;
    public final DataPaymentRecords item;
    /**
     * The record comes first and the position second, the reverse of the field order.
     */
    public PaymentClickListener(DataPaymentRecords walletDataFiled, int i) {
        this.item = walletDataFiled;

        this.position = i;
    }

    /**
     * Shows the payment method dialog for the entry when its status is "1".
     */
    @Override
    public final void onClick(View view) {
        DataPaymentRecords walletData = this.item;
        int i = this.position;
        Intrinsics.checkNotNullParameter(walletData, "$data");
        // Intrinsics.areEqual is null-safe, so a null status simply skips the dialog.
        if (Intrinsics.areEqual(walletData.status, "1")) {
            WalletAndPaymentFragment sharedInstance = WalletAndPaymentFragment.InstanceHolder.getInstance();
            // The layout is set again on every click, so the views found below belong to this
            // click's content.
            sharedInstance.dialog.setContentView(R.layout.dialog_choose_payment);
            Window window = sharedInstance.dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            Window window2 = sharedInstance.dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            window2.setLayout(-1, -2);
            View findViewById = sharedInstance.dialog.findViewById(R.id.lnWallet);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialogShowDialogChoosePa\u2026ndViewById(R.id.lnWallet)");
            LinearLayout linearLayout = (LinearLayout) findViewById;
            View findViewById2 = sharedInstance.dialog.findViewById(R.id.rbWallet);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialogShowDialogChoosePa\u2026ndViewById(R.id.rbWallet)");
            RadioButton view2 = (RadioButton) findViewById2;
            View findViewById3 = sharedInstance.dialog.findViewById(R.id.txtCostWallet);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "dialogShowDialogChoosePa\u2026wById(R.id.txtCostWallet)");
            TextView textView = (TextView) findViewById3;
            View findViewById4 = sharedInstance.dialog.findViewById(R.id.lnInternetPayment);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "dialogShowDialogChoosePa\u2026d(R.id.lnInternetPayment)");
            View linearLayout2 = (LinearLayout) findViewById4;
            View findViewById5 = sharedInstance.dialog.findViewById(R.id.rbInternetPayment);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "dialogShowDialogChoosePa\u2026d(R.id.rbInternetPayment)");
            RadioButton view3 = (RadioButton) findViewById5;
            View findViewById6 = sharedInstance.dialog.findViewById(R.id.btnStartPayment);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "dialogShowDialogChoosePa\u2026yId(R.id.btnStartPayment)");
            View fancyButton = (FancyButton) findViewById6;
            // Label text from the record string, the formatted balance and the currency string,
            // joined by single spaces.
            textView.setText(App.AppHelpers.getAppContext().getString(R.string.record) + " " + UiUtils.formatNumber(sharedInstance.walletBalance) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
            // The row and radio listeners all receive both radio buttons, in different order and
            // with different listener classes for the wallet and the internet side.
            linearLayout.setOnClickListener(new WalletRadioClickListener(view2, view3));
            linearLayout2.setOnClickListener(new MultiActionClickListener(view3, view2, 1));
            view2.setOnClickListener(new MultiClickListener(view2, view3, 1));
            view3.setOnClickListener(new InternetRadioClickListener(view3, view2));
            // The start button gets the wallet radio button, the fragment and this record's
            // position.
            fancyButton.setOnClickListener(new WalletPaymentClickListener(view2, sharedInstance, i));
            // Both buttons are unchecked before and again after show(), so the dialog opens with
            // no method picked.
            view2.setChecked(false);
            view3.setChecked(false);
            sharedInstance.dialog.show();
            view2.setChecked(false);
            view3.setChecked(false);
        }
    }
}
