/*
 * Toggles an FAQ answer card on click: a hidden card (GONE) is shown, and a visible or invisible
 * one is hidden.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityClickListener implements View.OnClickListener {

    // Fields
    public final FaqAdapter.FaqViewHolder viewHolder;

    // Constructor
    public ToggleVisibilityClickListener(FaqAdapter.FaqViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        FaqAdapter.FaqViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        View answerCard = viewHolder.answerCard;
        // For example, VISIBLE goes to GONE, INVISIBLE goes to GONE, and GONE goes to VISIBLE.
        answerCard.setVisibility(answerCard.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
