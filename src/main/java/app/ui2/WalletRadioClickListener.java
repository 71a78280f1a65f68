/*
 * Selects the wallet radio button and clears the internet-payment one, so the pair acts as a
 * single choice.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class WalletRadioClickListener implements View.OnClickListener {
  public final RadioButton walletRadio;
  public final RadioButton internetRadio;

  public WalletRadioClickListener(RadioButton walletRadio, RadioButton internetRadio) {
    this.walletRadio = walletRadio;
    this.internetRadio = internetRadio;
  }

  @Override
  public final void onClick(View view) {
    RadioButton walletRadio = this.walletRadio;
    RadioButton internetRadio = this.internetRadio;
    WalletAndPaymentFragment instance = WalletAndPaymentFragment.instance;
    Intrinsics.checkNotNullParameter(walletRadio, "$rbWallet");
    Intrinsics.checkNotNullParameter(internetRadio, "$rbInternetPayment");
    walletRadio.setChecked(true);
    // The other option is cleared by hand so that WalletPaymentClickListener sees the wallet
    // selected and uses a wallet route.
    internetRadio.setChecked(false);
  }

}
