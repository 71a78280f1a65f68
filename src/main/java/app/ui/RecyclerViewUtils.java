package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
    /**
     * Returns the manager without attaching it, so the caller still has to set it on recyclerView.
     * It also sets nested scrolling and fixed size.
     */
    public static LinearLayoutManager createLayoutManager(int context, int orientation, RecyclerView recyclerView, boolean nestedScrollingEnabled, boolean hasFixedSize) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(orientation);
        recyclerView.setNestedScrollingEnabled(nestedScrollingEnabled);
        recyclerView.setHasFixedSize(hasFixedSize);
        return layoutManager;
    }
}
