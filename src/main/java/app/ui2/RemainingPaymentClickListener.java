/*
 * Sends the user to the external payment page to pay the part of a payment record's price that the
 * wallet balance does not cover. The record is looked up by index in the fragment's shared
 * paymentRecordItems list, so the index must still be valid when the click happens. Before the URL
 * is opened, the record id is saved in App.lastInput and App.pendingAction is set to
 * "PAYMENT_RECORD". The amount, phone number and password are each Base64-encoded and joined as
 * path segments.
 */
package app.ui2;

import android.view.View;

import com.norvara.config.App;

import app.api.ApiEndpoints;
import app.api.SessionStore;
import app.settings.AppSettings;
import app.ui.DataPaymentRecords;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RemainingPaymentClickListener implements View.OnClickListener {
  public final int index;
  public final WalletAndPaymentFragment fragment;

  @Override
  public final void onClick(View view) {
    int index = this.index;
    WalletAndPaymentFragment fragment = this.fragment;
    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    AppSettings appSettings = App.appState;
    ArrayList list = WalletAndPaymentFragment.paymentRecordItems;
    String id = ((DataPaymentRecords) list.get(index)).id;
    Intrinsics.checkNotNullParameter(id, "<set-?>");
    App.lastInput = id;
    // Newlines are removed from each encoded value so that it stays a single path segment.
    String phone = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPhoneNumber()), "\n", "", false);
    String password = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPassword()), "\n", "", false);
    // The amount is price minus balance. For example, price "50000" and balance 30000 give "20000"
    // before encoding. A price that is not an integer makes parseInt throw.
    String remainingPrice = StringsKt.replace(App.AppHelpers.encodeBase64(String.valueOf(Integer.parseInt(((DataPaymentRecords) list.get(index)).price) - fragment.walletBalance)), "\n", "", false);
    App.pendingAction = "PAYMENT_RECORD";
    StringBuilder sb = new StringBuilder();
    sb.append(ApiEndpoints.paymentUrl);
    sb.append('/');
    sb.append(remainingPrice);
    sb.append('/');
    sb.append(phone);
    sb.append('/');
    sb.append(password);
    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), sb.toString());
  }

  
  public RemainingPaymentClickListener(int index, WalletAndPaymentFragment fragment) {
    this.index = index;
    this.fragment = fragment;
  }
}
