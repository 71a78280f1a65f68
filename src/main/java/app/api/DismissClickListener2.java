/*
 * Click listener that only dismisses the dialog it was built with; a null dialog makes the check
 * throw when the click arrives.
 */
package app.api;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog $dialog;

    public DismissClickListener2(Dialog $dialog) {
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.$dialog, "$dialog");
        this.$dialog.dismiss();
    }
}
