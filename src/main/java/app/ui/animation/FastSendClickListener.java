package app.ui.animation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.ui.DataPostage;
import app.purchase.PurchaseLevelOneFragment;
import app.util.kotlin.e_2;
import w.a_2;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Switches the selected shop to fast send: last day, first time slot, scaled price, and self
 * delivery off.
 */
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
        ArrayList postages = PurchasingProcessActivity.dataPostages;
        // Setup runs only while fastSend is not "1", so repeated clicks never scale the price
        // twice.
        if (!e_2.a(((DataPostage) postages.get(activity.selectedShopIndex)).fastSend, "1")) {
            ((DataPostage) postages.get(activity.selectedShopIndex)).selectedDayIndex = ((DataPostage) postages.get(activity.selectedShopIndex)).days.size() - 1;
            ((DataPostage) postages.get(activity.selectedShopIndex)).selectedTimeIndex = 0;
            // The days list must not be empty, or get(0) below throws.
            DataPostage postage = (DataPostage) postages.get(activity.selectedShopIndex);
            String firstDayId = ((DataPostage) postages.get(activity.selectedShopIndex)).days.get(0).id;
            postage.timeId = firstDayId;
            DataPostage postage2 = (DataPostage) postages.get(activity.selectedShopIndex);
            postage2.fastSend = "1";
            DataPostage postage3 = (DataPostage) postages.get(activity.selectedShopIndex);
            // The scaled price is truncated to int: 10000 at ratio 1.5 gives 15000, 9999 at 1.25
            // gives 12498.
            double price = ((DataPostage) postages.get(activity.selectedShopIndex)).price;
            // Fast send scales the postage price
            postage3.price = (int) (price * PurchaseLevelOneFragment.Companion.getInstance().fastSendRatio);
        }
        this.dialog.dismiss();
        App.ApplicationHolder.getAppContext().getString(e_2.a(((DataPostage) postages.get(activity.selectedShopIndex)).fastSend, "1") ? R.string.fastSendSelected : R.string.fastSend);
        // Activity flags and the shop's selfDelivery are set before updateDeliveryViews runs.
        activity.selfDeliverySelected = false;
        activity.fastSendSelected = true;
        ((DataPostage) postages.get(activity.selectedShopIndex)).selfDelivery = false;
        activity.updateDeliveryViews();
        FancyButton fastSendButton = activity.fastSendButton;
        if (fastSendButton == null) {
            e_2.j("btnFastSend");
        }
        Context context = App.ApplicationHolder.getAppContext();
        int activeColor = R.color.mainColor;
        // fastSendSelected was just set to true, so this button takes mainColor while self
        // delivery is drawn inactive.
        fastSendButton.setBorderColor(a_2.b(context, activity.fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
        FancyButton fastSendButton2 = activity.fastSendButton;
        if (fastSendButton2 == null) {
            e_2.j("btnFastSend");
        }
        fastSendButton2.setTextColor(a_2.b(App.ApplicationHolder.getAppContext(), !activity.fastSendSelected ? R.color.color8F90A6 : activeColor));
        FancyButton selfDeliveryButton = activity.selfDeliveryButton;
        if (selfDeliveryButton == null) {
            e_2.j("btnSelfDelivery");
        }
        selfDeliveryButton.setBorderColor(a_2.b(App.ApplicationHolder.getAppContext(), R.color.white));
        FancyButton selfDeliveryButton2 = activity.selfDeliveryButton;
        if (selfDeliveryButton2 == null) {
            e_2.j("btnSelfDelivery");
        }
        selfDeliveryButton2.setTextColor(a_2.b(App.ApplicationHolder.getAppContext(), R.color.color8F90A6));
        // Postage list, prices, delivery mode 1 and shop times are refreshed after the shop's data
        // changed.
        PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
        activity.updatePrices();
        activity.selectDeliveryMode(1);
        activity.updateShopTimes();
    }
}
