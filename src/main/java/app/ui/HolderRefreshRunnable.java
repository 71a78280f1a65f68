/*
 * Redraws every cart row and then re-enables the given holder's buttons, undoing the disabling
 * done in CartItemClickListener2 before a basket update.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HolderRefreshRunnable implements Runnable {

    public final CartAdapter adapter;
    public final CartAdapter.CartViewHolder holder;

    @Override
    public final void run() {
        var adapter = this.adapter;
        var holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.notifyDataSetChanged();
        CartAdapter.setButtonsClickable(holder, true);
    }

    public HolderRefreshRunnable(CartAdapter adapter, CartAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
