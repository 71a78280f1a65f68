/*
 * Serves two click targets, chosen by kind. Kind 0 shows or hides an FAQ answer card. Any other
 * kind works out the amount still to pay from the purchasing activity and two purchase-step
 * fragments. It then opens a URL under ApiEndpoints.baseUrl whose path holds that amount, the
 * phone number and the password, each Base64-encoded. The holder object is an FaqViewHolder for
 * kind 0 and a PurchasingProcessActivity otherwise.
 */
package app.ui;

import android.view.View;

import app.api.ApiEndpoints;
import app.api.SessionStore;
import logging.Logger;
import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;
import app.settings.AppSettings;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    // Fields
    public final int kind;
    public final Object holder;

    // Constructor
    public PurchaseClickListener(
            int type,
            Object holder
    )
    {
        this.kind = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FaqAdapter.FaqViewHolder viewHolder = (FaqAdapter.FaqViewHolder) holder;

                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");

                View answerCard = viewHolder.answerCard;
                // Only GONE becomes VISIBLE; VISIBLE or INVISIBLE both become GONE.
                answerCard.setVisibility(answerCard.getVisibility() == View.GONE ?
                        View.VISIBLE :
                        View.GONE
                );
                return;

            default:
                PurchasingProcessActivity activity = (PurchasingProcessActivity) holder;

                PurchasingProcessActivity instance = PurchasingProcessActivity.instance;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                int finalPriceWithShipping = activity.calculatedFinalPrice;

                PurchaseLevelOneFragment levelOne = PurchaseLevelOneFragment.instance;

                // The amount adds the level-one fragment's deliveryTypeZ to the activity's
                // calculated price, then subtracts the level-two fragment's cost. For example,
                // 1000 + 200 − 150 = 1050. These fragments must already hold their values when the
                // button is pressed.
                int withShipping = finalPriceWithShipping + PurchaseLevelOneFragment
                        .Companion
                        .getInstance()
                        .deliveryTypeZ;

                PurchaseLevelTwoFragment purchase = PurchaseLevelTwoFragment
                        .instance;

                int amount = withShipping -
                        PurchaseLevelTwoFragment
                        .InstanceAccess
                        .getInstance()
                        .cost;

                AppSettings appObj = App.appState;

                // encode phone
                String encodedPhone = App.AppHelpers.encodeBase64(
                        SessionStore.getPhoneNumber()
                );

                // Line breaks are stripped so each encoded value stays inside a single URL path
                // segment.
                String replaced = StringsKt.replace(encodedPhone, "\n", "", false);

                // encode password
                String encodedPassword = App.AppHelpers.encodeBase64(
                        SessionStore.getPassword()
                );

                String replaced2 = StringsKt.replace(
                        encodedPassword, "\n", ""
                , false);

                // encode amount
                String encodedAmount = App.AppHelpers.encodeBase64(
                        String.valueOf(amount)
                );

                String replaced3 = StringsKt.replace(
                        encodedAmount, "\n", ""
                , false);

                // the encoded phone and password are kept out of the log
                String url = "TTT ==> url  => " +
                        ApiEndpoints.baseUrl
                        + '/'
                        + replaced3;
                Logger.log(url);

                // create url
                String url2 = ApiEndpoints.baseUrl

                + "/" +
                        replaced3 + "/" + replaced + "/" + replaced2;

                // The activity is passed as the context that opens the link.
                App.AppHelpers.openUrl(
                        activity,
                        url2
                );

                return;
        }
    }
}
