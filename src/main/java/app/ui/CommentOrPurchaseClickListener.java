/*
 * Routes taps on two kinds of list rows by the mode given at construction. Mode 0 treats the
 * adapter as a CommentsAdapter and opens a full-screen confirmation dialog, over the current
 * activity, for deleting the tapped comment. Every other mode treats it as an HourChoiceAdapter:
 * it copies the chosen delivery time into the shop group at the adapter's selectedIndex in
 * PurchasingProcessActivity.shopGroups and sets that group's delivery price. It then asks the
 * purchase activity and the level-one fragment to refresh. That path reads shared static
 * instances, so the activity and the fragment must exist before any tap.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.util.ArrayList;

import app.api.DialogDismissListener;
import app.api.DismissCommentClickListener;
import logging.Logger;
import app.purchase.PurchaseLevelOneFragment;
import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class CommentOrPurchaseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                // comments delete
                CommentsAdapter commentsAdapter = (CommentsAdapter)this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                String s = commentsAdapter.items.get(position).id;
                Intrinsics.checkNotNullParameter(s, "commentID");
                AppSettings appState = App.appState;
                BaseActivity current = App.AppHelpers.getCurrentActivity();
                // The dialog is tied to whichever activity App reports as current, not to the
                // adapter's own context.
                Dialog dialog = new Dialog(current);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_delete_comment);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Unlike the address dialogs, both dimensions are MATCH_PARENT, so the transparent
                // window covers the whole screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View textView = dialog.findViewById(R.id.txtDelete);
                Intrinsics.checkNotNullExpressionValue(textView, "dialog.findViewById(R.id.txtDelete)");
                TextView textView_2 = (TextView) dialog.findViewById(R.id.txtBack);
                Intrinsics.checkNotNullExpressionValue(textView_2, "dialog.findViewById(R.id.txtBack)");
                // The delete option gets both the comment id and the row position; the back option
                // gets only the dialog.
                textView.setOnClickListener(new DismissCommentClickListener(dialog, s, position));
                textView_2.setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
                return;
            }
            default: {
                // purchase date/time selection
                HourChoiceAdapter hourChoiceAdapter = (HourChoiceAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(hourChoiceAdapter, "this$0");
                ArrayList lst = PurchasingProcessActivity.shopGroups;
                // selectedIndex picks the shop group the shown hours belong to. Each later write
                // re-reads the same entry from shopGroups, so all the changes land on one
                // DataPostage.
                DataPostage current = (DataPostage) lst.get(hourChoiceAdapter.selectedIndex);
                String s = hourChoiceAdapter.items.get(position).shopTimeID;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // the list entry is null, before the field is written.
                current.getClass();
                Intrinsics.checkNotNullParameter(s, "<set-?>");
                current.shopTimeID = s;
                DataPostage current_2 = (DataPostage) lst.get(hourChoiceAdapter.selectedIndex);
                String s_2 = hourChoiceAdapter.items.get(position).fastSend;
                current_2.getClass();
                Intrinsics.checkNotNullParameter(s_2, "<set-?>");
                current_2.fastSend = s_2;
                Logger.log(Intrinsics.stringPlus("asd ==> ", ((DataPostage) lst.get(hourChoiceAdapter.selectedIndex)).shopTimeID));
                if (Intrinsics.areEqual(hourChoiceAdapter.items.get(position).fastSend, "1")) {
                    Logger.log(Intrinsics.stringPlus("asd ==> ", hourChoiceAdapter.items.get(position).fastSend));
                    PurchaseLevelOneFragment levelOneInstance = PurchaseLevelOneFragment.instance;
                    Logger.log(Intrinsics.stringPlus("asd ==> ", PurchaseLevelOneFragment.Companion.getInstance().postagePriceZ));
                    DataPostage dataPostage = (DataPostage) lst.get(hourChoiceAdapter.selectedIndex);
                    // Fast sending scales the current delivery price by the fragment's
                    // postagePriceZ, and the (int) cast drops any fraction. For example, 10000
                    // with a factor of 2 becomes 20000.
                    dataPostage.deliveryPrice = (int) (dataPostage.deliveryPrice * PurchaseLevelOneFragment.Companion.getInstance().postagePriceZ);
                    Logger.log(Intrinsics.stringPlus("asd ==> ", ((DataPostage) lst.get(hourChoiceAdapter.selectedIndex)).deliveryPrice));
                } else {
                    DataPostage dataPostage_2 = (DataPostage) lst.get(hourChoiceAdapter.selectedIndex);
                    // Any other fastSend value restores defaultDeliveryPrice, replacing an earlier
                    // scaled price for this group.
                    dataPostage_2.deliveryPrice = dataPostage_2.defaultDeliveryPrice;
                }
                ((DataPostage) lst.get(hourChoiceAdapter.selectedIndex)).shopTimeSelected = position;
                ((DataPostage) lst.get(hourChoiceAdapter.selectedIndex)).selfDeliveryChecked = PurchasingProcessActivity.InstanceHolder.getInstance().selfDeliverySelected;
                // The hour list refresh and the following calls come only after every field of the
                // selected DataPostage has been written, so anything they read from shopGroups
                // sees the new choice.
                hourChoiceAdapter.notifyDataSetChanged();
                PurchasingProcessActivity.InstanceHolder.getInstance().recalculateDeliveryPrice();
                PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                PurchaseLevelOneFragment levelOneInstance = PurchaseLevelOneFragment.instance;
                PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
                PurchasingProcessActivity.InstanceHolder.getInstance().hideShopTimes();
            }
        }
    }

    public CommentOrPurchaseClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
}
