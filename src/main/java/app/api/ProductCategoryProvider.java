/*
 * Sends the product-category request. It first fills default arguments from a bit mask, then adds
 * the stored phone number and password, and then adds the parent id. It posts the request and
 * hands the JSON reply to CategoryV2Callback together with the position, type, category id, parent
 * id and retry flag.
 */
package app.api;

import app.json.JsonHelper;
import com.androidnetworking.common.ANRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryProvider {
    public static void requestProductCategories(String typeWork, String parentID, int position, String categoryID, int mask) {
        // Each mask bit replaces one argument with a default: 2 sets parentID to "null", 4 sets
        // position to -1 and 8 sets categoryID to "". Bit 16 turns on one retry. For example, mask
        // 24 sets bits 8 and 16 only.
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
        Intrinsics.checkNotNullParameter(typeWork, "typeWork");
        Intrinsics.checkNotNullParameter(parentIdValue, "parentID");
        Intrinsics.checkNotNullParameter(categoryIdValue, "categoryID");
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.productCategoriesUrl);
        // An empty stored phone number is put under an empty key rather than "mobile_number". The
        // boolean result then picks the password key: false gives "password" and true gives an
        // empty key.
        boolean validateAndPut = Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? JsonHelper.validateAndPut(builder.params, "", SessionStore.getPhoneNumber(), "") : JsonHelper.validateAndPut(builder.params, "mobile_number", SessionStore.getPhoneNumber(), "");
        if (!validateAndPut) {
            builder.params.put("password", SessionStore.getPassword());
        } else {
            builder.params.put("", SessionStore.getPassword());
        }
        // For any typeWork other than "PRODUCT_FRAGMENT_CHILD", the parent id is still sent, but
        // under an empty key instead of "parent_id".
        String parentKey = "";
        if (Intrinsics.areEqual(typeWork, "PRODUCT_FRAGMENT_CHILD")) {
            parentKey = "parent_id";
        }
        builder.params.put(parentKey, parentIdValue);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new CategoryV2Callback(positionValue, typeWork, categoryIdValue, parentIdValue, retryEnabled));
    }

    // the Kotlin callers' form: categoryID "" and one retry
    public static void requestProductCategories(String typeWork, String parentID, int position) {
        requestProductCategories(typeWork, parentID, position, "", 24);
    }
}
