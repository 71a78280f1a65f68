package app.ui2;

import android.view.View;

import com.norvara.config.App;

import app.api.ApiEndpoints;
import app.api.SessionStore;
import app.settings.AppSettings;
import app.ui.DataPaymentRecords;
import app.source.StringUtils;

import java.util.ArrayList;

public final class RemainingPaymentClickListener implements View.OnClickListener {
  public final int index;
  public final WalletAndPaymentFragment fragment;

  @Override
  public final void onClick(View view) {
    int index = this.index;
    WalletAndPaymentFragment fragment = this.fragment;
    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
    g8.e_2.e(fragment, "this$0");
    AppSettings appSettings = App.appState;
    ArrayList list = WalletAndPaymentFragment.paymentRecordItems;
    String id = ((DataPaymentRecords) list.get(index)).id;
    g8.e_2.e(id, "<set-?>");
    App.lastInput = id;
    String phone = StringUtils.replace(App.ApplicationHolder.encodeBase64(SessionStore.getPhoneNumber()), "\n", "");
    String password = StringUtils.replace(App.ApplicationHolder.encodeBase64(SessionStore.getPassword()), "\n", "");
    String remainingPrice = StringUtils.replace(App.ApplicationHolder.encodeBase64(String.valueOf(Integer.parseInt(((DataPaymentRecords) list.get(index)).price) - fragment.walletBalance)), "\n", "");
    App.pendingAction = "PAYMENT_RECORD";
    StringBuilder sb = new StringBuilder();
    sb.append(ApiEndpoints.paymentUrl);
    sb.append('/');
    sb.append(remainingPrice);
    sb.append('/');
    sb.append(phone);
    sb.append('/');
    sb.append(password);
    App.ApplicationHolder.openUrl(App.ApplicationHolder.getCurrentActivity(), sb.toString());
  }

  
  public RemainingPaymentClickListener(int index, WalletAndPaymentFragment fragment) {
    this.index = index;
    this.fragment = fragment;
  }
}
