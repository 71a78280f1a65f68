/*
 * Puts the address fragment into edit mode for one saved address and closes the dialog that
 * offered the choice. The address id, street address, postal code and phone number go into the
 * fragment's field and text views. The list, its add and continue buttons, the location settings
 * and the map are hidden, and the add-address form is shown in their place. All of the fragment's
 * view fields must already be assigned, or the click throws.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norvara.R;
import com.norvara.config.App;

import app.settings.AppSettings;
import app.ui.DataAddress;
import kotlin.jvm.internal.Intrinsics;

public final class AddressEditClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final AddressFragment fragment;
  public final DataAddress dataAddress;

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    AddressFragment fragment = this.fragment;
    DataAddress dataAddress = this.dataAddress;
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(dataAddress, "$dataAddress");
    dialog.dismiss();
    fragment.addressId = dataAddress.id;
    TextView addressEdit = fragment.edtAddress;
    // Each view field stays null until the fragment assigns it. The helper raises an exception
    // that names the missing field, so the throw null after it never runs.
    if (addressEdit == null) {
      Intrinsics.throwUninitializedPropertyAccessException("edtAddress");
      throw null;
    }
    addressEdit.setText(dataAddress.address);
    TextView postalCodeEdit = fragment.edtPostalCode;
    if (postalCodeEdit == null) {
      Intrinsics.throwUninitializedPropertyAccessException("edtPostalCode");
      throw null;
    }
    postalCodeEdit.setText(dataAddress.zipCode);
    TextView staticNumberEdit = fragment.edtStaticNumber;
    if (staticNumberEdit == null) {
      Intrinsics.throwUninitializedPropertyAccessException("edtStaticNumber");
      throw null;
    }
    staticNumberEdit.setText(dataAddress.tel);
    // Mode and addressId are both set before the form is shown, so fragment code reading them sees
    // the edit target.
    fragment.mode = "EDIT";
    // Everything tied to the address list and the map is hidden so that only the edit form stays
    // on screen.
    fragment.getAddAddressButton().setVisibility(View.GONE);
    fragment.getContinueButton().setVisibility(View.GONE);
    fragment.getRecyclerView().setVisibility(View.GONE);
    View locationConfigLayout = fragment.lnLocationConfig;
    if (locationConfigLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lnLocationConfig");
      throw null;
    }
    locationConfigLayout.setVisibility(View.GONE);
    View mapView = fragment.rtMapView;
    if (mapView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rtMapView");
      throw null;
    }
    mapView.setVisibility(View.GONE);
    fragment.getAddAddressLayout().setVisibility(View.VISIBLE);
    TextView titleText = fragment.txtTitlePage;
    if (titleText == null) {
      Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
      throw null;
    }
    AppSettings appSettings = App.appState;
    titleText.setText(App.AppHelpers.getAppContext().getString(R.string.editAddress));
    // The add button keeps its place on the form but takes the edit label, so the same button is
    // used to save the edit.
    fragment.getAddAddressButton().setText(App.AppHelpers.getAppContext().getString(R.string.editAddress));
  }

  
  public AddressEditClickListener(Dialog dialog, AddressFragment fragment, DataAddress dataAddress) {
    this.dialog = dialog;
    this.fragment = fragment;
    this.dataAddress = dataAddress;
  }
}
