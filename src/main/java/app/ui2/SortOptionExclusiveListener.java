/*
 * Handles a click on the most-expensive sort option by making it the only checked button among the
 * five sort options. It unchecks the other four and checks that one, whatever their earlier state.
 * The buttons are passed in once through the constructor.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class SortOptionExclusiveListener implements View.OnClickListener {
    public final RadioButton rbMostVisited;
    public final RadioButton rbBestselling;
    public final RadioButton rbNewest;
    public final RadioButton rbCheapest;
    public final RadioButton rbMostExpensive;

    public SortOptionExclusiveListener(
            RadioButton rbMostVisited,
            RadioButton rbBestselling,
            RadioButton rbNewest,
            RadioButton rbCheapest,
            RadioButton rbMostExpensive)
    {
        this.rbMostVisited = rbMostVisited;
        this.rbBestselling = rbBestselling;
        this.rbNewest = rbNewest;
        this.rbCheapest = rbCheapest;
        this.rbMostExpensive = rbMostExpensive;
    }

    @Override
    public final void onClick(View view) {
        CompoundButton rbMostVisited = this.rbMostVisited;
        CompoundButton rbBestselling = this.rbBestselling;
        CompoundButton rbNewest = this.rbNewest;
        CompoundButton rbCheapest = this.rbCheapest;
        CompoundButton rbMostExpensive = this.rbMostExpensive;
        ProductsFragment instance = ProductsFragment.instance;
        // Only the "most expensive" option stays selected
        rbMostVisited.setChecked(false);
        rbBestselling.setChecked(false);
        rbNewest.setChecked(false);
        rbCheapest.setChecked(false);
        // This button is checked last, after the other four are cleared. Calling it again on an
        // already-checked button leaves it checked, so repeated clicks give the same state.
        rbMostExpensive.setChecked(true);
    }
}
