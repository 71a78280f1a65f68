/*
 * Handles a tap on one shipment row by starting TrackOrderDetailActivity from the current
 * activity. It passes the order's position, the shipment's index and a label that counts the
 * shipment against the total.
 */
package app.ui;

import android.view.View;

import app.settings.AppSettings;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.TrackOrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TrackOrderClickListener implements View.OnClickListener {
    public final PostageOrderAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostageOrderAdapter postageOrderAdapter = this.adapter;
        // The position is the one captured when the listener was made. If the adapter's list has
        // shrunk since then, items.get(i) throws IndexOutOfBoundsException.
        int i = this.position;
        Intrinsics.checkNotNullParameter(postageOrderAdapter, "this$0");
        AppSettings appSettings = App.appState;
        // "ORDER_POSITION" is the order's index in TrackOrderFragment.orders. "POSTAGE_TEXT" counts from one, so
        // position 0 of 3 shipments reads numberOfShipments 1, then from 3.
        App.AppHelpers.getCurrentActivity()
                .startActivity(App.AppHelpers.getCurrentActivity().createIntent(new TrackOrderDetailActivity())
                .putExtra("ORDER_POSITION", postageOrderAdapter.items.get(i).orderPosition)
                .putExtra("POSTAGE_POSITION", i)
                .putExtra("POSTAGE_TEXT",
                App.AppHelpers.getAppContext().getString(R.string.numberOfShipments) + " " + (i + 1) + " "
                + App.AppHelpers.getAppContext().getString(R.string.from) + " " + postageOrderAdapter.items.size()));
    }

    public TrackOrderClickListener(PostageOrderAdapter postageOrderAdapter, int i) {
        this.adapter = postageOrderAdapter;
        this.position = i;
    }
}
