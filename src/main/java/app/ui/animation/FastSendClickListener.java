/*
 * Confirms fast delivery for the shop group at activity.selectedShopIndex in the static shopGroups
 * list. Only the first confirmation changes that group's data: last day, first time slot, the
 * first day's ID and a delivery price scaled by the fragment's postagePriceZ. Every click then
 * clears self delivery, marks fast send selected, restyles both delivery buttons and triggers the
 * postage, price, totals and shop time refreshes.
 */
package app.ui.animation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.ui.DataPostage;
import app.purchase.PurchaseLevelOneFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FastSendClickListener implements View.OnClickListener {

    public final PurchasingProcessActivity activity;
    public final Dialog dialog;

    public FastSendClickListener(Dialog dialog, PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PurchasingProcessActivity activity = this.activity;
        ArrayList postages = PurchasingProcessActivity.shopGroups;
        // A fastSend of "1" means the group was already converted, so repeat clicks skip the block
        // and never rescale the price. selectedShopIndex must be a valid index; -1 throws
        // IndexOutOfBoundsException.
        if (!Intrinsics.areEqual(((DataPostage) postages.get(activity.selectedShopIndex)).fastSend, "1")) {
            ((DataPostage) postages.get(activity.selectedShopIndex)).shopDaySelected = ((DataPostage) postages.get(activity.selectedShopIndex)).shopTimeDays.size() - 1;
            ((DataPostage) postages.get(activity.selectedShopIndex)).shopTimeSelected = 0;
            DataPostage postage = (DataPostage) postages.get(activity.selectedShopIndex);
            // The ID comes from day index 0; with an empty day list this get(0) throws after
            // shopDaySelected has already been set to -1.
            String firstDayId = ((DataPostage) postages.get(activity.selectedShopIndex)).shopTimeDays.get(0).id;
            postage.shopTimeID = firstDayId;
            DataPostage postage2 = (DataPostage) postages.get(activity.selectedShopIndex);
            postage2.fastSend = "1";
            DataPostage postage3 = (DataPostage) postages.get(activity.selectedShopIndex);
            // Example: a price of 100 with postagePriceZ 1.5 becomes 150, while 99 × 1.5 = 148.5
            // is truncated by the int cast to 148.
            double price = ((DataPostage) postages.get(activity.selectedShopIndex)).deliveryPrice;
            // Fast send scales the postage price
            postage3.deliveryPrice = (int) (price * PurchaseLevelOneFragment.Companion.getInstance().postagePriceZ);
        }
        this.dialog.dismiss();
        App.AppHelpers.getAppContext().getString(Intrinsics.areEqual(((DataPostage) postages.get(activity.selectedShopIndex)).fastSend, "1") ? R.string.fastSendSelected : R.string.fastSend);
        // Fast send and self delivery exclude each other here: both activity flags and the group's
        // selfDeliveryChecked change before refreshSelfDeliveryState is called.
        activity.selfDeliverySelected = false;
        activity.fastSendSelected = true;
        ((DataPostage) postages.get(activity.selectedShopIndex)).selfDeliveryChecked = false;
        activity.refreshSelfDeliveryState();
        FancyButton fastSendButton = activity.fastSendButton;
        if (fastSendButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
        }
        Context context = App.AppHelpers.getAppContext();
        int activeColor = R.color.mainColor;
        // fastSendSelected was set true just above, so border and text both resolve to mainColor
        // on this path.
        fastSendButton.setBorderColor(ContextCompat.getColor(context, activity.fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
        FancyButton fastSendButton2 = activity.fastSendButton;
        if (fastSendButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
        }
        fastSendButton2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), !activity.fastSendSelected ? R.color.color8F90A6 : activeColor));
        FancyButton selfDeliveryButton = activity.selfDeliveryButton;
        if (selfDeliveryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
        }
        selfDeliveryButton.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.white));
        FancyButton selfDeliveryButton2 = activity.selfDeliveryButton;
        if (selfDeliveryButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
        }
        selfDeliveryButton2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.color8F90A6));
        // Refreshes run in this order: the fragment's postage list, recalculateDeliveryPrice,
        // updateTotals(1), then the shop time adapter.
        PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
        activity.recalculateDeliveryPrice();
        activity.updateTotals(1);
        activity.shopTimeAdapter.notifyDataSetChanged();
    }
}
