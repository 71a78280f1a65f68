/*
 * Closes the dialog it was built with when the clicked view is tapped, and does nothing else.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {
  public final Dialog dialog;

  public DismissClickListener2(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    dialog.dismiss();
  }

}
