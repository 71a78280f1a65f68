package app.api;

import android.graphics.Color;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import org.json.JSONObject;

import app.compat.ColorCompat;
import app.error.ApiError;
import app.logging.Logger;
import app.network.ResponseCallback;
import app.request.ApiRequest;
import app.toast.Toaster;

public final class BookmarkToggleCallback implements ResponseCallback {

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
                if (isLocalColor) {
                    color = ColorCompat.getColor(App.ApplicationHolder.getAppContext(), R.color.mainColor);
                } else {
                    color = Color.parseColor("#130F26");
                }

                DetailProductActivity.Companion.getInstance().imgPin.setColorFilter(color);
            } else {
                Toaster.show(response.getString("msg"));
            }
        } catch (Exception e) {
            Logger.log("toggleBookmark ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ApiError error) {
        if (retry) {
            String url = ApiUrls.TOGGLE_BOOKMARK;
            ApiRequest.PostBuilder builder = new ApiRequest.PostBuilder<>(url);
            builder.bodyParameters.put("product_id", productId);
            String mobileNumber = AppSettings.getMobileNumber();
            builder.bodyParameters.put("mobile_number", mobileNumber);
            String password = AppSettings.getPassword();
            builder.bodyParameters.put("password", password);
            builder.priority = 2;
            new ApiRequest<>(builder).getAsJsonObject(new BookmarkToggleCallback(productId, false));
        } else {
            Logger.log("toggleBookmark ==> Error => " + error);
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }
}
