/*
 * Applies a sort choice from a dialog. On click it reads five radio buttons, writes a sort code
 * and a reset page number into the owning StoreFragment, calls that fragment's onResume, and
 * dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class ApplySortDialogListener implements View.OnClickListener {
    public final StoreFragment owner;
    public final RadioButton mostVisitedButton;
    public final RadioButton bestsellingButton;
    public final RadioButton newestButton;
    public final RadioButton cheapestButton;
    public final RadioButton mostExpensiveButton;
    public final Dialog dialog;

    public ApplySortDialogListener(StoreFragment owner, RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton, Dialog dialog) {
        this.owner = owner;
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every captured reference is checked first, so a null one fails here before any fragment
        // state changes.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(mostVisitedButton, "$rdMostVisited");
        Intrinsics.checkNotNullParameter(bestsellingButton, "$rdBestselling");
        Intrinsics.checkNotNullParameter(newestButton, "$rdNewest");
        Intrinsics.checkNotNullParameter(cheapestButton, "$rdCheapest");
        Intrinsics.checkNotNullParameter(mostExpensiveButton, "$rdMostExpensive");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        // The page is reset before onResume runs, so onResume sees page 1 together with the new
        // code.
        owner.currentPage = 1;
        // The buttons are tested in this fixed order and the first checked one wins. If newest and
        // cheapest were both checked the code is "3", and with none checked it falls back to "0".
        owner.sortType = mostVisitedButton.isChecked() ? "5" 
                : bestsellingButton.isChecked() ? "4" 
                : newestButton.isChecked() ? "3" 
                : cheapestButton.isChecked() ? "1" 
                : mostExpensiveButton.isChecked() ? "2" 
                : "0";
        // onResume runs only after both fields are set, and the dialog is dismissed last.
        owner.onResume();
        dialog.dismiss();
    }
}
