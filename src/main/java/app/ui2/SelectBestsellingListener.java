/*
 * Makes the bestselling button the only checked choice among five radio buttons by setting all
 * five explicitly on click, so exactly one stays checked whatever the earlier state was.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;
import kotlin.jvm.internal.Intrinsics;

public final class SelectBestsellingListener implements View.OnClickListener {
    public final RadioButton mostVisitedButton;
    public final RadioButton bestsellingButton;
    public final RadioButton newestButton;
    public final RadioButton cheapestButton;
    public final RadioButton mostExpensiveButton;

    public SelectBestsellingListener(RadioButton mostVisitedButton, RadioButton bestsellingButton, RadioButton newestButton, RadioButton cheapestButton, RadioButton mostExpensiveButton) {
        this.mostVisitedButton = mostVisitedButton;
        this.bestsellingButton = bestsellingButton;
        this.newestButton = newestButton;
        this.cheapestButton = cheapestButton;
        this.mostExpensiveButton = mostExpensiveButton;
    }

    @Override
    public final void onClick(View v) {
        // All five references are checked before any change, so a null one fails without leaving a
        // partly updated selection.
        Intrinsics.checkNotNullParameter(mostVisitedButton, "$rdMostVisited");
        Intrinsics.checkNotNullParameter(bestsellingButton, "$rdBestselling");
        Intrinsics.checkNotNullParameter(newestButton, "$rdNewest");
        Intrinsics.checkNotNullParameter(cheapestButton, "$rdCheapest");
        Intrinsics.checkNotNullParameter(mostExpensiveButton, "$rdMostExpensive");

        // Every button is written, not only the new choice, so an option checked earlier is
        // cleared; dropping any of these calls could leave two buttons checked.
        mostVisitedButton.setChecked(false);
        bestsellingButton.setChecked(true);
        newestButton.setChecked(false);
        cheapestButton.setChecked(false);
        mostExpensiveButton.setChecked(false);
    }
}
