/*
 * On click, sets the cheapest button as the single checked option by writing the checked state of
 * all five radio buttons, so the result does not depend on what was checked before.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCheapestListener implements View.OnClickListener {
    public final RadioButton mostVisitedButton;
    public final RadioButton bestsellingButton;
    public final RadioButton newestButton;
    public final RadioButton cheapestButton;
    public final RadioButton mostExpensiveButton;

    public SelectCheapestListener(RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton) {
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
    }

    @Override
    public final void onClick(View it) {
        // The null checks run before any setChecked call, so a missing reference stops the click
        // before the selection changes.
        Intrinsics.checkNotNullParameter(mostVisitedButton, "$rdMostVisited");
        Intrinsics.checkNotNullParameter(bestsellingButton, "$rdBestselling");
        Intrinsics.checkNotNullParameter(newestButton, "$rdNewest");
        Intrinsics.checkNotNullParameter(cheapestButton, "$rdCheapest");
        Intrinsics.checkNotNullParameter(mostExpensiveButton, "$rdMostExpensive");

        // Unchecking the other four is required to keep exactly one option selected; only
        // cheapestButton receives true.
        mostVisitedButton.setChecked(false);
        bestsellingButton.setChecked(false);
        newestButton.setChecked(false);
        cheapestButton.setChecked(true);
        mostExpensiveButton.setChecked(false);
    }
}
