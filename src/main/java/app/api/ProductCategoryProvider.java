package app.api;

import android.content.Context;

import app.crypto.ContextCallback;
import app.json.JsonHelper;
import app.network.ApiRequest;
import app.provider.AdProviderFactory;
import app.provider.Callback;

public final class ProductCategoryProvider implements AdProviderFactory {
    /**
     * Set bits in mask replace arguments with defaults: 2 gives parentID "null", 4 gives position
     * -1, 8 gives categoryID "". Bit 16 turns the single retry on. For example, mask 6 sends
     * parentID "null" with position -1 and no retry.
     */
    public static void requestProductCategories$default(String typeWork, String parentID, int position, String categoryID, int mask) {
        if ((mask & 2) != 0) {
            parentID = "null";
        }
        String parentIdValue = parentID;
        if ((mask & 4) != 0) {
            position = -1;
        }
        int positionValue = position;
        if ((mask & 8) != 0) {
            categoryID = "";
        }
        String categoryIdValue = categoryID;
        boolean retryEnabled = (mask & 16) != 0;
        g8.e_2.e(typeWork, "typeWork");
        g8.e_2.e(parentIdValue, "parentID");
        g8.e_2.e(categoryIdValue, "categoryID");
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(ApiEndpoints.productCategoriesUrl);
        boolean validateAndPut = g8.e_2.a(SessionStore.getPhoneNumber(), "") ? JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "") : JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        String parentKey = "";
        // Only "PRODUCT_FRAGMENT_CHILD" sends the parent under "parent_id".
        if (g8.e_2.a(typeWork, "PRODUCT_FRAGMENT_CHILD")) {
            parentKey = "parent_id";
        }
        builder.params.put(parentKey, parentIdValue);
        builder.method = 2;
        new ApiRequest<>(builder).send(new CategoryV2Callback(positionValue, typeWork, categoryIdValue, parentIdValue, retryEnabled));
    }

    @Override
    public Callback createHandler(Context context) {
        return new ContextCallback(context);
    }
}
