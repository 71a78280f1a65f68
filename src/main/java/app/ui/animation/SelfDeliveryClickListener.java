/*
 * Handles the self delivery choice in a dialog for the shop group at selectedShopIndex in the
 * static shopGroups list. Fast send is switched off, self delivery is toggled in both the group
 * and the activity and the button is recolored. The day and time selection is reset and the shop
 * times are redrawn for day 0, before the price is recomputed and the dialog closes.
 */
package app.ui.animation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.ui.DataPostage;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SelfDeliveryClickListener implements View.OnClickListener {

    public final PurchasingProcessActivity activity;
    public final Dialog dialog;

    public SelfDeliveryClickListener(Dialog dialog, PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PurchasingProcessActivity activity = this.activity;
        ArrayList postages = PurchasingProcessActivity.shopGroups;
        DataPostage postage = (DataPostage) postages.get(activity.selectedShopIndex);
        // fastSend becomes "0" on every click; the toggle that follows flips false to true on one
        // click and true back to false on the next. An index of -1 makes get throw.
        postage.fastSend = "0";
        // Toggles self delivery for the selected shop
        activity.selfDeliverySelected ^= true;
        ((DataPostage) postages.get(activity.selectedShopIndex)).selfDeliveryChecked = activity.selfDeliverySelected;
        activity.fastSendSelected = false;
        FancyButton selfDeliveryButton = activity.selfDeliveryButton;
        if (selfDeliveryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
        }
        Context context = App.AppHelpers.getAppContext();
        int inactiveColor = R.color.color8F90A6;
        // colorGreenDark shows the selected state and color8F90A6 the unselected one, for border
        // and text alike.
        selfDeliveryButton.setBorderColor(ContextCompat.getColor(context, activity.selfDeliverySelected ? R.color.colorGreenDark : R.color.color8F90A6));
        FancyButton selfDeliveryButton2 = activity.selfDeliveryButton;
        if (selfDeliveryButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
        }
        selfDeliveryButton2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), activity.selfDeliverySelected ? R.color.colorGreenDark : inactiveColor));
        ((DataPostage) postages.get(activity.selectedShopIndex)).shopDaySelected = 0;
        ((DataPostage) postages.get(activity.selectedShopIndex)).shopTimeSelected = -1;
        // The group was just reset to day 0 and time slot -1; the days adapter rebinds so its list
        // reflects that.
        RecyclerView.Adapter adapter = activity.shopDaysAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeDays");
        }
        adapter.notifyDataSetChanged();
        // showShopTimes receives the day index just set, so it always shows day 0.
        int shopIndex = activity.selectedShopIndex;
        activity.showShopTimes(shopIndex, ((DataPostage) postages.get(shopIndex)).shopDaySelected);
        activity.recalculateDeliveryPrice();
        this.dialog.dismiss();
    }
}
