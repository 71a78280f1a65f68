/*
 * Closes the given dialog when clicked, then asks the address API to make the given address the
 * default by its id, passing true.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.api.AddressApi;
import app.ui.DataAddress;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DataAddress dataAddress;

    public DismissClickListener(Dialog dialog, DataAddress dataAddress) {
        this.dialog = dialog;
        this.dataAddress = dataAddress;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        DataAddress dataAddress = this.dataAddress;
        // Either field being null throws here, naming it, before the dialog is touched or any
        // request starts.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(dataAddress, "$dataAddress");
        dialog.dismiss();
        AddressApi.setDefaultAddress(dataAddress.id, true);
    }
}
