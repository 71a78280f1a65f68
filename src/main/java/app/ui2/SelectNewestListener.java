/*
 * On click, checks the newest option and clears the other four radio buttons, writing all five
 * states so that exactly one stays selected no matter which was checked before.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class SelectNewestListener implements View.OnClickListener {
    public final RadioButton mostVisitedButton;

    public final RadioButton bestsellingButton;

    public final RadioButton newestButton;

    public final RadioButton cheapestButton;

    public final RadioButton mostExpensiveButton;

    public SelectNewestListener(RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton) {
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
    }

    @Override
    public final void onClick(View v) {
        // All references are validated before any state changes, so a null one ends the click with
        // the selection untouched.
        Intrinsics.checkNotNullParameter(mostVisitedButton, "$rdMostVisited");
        Intrinsics.checkNotNullParameter(bestsellingButton, "$rdBestselling");
        Intrinsics.checkNotNullParameter(newestButton, "$rdNewest");
        Intrinsics.checkNotNullParameter(cheapestButton, "$rdCheapest");
        Intrinsics.checkNotNullParameter(mostExpensiveButton, "$rdMostExpensive");

        // Each button is assigned explicitly, so the earlier choice is cleared; only newestButton
        // receives true.
        mostVisitedButton.setChecked(false);
        bestsellingButton.setChecked(false);
        newestButton.setChecked(true);
        cheapestButton.setChecked(false);
        mostExpensiveButton.setChecked(false);
    }
}
