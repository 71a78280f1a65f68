package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norvara.R;
import com.norvara.config.App;

import app.settings.AppSettings;
import app.ui.DataAddress;

public final class AddressEditClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final AddressFragment fragment;
  public final DataAddress dataAddress;

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    AddressFragment fragment = this.fragment;
    DataAddress dataAddress = this.dataAddress;
    g8.e_2.e(dialog, "$dialog");
    g8.e_2.e(fragment, "this$0");
    g8.e_2.e(dataAddress, "$dataAddress");
    dialog.dismiss();
    fragment.addressId = dataAddress.id;
    TextView addressEdit = fragment.addressEdit;
    if (addressEdit == null) {
      g8.e_2.j("edtAddress");
      throw null;
    }
    addressEdit.setText(dataAddress.address);
    TextView postalCodeEdit = fragment.postalCodeEdit;
    if (postalCodeEdit == null) {
      g8.e_2.j("edtPostalCode");
      throw null;
    }
    postalCodeEdit.setText(dataAddress.zipCode);
    TextView staticNumberEdit = fragment.staticNumberEdit;
    if (staticNumberEdit == null) {
      g8.e_2.j("edtStaticNumber");
      throw null;
    }
    staticNumberEdit.setText(dataAddress.tel);
    fragment.mode = "EDIT";
    fragment.getAddAddressButton().setVisibility(View.GONE);
    fragment.getContinueButton().setVisibility(View.GONE);
    fragment.getRecyclerView().setVisibility(View.GONE);
    View locationConfigLayout = fragment.locationConfigLayout;
    if (locationConfigLayout == null) {
      g8.e_2.j("lnLocationConfig");
      throw null;
    }
    locationConfigLayout.setVisibility(View.GONE);
    View mapView = fragment.mapView;
    if (mapView == null) {
      g8.e_2.j("rtMapView");
      throw null;
    }
    mapView.setVisibility(View.GONE);
    fragment.getAddAddressLayout().setVisibility(View.VISIBLE);
    TextView titleText = fragment.titleText;
    if (titleText == null) {
      g8.e_2.j("txtTitlePage");
      throw null;
    }
    AppSettings appSettings = App.appState;
    titleText.setText(App.ApplicationHolder.getContext().getString(R.string.addNewAddress));
    fragment.getAddAddressButton().setText(App.ApplicationHolder.getContext().getString(R.string.editAddress));
  }

  
  public AddressEditClickListener(Dialog dialog, AddressFragment fragment, DataAddress dataAddress) {
    this.dialog = dialog;
    this.fragment = fragment;
    this.dataAddress = dataAddress;
  }
}
