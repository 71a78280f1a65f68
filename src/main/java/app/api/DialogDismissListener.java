/*
 * Dismisses the dialog given at construction whenever a view it is attached to is clicked; the
 * clicked view itself is ignored.
 */
package app.api;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    Intrinsics.checkNotNullParameter(dialog, "$dialog");
    dialog.dismiss();
  }
}
