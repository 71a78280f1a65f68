package app.ui2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import app.api.AddressApi;

public final class MultiActionClickListener implements View.OnClickListener {
  public final int action;
  public final KeyEvent.Callback target;
  public final Object payload;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        Dialog dialog = (Dialog) target;
        String addressId = (String) payload;
        g8.e_2.e(dialog, "$dialog");
        g8.e_2.e(addressId, "$addressID");
        dialog.dismiss();
        AddressApi.setDefaultAddress(addressId, true);
        return;
      }
      default: {
        RadioButton internetRadio = (RadioButton) target;
        RadioButton walletRadio = (RadioButton) payload;
        WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
        g8.e_2.e(internetRadio, "$rbInternetPayment");
        g8.e_2.e(walletRadio, "$rbWallet");
        internetRadio.setChecked(true);
        walletRadio.setChecked(false);
        return;
      }
    }
  }

  
  public MultiActionClickListener(KeyEvent.Callback target, Object payload, int action) {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }
}
