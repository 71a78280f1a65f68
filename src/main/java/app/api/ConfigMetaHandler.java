/*
 * Handles the server's reply to an add-to-basket request as an Android Networking JSON listener.
 * On success, and only for the detail product screen, it pushes the returned count into that
 * screen's quantity and then reloads the basket. A server-reported error shows the server's
 * message, and a parsing failure only logs; both re-enable the detail screen's buttons. A network
 * error either repeats BasketApi.addToBasket with the same arguments and retrying turned off, or
 * ends with a network-error toast.
 */
package app.api;

import com.norvara.view.activities.DetailProductActivity;

import logging.Logger;
import app.toast.Toaster;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class ConfigMetaHandler implements JSONObjectRequestListener {
    public final String screen;
    /**
     * When true, a network failure calls addToBasket again with false as the last argument instead
     * of reporting the error.
     */
    public final boolean retryOnFail;
    public final String categoryId;
    public final String typeName;
    public final String keyword;
    public final int count;

    public ConfigMetaHandler(int count, String screen, String categoryId, String typeName, String keyword, boolean retryOnFail) {
        this.screen = screen;
        this.retryOnFail = retryOnFail;
        this.categoryId = categoryId;
        this.typeName = typeName;
        this.keyword = keyword;
        this.count = count;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("configMeta ==> ", response));
            // The "error" flag picks the path, so a missing flag, a missing data object or a
            // missing count throws a JSONException that the catch below handles.
            if (!response.getBoolean("error")) {
                // Success is only acted on for the detail product screen; for any other screen
                // value the reply is just logged.
                if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                    detailProductActivity.updateQuantity(
                            response.getJSONObject("data").getInt("count")
                    );
                    // The basket reload runs after the quantity update, so it only happens when
                    // the count was read without an exception.
                    BasketApi.loadBasket("DETAIL_ACTIVITY", true);
                }
            } else {
                String msg = response.getString("msg");
                Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
                if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                    DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                    detailProductActivity.setButtonsClickable(true);
                }
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("configMeta ==> catch => ", e));
            // Same recovery as the server-error branch but with no toast, since the exception is
            // only logged.
            if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnFail) {
            BasketApi.addToBasket(count, screen, categoryId, typeName, keyword, false);
        } else {
            if (Intrinsics.areEqual(screen, "DETAIL_PRODUCT_ACTIVITY")) {
                DetailProductActivity detailProductActivity = DetailProductActivity.Companion.getInstance();
                detailProductActivity.setButtonsClickable(true);
            }
            Logger.log(Intrinsics.stringPlus("configMeta ==> Error => ", error));
            Toaster.show(Messages.MessageKey.networkError);
        }
    }
}
