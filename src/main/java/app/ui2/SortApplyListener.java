/*
 * Handles the sort dialog's confirm click by turning its five radio buttons into a sort code on
 * the owning products fragment, then reloading and closing the dialog. The fields are set once in
 * the constructor and read on each click. The ternary chain tests the buttons in a fixed order, so
 * if several are checked the earliest one wins; for example, bestselling plus cheapest gives "4".
 * The shared static product list is emptied before onResume is called.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class SortApplyListener implements View.OnClickListener {
    public final ProductsFragment owner;
    public final RadioButton rbMostVisited;
    public final RadioButton rbBestselling;
    public final RadioButton rbNewest;
    public final RadioButton rbCheapest;
    public final RadioButton rbMostExpensive;
    public final Dialog dialog;

    public SortApplyListener(
            ProductsFragment owner,
            RadioButton rbMostVisited,
            RadioButton rbBestselling,
            RadioButton rbNewest,
            RadioButton rbCheapest,
            RadioButton rbMostExpensive,
            Dialog dialog)
    {
        this.owner = owner;
        this.rbMostVisited = rbMostVisited;
        this.rbBestselling = rbBestselling;
        this.rbNewest = rbNewest;
        this.rbCheapest = rbCheapest;
        this.rbMostExpensive = rbMostExpensive;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProductsFragment owner = this.owner;
        CompoundButton rbMostVisited = this.rbMostVisited;
        CompoundButton rbBestselling = this.rbBestselling;
        CompoundButton rbNewest = this.rbNewest;
        CompoundButton rbCheapest = this.rbCheapest;
        CompoundButton rbMostExpensive = this.rbMostExpensive;
        Dialog dialog = this.dialog;
        ProductsFragment instance = ProductsFragment.instance;
        // Paging restarts at page 1 so that the reload after a sort change begins from the first
        // page of results.
        owner.pageNumber = 1;
        // Map the selected option to the sort code; "0" when none is selected
        owner.sortType = rbMostVisited.isChecked() ? "5" : rbBestselling.isChecked() ? "4" :
                rbNewest.isChecked() ? "3" : rbCheapest.isChecked() ? "1" :
                        rbMostExpensive.isChecked() ? "2" : "0";
        // The shared static list is cleared before onResume runs, so products loaded under the
        // previous sort order are dropped before the reload.
        ProductsFragment.products.clear();
        owner.onResume();
        // The dialog is dismissed only after the reload has been triggered.
        dialog.dismiss();
    }
}
