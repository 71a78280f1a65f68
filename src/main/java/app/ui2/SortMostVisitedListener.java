/*
 * Click handler for the most-visited sort option: it checks that radio button and unchecks the
 * other four it was built with. It changes nothing but checked states; no sorting or request
 * happens here, so the selection has to be read from the buttons afterwards.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class SortMostVisitedListener implements View.OnClickListener {
    public final RadioButton mostVisitedButton;
    public final RadioButton bestsellingButton;
    public final RadioButton newestButton;
    public final RadioButton cheapestButton;
    public final RadioButton mostExpensiveButton;

    public SortMostVisitedListener(RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton) {
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
    }

    @Override
    public final void onClick(View view) {
        // All five states are set on every click, so the previous selection does not matter and
        // only the most-visited button ends up checked.
        CompoundButton rdMostVisited = this.mostVisitedButton;
        CompoundButton rdBestselling = this.bestsellingButton;
        CompoundButton rdNewest = this.newestButton;
        CompoundButton rdCheapest = this.cheapestButton;
        CompoundButton rdMostExpensive = this.mostExpensiveButton;
        rdMostVisited.setChecked(true);
        rdBestselling.setChecked(false);
        rdNewest.setChecked(false);
        rdCheapest.setChecked(false);
        rdMostExpensive.setChecked(false);
    }
}
