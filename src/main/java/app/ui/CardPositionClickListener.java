/*
 * Marks the tapped card as the current one. The listener stores its fixed position in the offers
 * fragment's cardIndex, then redraws that fragment's card list so rows can reflect the new choice.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.OffersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CardPositionClickListener implements View.OnClickListener {

    // Fields
    public final int position;

    // Constructor
    public CardPositionClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ArrayList cardList = OffersFragment.cardItems;
        // The index is written before the notify call, so the rebind already sees the new value.
        OffersFragment.instance.cardIndex = position;
        RecyclerView.Adapter adapter = OffersFragment.instance.adapterCard;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Reached when adapterCard was never assigned, which means the card list is clicked
            // before the fragment set up its adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapterCard");
            throw null;
        }
    }
}
