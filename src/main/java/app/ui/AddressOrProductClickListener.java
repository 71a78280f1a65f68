/*
 * Handles taps on rows of two different lists with one listener class, choosing the behaviour by
 * the mode given at construction. Mode 0 treats the adapter as an AddressAdapter and shows a
 * dialog whose confirm option carries the tapped address id, unless that address is already the
 * default. Every other mode treats the adapter as an OtherSellersAdapter and requests shop detail
 * for the tapped row's shopID.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;

import app.api.ApiRequests;
import app.ui2.AddressFragment;
import app.ui2.DismissClickListener2;
import app.ui2.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddressOrProductClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // The adapter is cast according to mode, so a mode that does not match the adapter's real
        // type fails with ClassCastException on the first tap.
        switch(this.mode) {
            case 0: {
                // Address item: offer to make it the default address
                AddressAdapter adapter = (AddressAdapter)this.adapter;
                int adapterPosition = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // isDefault is a string flag, and only the exact value "1" counts as default, so a
                // tap on the default address returns without showing any dialog.
                if (!(Intrinsics.areEqual(adapter.items.get(adapterPosition).isDefault, "1"))) {
                    AddressFragment fragment = AddressFragment.instance;
                    String s = adapter.items.get(adapterPosition).id;
                    Intrinsics.checkNotNullParameter(s, "addressID");
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_default_address);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View view = dialog.findViewById(R.id.txtDefaultAddress);
                    Intrinsics.checkNotNullExpressionValue(view, "dialog.findViewById(R.id.txtDefaultAddress)");
                    View backView = dialog.findViewById(R.id.txtBack);
                    Intrinsics.checkNotNullExpressionValue(backView, "dialog.findViewById(R.id.txtBack)");
                    // Only the confirm and back options are wired, and both are handed the dialog
                    // itself; the confirm option also gets the address id.
                    view.setOnClickListener(new MultiActionClickListener(dialog, s, 0));
                    backView.setOnClickListener(new DismissClickListener2(dialog));
                    dialog.show();
                    return;
                }
                return;
            }
            default: {
                // Store item: open the product detail screen
                OtherSellersAdapter adapter = (OtherSellersAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The row is read at tap time, so position must still be valid in items; the
                // remaining literal arguments are passed through unchanged.
                ApiRequests.getShopDetail("DETAIL_PRODUCT_ACTIVITY", adapter.items.get(position).shopID, 0, 28);
            }
        }
    }

    public AddressOrProductClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
}
