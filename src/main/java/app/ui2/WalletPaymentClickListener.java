/*
 * Handles the pay button for one payment record, using the wallet radio button to choose the
 * route. If the wallet option is checked and the balance covers the price, the record is paid from
 * the wallet through WalletRequests. If it is checked but the balance falls short, a dialog shows
 * the price, the balance and the missing amount. Its button hands off to
 * RemainingPaymentClickListener. If the wallet option is not checked, the external payment page
 * opens for the full price, built like RemainingPaymentClickListener's URL. The record is read by
 * index from the shared paymentRecordItems list.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;

import app.api.ApiEndpoints;
import app.api.UiUtils;
import app.api.WalletRequests;
import app.api.SessionStore;
import app.settings.AppSettings;
import app.ui.DataPaymentRecords;
import kotlin.text.StringsKt;

import mehdi.sakout.fancybuttons.FancyButton;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPaymentClickListener implements View.OnClickListener {
  public final RadioButton walletRadio;
  public final WalletAndPaymentFragment fragment;
  public final int index;

  @Override
  public final void onClick(View view) {
    RadioButton walletRadio = this.walletRadio;
    WalletAndPaymentFragment fragment = this.fragment;
    int index = this.index;
    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
    Intrinsics.checkNotNullParameter(walletRadio, "$rbWallet");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // WalletRadioClickListener and InternetRadioClickListener keep exactly one of the two radio
    // buttons checked, so this test picks the route.
    if (walletRadio.isChecked()) {
      int walletBalance = fragment.walletBalance;
      ArrayList list = WalletAndPaymentFragment.paymentRecordItems;
      // A balance equal to the price still pays from the wallet. For example, balance 30000 and
      // price "50000" go to the shortfall dialog instead.
      if (walletBalance >= Integer.parseInt(((DataPaymentRecords) list.get(index)).price)) {
        WalletRequests.payRecord("WALLET_AND_PAYMENT_FRAGMENT", ((DataPaymentRecords) list.get(index)).id, true);
      } else {
        AppSettings appSettings = App.appState;
        BaseActivity activity = App.AppHelpers.getCurrentActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_wallet_error);
        Window window = dialog.getWindow();
        // checkNotNull throws if the dialog has no window to style.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(-1, -1);
        View viewById = dialog.findViewById(R.id.txtFinalePriceText);
        Intrinsics.checkNotNullExpressionValue(viewById, "dialog.findViewById(R.id.txtFinalePriceText)");
        TextView textView = (TextView) viewById;
        View viewById2 = dialog.findViewById(R.id.txtFinalPrice);
        Intrinsics.checkNotNullExpressionValue(viewById2, "dialog.findViewById(R.id.txtFinalPrice)");
        TextView textView2 = (TextView) viewById2;
        View viewById3 = dialog.findViewById(R.id.txtCurrentWalletCost);
        Intrinsics.checkNotNullExpressionValue(viewById3, "dialog.findViewById(R.id.txtCurrentWalletCost)");
        TextView textView3 = (TextView) viewById3;
        View viewById4 = dialog.findViewById(R.id.txtMoneyNeed);
        Intrinsics.checkNotNullExpressionValue(viewById4, "dialog.findViewById(R.id.txtMoneyNeed)");
        TextView textView4 = (TextView) viewById4;
        View viewById5 = dialog.findViewById(R.id.btnStartPayment);
        Intrinsics.checkNotNullExpressionValue(viewById5, "dialog.findViewById(R.id.btnStartPayment)");
        FancyButton fancyButton = (FancyButton) viewById5;
        textView.setText(App.AppHelpers.getAppContext().getString(R.string.finalPriceOrder));
        textView2.setText(UiUtils.formatNumber(Integer.parseInt(((DataPaymentRecords) list.get(index)).price)));
        textView3.setText(UiUtils.formatNumber(fragment.walletBalance));
        // The missing amount shown here is price minus balance, 20000 in the example above.
        textView4.setText(UiUtils.formatNumber(Integer.parseInt(((DataPaymentRecords) list.get(index)).price) - fragment.walletBalance));
        // The follow-up listener gets the fragment rather than a copied balance. It works out the
        // shortfall again from walletBalance at the time of its own click.
        fancyButton.setOnClickListener(new RemainingPaymentClickListener(index, fragment));
        dialog.show();
      }
    } else {
      AppSettings appSettings2 = App.appState;
      ArrayList list2 = WalletAndPaymentFragment.paymentRecordItems;
      String id = ((DataPaymentRecords) list2.get(index)).id;
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      // This sets the same saved state as RemainingPaymentClickListener, just before the external
      // page is opened.
      App.lastInput = id;
      String phone = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPhoneNumber()), "\n", "", false);
      String password = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPassword()), "\n", "", false);
      // In this branch the price string is encoded exactly as stored and is never parsed, so it is
      // not checked as a number.
      String price = StringsKt.replace(App.AppHelpers.encodeBase64(((DataPaymentRecords) list2.get(index)).price), "\n", "", false);
      App.pendingAction = "PAYMENT_RECORD";
      StringBuilder sb = new StringBuilder();
      sb.append(ApiEndpoints.paymentUrl);
      sb.append('/');
      sb.append(price);
      sb.append('/');
      sb.append(phone);
      sb.append('/');
      sb.append(password);
      App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), sb.toString());
    }
  }

  
  public WalletPaymentClickListener(RadioButton walletRadio, WalletAndPaymentFragment fragment, int index) {
    this.walletRadio = walletRadio;
    this.fragment = fragment;
    this.index = index;
  }
}
