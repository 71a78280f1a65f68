package app.ui2;

import android.view.View;
import android.widget.RadioButton;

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
    g8.e_2.e(walletRadio, "$rbWallet");
    g8.e_2.e(internetRadio, "$rbInternetPayment");
    walletRadio.setChecked(true);
    internetRadio.setChecked(false);
  }

}
