/*
 * Closes the dialog and asks AddressApi to delete the chosen address by its id, passing the item's
 * list position with it.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.api.AddressApi;
import app.ui.DataAddress;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSelectClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final DataAddress address;
  public final int position;

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    DataAddress address = this.address;
    int position = this.position;
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    Intrinsics.checkNotNullParameter(address, "$dataAddress");
    dialog.dismiss();
    // The position is the one captured when the listener was built. If the list changes before the
    // click, it may no longer match the item.
    AddressApi.deleteAddress(position, address.id, true);
  }

  
  public AddressSelectClickListener(Dialog dialog, DataAddress address, int position) {
    this.dialog = dialog;
    this.address = address;
    this.position = position;
  }
}
