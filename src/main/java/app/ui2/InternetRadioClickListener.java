/*
 * Selects the internet-payment radio button and clears the wallet one, so the pair acts as a
 * single choice.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class InternetRadioClickListener implements View.OnClickListener {
  public final RadioButton internetRadio;
  public final RadioButton walletRadio;

  public InternetRadioClickListener(RadioButton internetRadio, RadioButton walletRadio) {
    this.internetRadio = internetRadio;
    this.walletRadio = walletRadio;
  }

  @Override
  public final void onClick(View view) {
    RadioButton internetRadio = this.internetRadio;
    RadioButton walletRadio = this.walletRadio;
    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
    Intrinsics.checkNotNullParameter(internetRadio, "$rbInternetPayment");
    Intrinsics.checkNotNullParameter(walletRadio, "$rbWallet");
    internetRadio.setChecked(true);
    // The other button is cleared by hand to keep only one option checked.
    // WalletPaymentClickListener reads the wallet button's state to pick a payment path.
    walletRadio.setChecked(false);
  }

}
