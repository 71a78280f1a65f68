/*
 * On click, makes the most-visited option the sole checked radio button among the five it holds,
 * assigning every button's state directly so that exactly one is checked whatever came before.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMostVisitedListener implements View.OnClickListener {
    public final RadioButton mostVisitedButton;

    public final RadioButton bestsellingButton;

    public final RadioButton newestButton;

    public final RadioButton cheapestButton;

    public final RadioButton mostExpensiveButton;

    public SelectMostVisitedListener(RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton) {
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
    }

    @Override
    public final void onClick(View view) {
        // Checking all five references up front means a null one aborts the click before any
        // button changes, avoiding a half-applied selection.
        Intrinsics.checkNotNullParameter(mostVisitedButton, "$rdMostVisited");
        Intrinsics.checkNotNullParameter(bestsellingButton, "$rdBestselling");
        Intrinsics.checkNotNullParameter(newestButton, "$rdNewest");
        Intrinsics.checkNotNullParameter(cheapestButton, "$rdCheapest");
        Intrinsics.checkNotNullParameter(mostExpensiveButton, "$rdMostExpensive");

        // Only mostVisitedButton is set true; the other four are cleared explicitly so that an
        // earlier choice cannot remain checked alongside it.
        mostVisitedButton.setChecked(true);
        bestsellingButton.setChecked(false);
        newestButton.setChecked(false);
        cheapestButton.setChecked(false);
        mostExpensiveButton.setChecked(false);
    }
}
