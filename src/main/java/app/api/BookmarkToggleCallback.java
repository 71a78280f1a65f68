/*
 * Handles the server reply to a bookmark toggle for one product by tinting the pin icon on the
 * product detail screen, or toasts the server's message when the reply reports an error. A failed
 * request is resent once through a new callback built with retry false, so a second failure ends
 * the chain with a logged error and a connection error toast.
 */
package app.api;

import android.graphics.Color;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.ANRequest;
import app.toast.Toaster;

public final class BookmarkToggleCallback implements JSONObjectRequestListener {

    public final boolean retry;
    public final String productId;

    public BookmarkToggleCallback(String productId, boolean retry) {
        this.retry = retry;
        this.productId = productId;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("toggleBookmark ==> " + response);
            if (!response.getBoolean("error")) {
                int color;
                // The server message tells whether the product was added to the bookmarks
                boolean isLocalColor = response.getString("msg").contains("\u0627\u0636\u0627\u0641\u0647");
                // Any successful reply whose msg lacks the fixed substring falls through to the
                // dark hex colour below.
                if (isLocalColor) {
                    color = ContextCompat.getColor(App.AppHelpers.getAppContext(), R.color.mainColor);
                } else {
                    color = Color.parseColor("#130F26");
                }

                // This needs a live detail activity instance; an exception here, or a missing
                // error or msg key above, is caught and only logged, and the icon keeps its old
                // tint.
                DetailProductActivity.Companion.getInstance().imgPin.setColorFilter(color);
            } else {
                Toaster.show(response.getString("msg"));
            }
        } catch (Exception e) {
            Logger.log("toggleBookmark ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        if (retry) {
            String url = ApiEndpoints.TOGGLE_BOOKMARK;
            // The retry rebuilds the POST with the same product id and the credentials read from
            // SessionStore at retry time.
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(url);
            builder.params.put("product_id", productId);
            String mobileNumber = SessionStore.getPhoneNumber();
            builder.params.put("mobile_number", mobileNumber);
            String password = SessionStore.getPassword();
            builder.params.put("password", password);
            builder.method = 2;
            // Passing false makes this the last attempt, so onError on that callback takes the
            // toast branch.
            new ANRequest<>(builder).getAsJSONObject(new BookmarkToggleCallback(productId, false));
        } else {
            Logger.log("toggleBookmark ==> Error => " + error);
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }
}
