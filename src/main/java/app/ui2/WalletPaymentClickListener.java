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
import app.source.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import java.util.ArrayList;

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
    g8.e_2.e(walletRadio, "$rbWallet");
    g8.e_2.e(fragment, "this$0");
    if (walletRadio.isChecked()) {
      int walletBalance = fragment.walletBalance;
      ArrayList list = WalletAndPaymentFragment.paymentRecordItems;
      if (walletBalance >= Integer.parseInt(((DataPaymentRecords) list.get(index)).price)) {
        WalletRequests.payRecord("WALLET_AND_PAYMENT_FRAGMENT", ((DataPaymentRecords) list.get(index)).id, true);
      } else {
        AppSettings appSettings = App.appState;
        BaseActivity activity = App.ApplicationHolder.getCurrentActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_wallet_error);
        Window window = dialog.getWindow();
        g8.e_2.c(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog.getWindow();
        g8.e_2.c(window2);
        window2.setLayout(-1, -1);
        View viewById = dialog.findViewById(R.id.txtFinalePriceText);
        g8.e_2.d(viewById, "dialog.findViewById(R.id.txtFinalePriceText)");
        TextView textView = (TextView) viewById;
        View viewById2 = dialog.findViewById(R.id.txtFinalPrice);
        g8.e_2.d(viewById2, "dialog.findViewById(R.id.txtFinalPrice)");
        TextView textView2 = (TextView) viewById2;
        View viewById3 = dialog.findViewById(R.id.txtCurrentWalletCost);
        g8.e_2.d(viewById3, "dialog.findViewById(R.id.txtCurrentWalletCost)");
        TextView textView3 = (TextView) viewById3;
        View viewById4 = dialog.findViewById(R.id.txtMoneyNeed);
        g8.e_2.d(viewById4, "dialog.findViewById(R.id.txtMoneyNeed)");
        TextView textView4 = (TextView) viewById4;
        View viewById5 = dialog.findViewById(R.id.btnStartPayment);
        g8.e_2.d(viewById5, "dialog.findViewById(R.id.btnStartPayment)");
        FancyButton fancyButton = (FancyButton) viewById5;
        textView.setText(App.ApplicationHolder.getContext().getString(R.string.finalPriceOrder));
        textView2.setText(UiUtils.formatNumber(Integer.parseInt(((DataPaymentRecords) list.get(index)).price)));
        textView3.setText(UiUtils.formatNumber(fragment.walletBalance));
        textView4.setText(UiUtils.formatNumber(Integer.parseInt(((DataPaymentRecords) list.get(index)).price) - fragment.walletBalance));
        fancyButton.setOnClickListener(new RemainingPaymentClickListener(index, fragment));
        dialog.show();
      }
    } else {
      AppSettings appSettings2 = App.appState;
      ArrayList list2 = WalletAndPaymentFragment.paymentRecordItems;
      String id = ((DataPaymentRecords) list2.get(index)).id;
      g8.e_2.e(id, "<set-?>");
      App.lastInput = id;
      String phone = StringUtils.replace(App.ApplicationHolder.encodeBase64(SessionStore.getPhoneNumber()), "\n", "");
      String password = StringUtils.replace(App.ApplicationHolder.encodeBase64(SessionStore.getPassword()), "\n", "");
      String price = StringUtils.replace(App.ApplicationHolder.encodeBase64(((DataPaymentRecords) list2.get(index)).price), "\n", "");
      App.pendingAction = "PAYMENT_RECORD";
      StringBuilder sb = new StringBuilder();
      sb.append(ApiEndpoints.paymentUrl);
      sb.append('/');
      sb.append(price);
      sb.append('/');
      sb.append(phone);
      sb.append('/');
      sb.append(password);
      App.ApplicationHolder.openUrl(App.ApplicationHolder.getCurrentActivity(), sb.toString());
    }
  }

  
  public WalletPaymentClickListener(RadioButton walletRadio, WalletAndPaymentFragment fragment, int index) {
    this.walletRadio = walletRadio;
    this.fragment = fragment;
    this.index = index;
  }
}
