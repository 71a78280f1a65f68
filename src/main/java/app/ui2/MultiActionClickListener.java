/*
 * Runs one of two click behaviours, chosen by the action code given at construction. With action
 * 0, target must be a Dialog and payload an address id string: the dialog is closed and the
 * address is made the default. With any other code, target and payload must be radio buttons: the
 * first is checked and the second cleared, as InternetRadioClickListener does. If the objects are
 * of the wrong type, the casts throw on click.
 */
package app.ui2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import app.api.AddressApi;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(addressId, "$addressID");
        dialog.dismiss();
        AddressApi.setDefaultAddress(addressId, true);
        return;
      }
      default: {
        RadioButton internetRadio = (RadioButton) target;
        RadioButton walletRadio = (RadioButton) payload;
        WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
        Intrinsics.checkNotNullParameter(internetRadio, "$rbInternetPayment");
        Intrinsics.checkNotNullParameter(walletRadio, "$rbWallet");
        internetRadio.setChecked(true);
        walletRadio.setChecked(false);
        return;
      }
    }
  }

  
  /**
   * The arguments come in a different order from the fields: target, then payload, then action.
   */
  public MultiActionClickListener(KeyEvent.Callback target, Object payload, int action) {
    this.action = action;
    this.target = target;
    this.payload = payload;
  }
}
