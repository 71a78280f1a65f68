/*
 * Opens the options dialog for one saved address when that row's options control is tapped. The
 * listener keeps the adapter and row position, and looks the address up in the adapter's items
 * only at click time. The dialog is hosted by the activity of the shared AddressFragment instance.
 * Each of its four text options gets its own listener, and every one of those listeners receives
 * the dialog. The edit option also receives the fragment.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.norvara.R;

import app.api.ConfirmClickListener;
import app.api.UiUtils;
import app.ui2.AddressEditClickListener;
import app.ui2.AddressFragment;
import app.ui2.AddressSelectClickListener;
import app.ui2.DismissClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AddressOptionsClickListener implements View.OnClickListener {
    public AddressOptionsClickListener(AddressAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddressAdapter adapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AddressFragment staticInstance = AddressFragment.instance;
        AddressFragment fragmentInstance = AddressFragment.instance;
        // The row is resolved at click time, not at bind time, so if the list has shrunk since
        // binding, get throws IndexOutOfBoundsException.
        DataAddress dataAddress = adapter.items.get(position);
        Intrinsics.checkNotNullParameter(dataAddress, "dataAddress");
        // AddressFragment.instance must be set and attached to an activity; requireActivity throws
        // IllegalStateException otherwise.
        Dialog dialog = new Dialog(fragmentInstance.requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_address_options);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the layout's own background show. MATCH_PARENT
        // width with WRAP_CONTENT height stretches the dialog across the screen but keeps it only
        // as tall as its options.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View textView = dialog.findViewById(R.id.txtDefaultAddress);
        Intrinsics.checkNotNullExpressionValue(textView, "dialog.findViewById(R.id.txtDefaultAddress)");
        TextView textView_2 = (TextView)dialog.findViewById(R.id.txtEditAddress);
        Intrinsics.checkNotNullExpressionValue(textView_2, "dialog.findViewById(R.id.txtEditAddress)");
        TextView textView_3 = (TextView)dialog.findViewById(R.id.txtDeleteAddress);
        Intrinsics.checkNotNullExpressionValue(textView_3, "dialog.findViewById(R.id.txtDeleteAddress)");
        View textView_4 = dialog.findViewById(R.id.txtBack);
        Intrinsics.checkNotNullExpressionValue(textView_4, "dialog.findViewById(R.id.txtBack)");
        ((TextView)textView_4).setTypeface(UiUtils.boldTypeface);
        textView.setOnClickListener(new DismissClickListener(dialog, dataAddress));
        textView_2.setOnClickListener(new AddressEditClickListener(dialog, fragmentInstance, dataAddress));
        textView_3.setOnClickListener(new AddressSelectClickListener(dialog, dataAddress, position));
        ((TextView)textView_4).setOnClickListener(new ConfirmClickListener(dialog, 1));
        dialog.show();
    }

    public final AddressAdapter owner;
    public final int position;
}
