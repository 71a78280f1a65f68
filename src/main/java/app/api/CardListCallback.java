/*
 * Parses the card list response into CardData items in the shared static list
 * OffersFragment.cardItems, then asks the fragment instance to rebuild its list. A server error
 * flag shows the server's message instead. On a network failure, a callback built with retry true
 * issues one new request with a non-retrying callback, so there are at most two attempts before a
 * generic error toast.
 */
package app.api;

import logging.Logger;
import app.toast.Toaster;
import app.ui.CardData;
import app.ui2.OffersFragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills OffersFragment.cardItems from the card list response. retry decides whether a network
 * failure reissues the request instead of reporting it.
 */
public final class CardListCallback implements JSONObjectRequestListener {
    public final boolean retry;

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getCardList ==> " + response);

            // Only a successful response clears the list; when the error flag is set the previous
            // cards stay and the server's msg is shown.
            if (!response.getBoolean("error")) {
                OffersFragment.cardItems.clear();

                JSONArray data = response.getJSONArray("data");

                // getString throws if any field is missing; the loop then stops with the list only
                // partly refilled, setupCardList is skipped, and the catch just logs.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject objData = data.getJSONObject(i);
                    CardData cardData = new CardData(0);
                    cardData.id = objData.getString("id");
                    cardData.monthCount = objData.getString("month_count");
                    cardData.price = objData.getString("price");
                    cardData.discount = objData.getString("discount");
                    cardData.freeDeliveryCount = objData.getString("free_delivery_count");
                    cardData.image = objData.getString("picture");
                    OffersFragment.cardItems.add(cardData);
                }
            } else {
                Toaster.show(response.getString("msg"));
            }

            // Runs for both the success and the server-error branch, so the fragment redraws
            // whatever the list holds.
            OffersFragment.InstanceHolder.getInstance().setupCardList();
        }
        catch (Exception e) {
            Logger.log("getCardList ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        // Example: first failure with retry true sends CARD_LIST again with retry false; if that
        // fails too, this branch is skipped and the error is logged and toasted.
        if (retry) {
            AndroidNetworking.get(ApiEndpoints.CARD_LIST)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new CardListCallback(false));
            return;
        }
        Logger.log("getCardList ==> Error => " + error);
        Toaster.show(Messages.INSTANCE.GENERIC_ERROR);
    }

    public CardListCallback(boolean retry) {
        this.retry = retry;
    }
}
