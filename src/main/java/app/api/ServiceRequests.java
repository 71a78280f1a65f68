/*
 * Sends the requests behind the service screens: submitting a service request as a multipart form,
 * loading top-level or child categories, loading the operators of a category, and loading the
 * user's earlier requests. Each request is built from the credentials held in SessionStore plus
 * its own fields. Each loader writes the JSON response straight into static lists and adapters of
 * ServicesFragment or TrackOrderFragment, then refreshes that fragment's spinners or list.
 * Category loading chains: a top-level load ends by requesting the children of the entry at
 * selected index 0. Each of the three loaders retries once on a network error when its flag is
 * true, and otherwise logs the error and shows a generic toast.
 */
package app.api;

import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;

import app.ui.ServiceCategoryData;
import app.ui.ServiceOperatorData;
import app.ui.ServiceOrderData;
import app.ui2.ServicesFragment;
import app.ui2.TrackOrderFragment;

import app.json.JsonHelper;
import logging.Logger;
import app.toast.Toaster;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.text.StringsKt;
import com.androidnetworking.error.ANError;

public final class ServiceRequests {
    /**
     * Posts one service request as a multipart form. A File equal to new File("") means there is
     * no attachment: the form then sends is_set_file=false with no file part, and
     * ServiceRequestCallback handles the reply. Any other file is attached under the part name
     * file with is_set_file=true, and ServiceRequestRetryCallback handles the reply. Both
     * callbacks receive every argument, including checkRetry.
     */
    public static void submitRequest(
            File file,
            String categoryID,
            String mobileNumber,
            String description,
            String fullName,
            String operatorID,
            boolean checkRetry) {
        // These Kotlin checks throw on a null text argument before any UI or network work starts;
        // file gets no such check.
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(operatorID, "operatorID");

        // Shown before any request field is read; this method never hides it.
        MainActivity.Companion.getInstance().showProgress();
        ANRequest request;
        JSONObjectRequestListener callback;
        // File equality compares pathnames, so only a file whose path is empty takes this
        // no-attachment branch.
        if (Intrinsics.areEqual(file, new File(""))) {
            Logger.log("TYYY ==> NULL");

            ANRequest.MultiPartBuilder builder = new ANRequest.MultiPartBuilder<>(ApiEndpoints.submitRequestUrl);
            // When no phone number is stored, both the phone and the password parameters get an
            // empty field name. The password is sent under "password" only when a phone number
            // exists.
            builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "", SessionStore.getPhoneNumber());
            builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "password" : "", SessionStore.getPassword());
            builder.addMultipartParameter("category_id", categoryID);
            builder.addMultipartParameter("input_mobile_number", mobileNumber);
            builder.addMultipartParameter("description", description);
            builder.addMultipartParameter("full_name", fullName);
            // An empty operatorID is sent as -1; any other value is sent unchanged.
            builder.addMultipartParameter("operator_id", Intrinsics.areEqual(operatorID, "") ? "-1" : operatorID);
            builder.addMultipartParameter("is_set_file", "false");
            builder.method = 2;
            request = new ANRequest<>(builder);
            callback = new ServiceRequestCallback(file, categoryID, mobileNumber, description, fullName, operatorID, checkRetry);
        } else {

            Logger.log("TYYY ==> FILE exist");

            ANRequest.MultiPartBuilder builder = new ANRequest.MultiPartBuilder<>(ApiEndpoints.submitRequestUrl);
            builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "", SessionStore.getPhoneNumber());
            builder.addMultipartParameter(!Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "password" : "", SessionStore.getPassword());
            builder.addMultipartParameter("category_id", categoryID);
            builder.addMultipartParameter("input_mobile_number", mobileNumber);
            builder.addMultipartParameter("description", description);
            builder.addMultipartParameter("full_name", fullName);
            builder.addMultipartParameter("operator_id", Intrinsics.areEqual(operatorID, "") ? "-1" : operatorID);
            // In this branch file never equals the empty-path File, so these two checks always
            // yield is_set_file=true and the part name file.
            builder.addMultipartParameter("is_set_file", Intrinsics.areEqual(file, new File("")) ? "false" : "true");
            builder.addMultipartFile(Intrinsics.areEqual(file, new File("")) ? "null" : "file", file);
            builder.method = 2;
            request = new ANRequest<>(builder);
            callback = new ServiceRequestRetryCallback(file, categoryID, mobileNumber, description, fullName, operatorID, checkRetry);
        }
        // The request is sent asynchronously, and the callback chosen above receives either the
        // JSON reply or the error.
        request.getAsJSONObject(callback);
    }

    /**
     * Fetches the categories under parentID, where the literal text "null" asks for the top level.
     * A top-level reply refills ServicesFragment.topCategories, unusedList and
     * parentCategoryAdapter. Any other parent refills subCategories, parentCategoryItems,
     * subCategoryItems and subCategoryAdapter. canRequestRetry allows one repeat after a network
     * error.
     */
    public static void loadSubCategories(String parentID, boolean canRequestRetry) {
        Intrinsics.checkNotNullParameter(parentID, "parentID");
        Logger.log(Intrinsics.stringPlus("PARENT ==> ", parentID));
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.subCategoriesUrl);
        // With no stored phone number, the phone entry gets an empty key. The boolean returned by
        // JsonHelper.validateAndPut picks the password key: false gives "password" and true gives
        // an empty key.
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        // A real parent id is sent under parent_id. For the top level, the pair sent is the key
        // "null" with the value "null" instead.
        String parentKey = !Intrinsics.areEqual(parentID, "null") ? "parent_id" : "null";
        builder.params.put(parentKey, parentID);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        try {
                            Logger.log(Intrinsics.stringPlus("getCategoryService ==> ", response));
                            // The lists are reset before parsing, so each reply replaces them
                            // rather than extending them. Index 0 of unusedList and of the adapter
                            // is a placeholder: id "-1" with the unknownText label. This keeps ids
                            // and labels index-aligned, while topCategories gets no placeholder
                            // and is one shorter. For example, two returned categories give an
                            // adapter count of 3 and a topCategories size of 2.
                            if (Intrinsics.areEqual(parentID, "null")) {
                                ServicesFragment.topCategories.clear();
                                ServicesFragment.unusedList.clear();
                                ServicesFragment.parentCategoryAdapter.clear();
                                ServicesFragment.unusedList.add("-1");
                                ServicesFragment.parentCategoryAdapter.add(App.AppHelpers.getAppContext().getString(R.string.unknownText));
                            } else {
                                // Child lists follow the same pattern: parentCategoryItems starts
                                // with "-1", subCategoryAdapter with the unknownText label and
                                // subCategoryItems with an empty description. These three stay
                                // aligned, and subCategories is one shorter.
                                ServicesFragment.subCategories.clear();
                                ServicesFragment.parentCategoryItems.clear();
                                ServicesFragment.subCategoryAdapter.clear();
                                ServicesFragment.subCategoryItems.clear();
                                ServicesFragment.parentCategoryItems.add("-1");
                                ArrayAdapter<String> subCategoryAdapter = ServicesFragment.subCategoryAdapter;
                                subCategoryAdapter.add(App.AppHelpers.getAppContext().getString(R.string.unknownText));
                                ServicesFragment.subCategoryItems.add("");
                            }

                            // An error reply toasts the server message and leaves only the
                            // placeholders. It still reaches the fragment call and the spinner
                            // refresh below.
                            if (response.getBoolean("error")) {
                                Toaster.show(response.getString("msg"));
                            } else {
                                JSONArray resArray = response.getJSONArray("data");
                                int resSize = resArray.length();
                                // Each element needs id, title, parent_id, picture and
                                // description. A missing key throws into the catch, which keeps
                                // the entries added so far and skips the fragment's
                                // loadSubCategories call.
                                for (int i = 0; i < resSize; i++) {
                                    JSONObject objData = resArray.getJSONObject(i);
                                    ServiceCategoryData categoryData = new ServiceCategoryData(0);
                                    String id = objData.getString("id");
                                    Intrinsics.checkNotNullExpressionValue(id, "objData.getString(\"id\")");
                                    categoryData.id = id;
                                    String title = objData.getString("title");
                                    Intrinsics.checkNotNullExpressionValue(title, "objData.getString(\"title\")");
                                    categoryData.title = title;
                                    String parentId = objData.getString("parent_id");
                                    Intrinsics.checkNotNullExpressionValue(parentId, "objData.getString(\"parent_id\")");
                                    categoryData.parentId = parentId;
                                    String picture = objData.getString("picture");
                                    Intrinsics.checkNotNullExpressionValue(picture, "objData.getString(\"picture\")");
                                    categoryData.image = picture;
                                    String description = objData.getString("description");
                                    Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                                    // Line breaks are normalised. Real CRLF and CR become LF
                                    // first, then the escaped two-character sequences are
                                    // replaced, with the escaped CRLF pair before the single
                                    // escapes. That way text like a\r\nb, written with literal
                                    // backslashes, becomes a, one newline, b rather than a, two
                                    // newlines, b.
                                    categoryData.description = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(description, "\r\n", "\n", false), "\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false);

                                    // The id and title are read again from objData and land at the
                                    // same index as in the typed list, plus one for the
                                    // placeholder.
                                    if (Intrinsics.areEqual(parentID, "null")) {
                                        ServicesFragment.topCategories.add(categoryData);
                                        ArrayList arrayList = ServicesFragment.unusedList;
                                        String id2 = objData.getString("id");
                                        Intrinsics.checkNotNullExpressionValue(id2, "objData.getString(\"id\")");
                                        arrayList.add(id2);

                                        ArrayAdapter<String> parentCategoryAdapter = ServicesFragment.parentCategoryAdapter;
                                        parentCategoryAdapter.add(objData.getString("title"));
                                    } else {
                                        ServicesFragment.subCategories.add(categoryData);
                                        ArrayList arrayList2 = ServicesFragment.parentCategoryItems;
                                        String id3 = objData.getString("id");
                                        Intrinsics.checkNotNullExpressionValue(id3, "objData.getString(\"id\")");

                                        arrayList2.add(id3);

                                        ArrayList arrayList3 = ServicesFragment.subCategoryItems;
                                        String description2 = objData.getString("description");
                                        Intrinsics.checkNotNullExpressionValue(description2, "objData.getString(\"description\")");

                                        // The same normalisation is applied to the description
                                        // stored for the child spinner item.
                                        arrayList3.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(description2, "\r\n", "\n", false), "\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false));


                                        ArrayAdapter<String> subCategoryAdapter2 = ServicesFragment.subCategoryAdapter;
                                        subCategoryAdapter2.add(objData.getString("title"));
                                    }
                                }
                            }

                            // This runs after both success and error replies, but not after a
                            // parsing exception. The fragment receives this request's parentID.
                            ServicesFragment.InstanceHolder.getInstance().loadSubCategories(parentID);
                        } catch (Exception e) {
                            Logger.log(Intrinsics.stringPlus("getCategoryService ==> catch => ", e));
                        }
                        // Spinner setup runs even after a parsing exception. Reading a spinner or
                        // text field that the fragment has not yet assigned throws
                        // UninitializedPropertyAccessException.
                        if (Intrinsics.areEqual(parentID, "null")) {
                            ServicesFragment fragment = ServicesFragment.InstanceHolder.getInstance();
                            ArrayAdapter<String> parentCategoryAdapter = ServicesFragment.parentCategoryAdapter;
                            parentCategoryAdapter.setDropDownViewResource(17367049);
                            Spinner spinnerParentCategory = fragment.spinnerParentCategory;
                            if (spinnerParentCategory == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spinnerParentCategory");
                                throw null;
                            }
                            spinnerParentCategory.setAdapter(parentCategoryAdapter);

                            // Selection goes back to the placeholder row. Setting
                            // selectedCategoryId to -1 and emptying the operator name drops any
                            // operator picked for the previous category.
                            fragment.selectedParentCategoryId = 0;
                            fragment.selectedCategoryId = -1;

                            fragment.getOperatorNameView().setText("");
                            // After a normal reset the placeholder keeps the count at least one.
                            // Index 0 holds the unknownText label and unusedList.get(0) is "-1",
                            // so the chained call is loadSubCategories("-1", true). Because "-1"
                            // is not "null", that call takes the child branch and chains no
                            // further.
                            if (parentCategoryAdapter.getCount() > 0) {
                                TextView txtCategoryParentName = fragment.txtCategoryParentName;
                                if (txtCategoryParentName == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("txtCategoryParentName");
                                    throw null;
                                }

                                txtCategoryParentName.setText(parentCategoryAdapter.getItem(fragment.selectedParentCategoryId));

                                int subCategoryPosition = Integer.parseInt((String) ServicesFragment.unusedList.get(fragment.selectedParentCategoryId));
                                fragment.selectedSubCategoryId = subCategoryPosition;
                                String catId = String.valueOf(subCategoryPosition);
                                ServiceRequests.loadSubCategories(catId, true);

                            }
                        } else {
                            // In the child branch only the spinner adapter and the selection
                            // fields change, and no further request follows.
                            // selectedCategoryPosition 0 points at the placeholder row.
                            ServicesFragment fragment = ServicesFragment.InstanceHolder.getInstance();
                            ArrayAdapter<String> subCategoryAdapter3 = ServicesFragment.subCategoryAdapter;
                            Logger.log(Intrinsics.stringPlus("VVF ==> ", Integer.valueOf(subCategoryAdapter3.getCount())));
                            subCategoryAdapter3.setDropDownViewResource(17367049);
                            Spinner spinnerSubCategory = fragment.spinnerSubCategory;
                            if (spinnerSubCategory == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("spinnerSubCategory");
                                throw null;
                            }
                            spinnerSubCategory.setAdapter(subCategoryAdapter3);
                            fragment.selectedCategoryPosition = 0;
                            fragment.getOperatorNameView().setText("");
                            fragment.selectedCategoryId = -1;
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // A network error with the flag true repeats the same request once with
                        // the flag false. That allows at most two attempts before the generic
                        // error toast.
                        if (canRequestRetry) {
                            ServiceRequests.loadSubCategories(parentID, false);
                        } else {
                            Logger.log(Intrinsics.stringPlus("getCategoryService ==> Error => ", error));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }

    /**
     * Fetches the operators of categoryID into three index-aligned lists with no placeholder row:
     * ServicesFragment.unusedItems holds the typed records, operatorItems the ids and
     * operatorAdapter the names. The first operator is then selected.
     */
    public static void loadOperators(String categoryID, boolean checkRetry) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.operatorsUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.params.put("cat_id", categoryID);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        try {
                            Logger.log(Intrinsics.stringPlus("getServiceOperatorList ==> ", response));
                            // The lists are cleared before the error check, so an error reply
                            // leaves all three empty.
                            ServicesFragment.unusedItems.clear();
                            ServicesFragment.operatorItems.clear();
                            ServicesFragment.operatorAdapter.clear();
                            if (!response.getBoolean("error")) {
                                // When data is exactly this fixed literal text, it is shown in the
                                // operator name view and the method returns at once. The spinner
                                // block below is then skipped.
                                if (Intrinsics.areEqual(response.getString("data"), "نا مشخص")) {
                                    TextView operatorNameView = ServicesFragment.InstanceHolder.getInstance().getOperatorNameView();
                                    String operator_text = response.getString("data");
                                    operatorNameView.setText(operator_text);
                                    return;
                                }
                                JSONArray resArray = response.getJSONArray("data");
                                int resSize = resArray.length();
                                for (int i = 0; i < resSize; i++) {
                                    JSONObject objData = resArray.getJSONObject(i);
                                    ServiceOperatorData operatorData = new ServiceOperatorData(0);
                                    String id = objData.getString("id");
                                    Intrinsics.checkNotNullExpressionValue(id, "objData.getString(\"id\")");
                                    operatorData.id = id;
                                    String full_name = objData.getString("full_name");
                                    Intrinsics.checkNotNullExpressionValue(full_name, "objData.getString(\"full_name\")");
                                    operatorData.fullName = full_name;
                                    ServicesFragment.unusedItems.add(operatorData);
                                    ArrayList arrayList = ServicesFragment.operatorItems;
                                    String id2 = objData.getString("id");
                                    Intrinsics.checkNotNullExpressionValue(id2, "objData.getString(\"id\")");
                                    arrayList.add(id2);
                                    ArrayAdapter<String> operatorAdapter = ServicesFragment.operatorAdapter;
                                    operatorAdapter.add(objData.getString("full_name"));
                                }
                            } else {
                                Toaster.show(response.getString("msg"));
                            }
                        } catch (Exception e) {
                            Logger.log(Intrinsics.stringPlus("getServiceOperatorList ==> catch => ", e));
                        }

                        // This runs after a success, an error reply or an exception, but not after
                        // the early return above.
                        ServicesFragment fragment = ServicesFragment.InstanceHolder.getInstance();
                        ArrayAdapter<String> operatorAdapter2 = ServicesFragment.operatorAdapter;
                        operatorAdapter2.setDropDownViewResource(17367049);
                        Spinner spinnerOperator = fragment.spinnerOperator;
                        if (spinnerOperator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerOperator");
                            throw null;
                        }
                        spinnerOperator.setAdapter(operatorAdapter2);
                        // With at least one operator, index 0 is chosen: its name goes to the
                        // operator name view and its id, parsed as an int, goes into
                        // selectedCategoryId. For data [{"id":"7","full_name":"A"}] the view shows
                        // A and selectedCategoryId becomes 7. With no operators, both keep their
                        // earlier values.
                        fragment.selectedAddressPosition = 0;
                        if (operatorAdapter2.getCount() > 0) {
                            TextView operatorNameView = fragment.getOperatorNameView();
                            String itemOp = operatorAdapter2.getItem(fragment.selectedAddressPosition);
                            operatorNameView.setText(itemOp);
                            int operatorItem = Integer.parseInt((String) ServicesFragment.operatorItems.get(fragment.selectedAddressPosition));
                            fragment.selectedCategoryId = operatorItem;

                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // The retry follows the same pattern: one repeat with the flag false, then
                        // a logged error and the generic toast.
                        if (checkRetry) {
                            ServiceRequests.loadOperators(categoryID, false);
                        } else {
                            Logger.log(Intrinsics.stringPlus("getServiceOperatorList ==> Error => ", error));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }

    /**
     * Fetches the user's service requests into TrackOrderFragment.services, identified only by the
     * stored credentials, then asks that fragment to rebuild its list.
     */
    public static void loadServiceRequests(boolean checkRetry) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.serviceRequestsUrl);
        String phoneKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        try {
                            Logger.log(Intrinsics.stringPlus("getServiceRequests ==> ", response));
                            // An error reply returns silently, with no toast, and leaves the
                            // previous services list and screen untouched.
                            if (!(!response.getBoolean("error"))) {
                                return;
                            }

                            // The list is cleared only once the reply is known to be a success. A
                            // missing required key throws into the catch, leaving services partly
                            // filled and setupServicesList uncalled.
                            TrackOrderFragment.services.clear();
                            JSONArray resArray = response.getJSONArray("data");
                            int resSize = resArray.length();
                            for (int i = 0; i < resSize; i++) {
                                JSONObject objData = resArray.getJSONObject(i);
                                ServiceOrderData orderData = new ServiceOrderData(0);
                                String id = objData.getString("id");
                                Intrinsics.checkNotNullExpressionValue(id, "objData.getString(\"id\")");
                                orderData.id = id;
                                String operator_id = objData.getString("operator_id");
                                Intrinsics.checkNotNullExpressionValue(operator_id, "objData.getString(\"operator_id\")");
                                orderData.operatorID = operator_id;
                                String payment_record_id = objData.getString("payment_record_id");
                                Intrinsics.checkNotNullExpressionValue(payment_record_id, "objData.getString(\"payment_record_id\")");
                                orderData.paymentRecordID = payment_record_id;
                                String time = objData.getString("time");
                                Intrinsics.checkNotNullExpressionValue(time, "objData.getString(\"time\")");
                                orderData.time = time;
                                String status = objData.getString("status");
                                Intrinsics.checkNotNullExpressionValue(status, "objData.getString(\"status\")");
                                orderData.status = status;

                                // price is optional; when it is absent, orderData.price keeps what
                                // the ServiceOrderData constructor set. Every other key read here
                                // is required.
                                if (objData.has("price")) {
                                    String price = objData.getString("price");
                                    Intrinsics.checkNotNullExpressionValue(price, "objData.getString(\"price\")");
                                    orderData.price = price;
                                }
                                String category_parent_title = objData.getString("category_parent_title");
                                Intrinsics.checkNotNullExpressionValue(category_parent_title, "objData.getString(\"category_parent_title\")");
                                orderData.categoryParentTitle = category_parent_title;
                                String category_child_title = objData.getString("category_child_title");
                                Intrinsics.checkNotNullExpressionValue(category_child_title, "objData.getString(\"category_child_title\")");
                                orderData.categoryChildTitle = category_child_title;
                                TrackOrderFragment.services.add(orderData);
                            }

                            // This is called once after the whole array is parsed, including when
                            // the array is empty.
                            TrackOrderFragment.Companion.getInstance().setupServicesList();
                        } catch (Exception e) {
                            Logger.log(Intrinsics.stringPlus("getServiceRequests ==> catch => ", e));
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // Same retry rule as the other loaders: one repeat with false, then a
                        // logged error and the generic toast.
                        if (checkRetry) {
                            ServiceRequests.loadServiceRequests(false);
                        } else {
                            Logger.log(Intrinsics.stringPlus("getServiceRequests ==> Error => ", error));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }
}
