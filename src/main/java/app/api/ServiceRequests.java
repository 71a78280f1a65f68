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

import helper.JsonHelper;
import logging.Logger;
import toast.Toaster;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceRequests {
    public static void submitRequest(
            File file,
            String categoryID,
            String mobileNumber,
            String description,
            String fullName,
            String operatorID,
            boolean checkRetry) {
        g8.e_2.e(categoryID, "categoryID");
        g8.e_2.e(mobileNumber, "mobileNumber");
        g8.e_2.e(description, "description");
        g8.e_2.e(fullName, "fullName");
        g8.e_2.e(operatorID, "operatorID");

        MainActivity.Companion.getInstance().showProgress();
        z0.c_2 request;
        d1.c_2 callback;
        if (g8.e_2.a(file, new File(""))) {
            Logger.log("TYYY ==> NULL");

            z0.c_2.c_3 builder = new z0.c_2.c_3<>(ApiEndpoints.submitRequestUrl);
            builder.b(!g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "", SessionStore.getPhoneNumber());
            builder.b(!g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "password" : "", SessionStore.getPassword());
            builder.b("category_id", categoryID);
            builder.b("input_mobile_number", mobileNumber);
            builder.b("description", description);
            builder.b("full_name", fullName);
            builder.b("operator_id", g8.e_2.a(operatorID, "") ? "-1" : operatorID);
            builder.b("is_set_file", "false");
            builder.a = 2;
            request = new z0.c_2<>(builder);
            callback = new ServiceRequestCallback(file, categoryID, mobileNumber, description, fullName, operatorID, checkRetry);
        } else {

            Logger.log("TYYY ==> FILE exist");

            z0.c_2.c_3 builder = new z0.c_2.c_3<>(ApiEndpoints.submitRequestUrl);
            builder.b(!g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "", SessionStore.getPhoneNumber());
            builder.b(!g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "password" : "", SessionStore.getPassword());
            builder.b("category_id", categoryID);
            builder.b("input_mobile_number", mobileNumber);
            builder.b("description", description);
            builder.b("full_name", fullName);
            builder.b("operator_id", g8.e_2.a(operatorID, "") ? "-1" : operatorID);
            builder.b("is_set_file", g8.e_2.a(file, new File("")) ? "false" : "true");
            builder.a(file, g8.e_2.a(file, new File("")) ? "null" : "file");
            builder.a = 2;
            request = new z0.c_2<>(builder);
            callback = new ServiceRequestRetryCallback(file, categoryID, mobileNumber, description, fullName, operatorID, checkRetry);
        }
        request.d(callback);
    }

    public static void loadSubCategories(String parentID, boolean canRequestRetry) {
        g8.e_2.e(parentID, "parentID");
        Logger.log(g8.e_2.i(parentID, "PARENT ==> "));
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.subCategoriesUrl);
        String phoneKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.putAndCompare(builder.e, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.e.put(passwordKey, password);
        String parentKey = !g8.e_2.a(parentID, "null") ? "parent_id" : "null";
        builder.e.put(parentKey, parentID);
        builder.a = 2;
        new z0.c_2<>(builder).d(new d1.c_2() {
                    @Override
                    public void a(JSONObject response) {
                        g8.e_2.e(response, "response");
                        try {
                            Logger.log(g8.e_2.i(response, "getCategoryService ==> "));
                            if (g8.e_2.a(parentID, "null")) {
                                ServicesFragment.topCategories.clear();
                                ServicesFragment.unusedList.clear();
                                ServicesFragment.parentCategoryAdapter.clear();
                                ServicesFragment.unusedList.add("-1");
                                ServicesFragment.parentCategoryAdapter.add(App.ApplicationHolder.getAppContext().getString(R.string.unknownText));
                            } else {
                                ServicesFragment.subCategories.clear();
                                ServicesFragment.parentCategoryItems.clear();
                                ServicesFragment.subCategoryAdapter.clear();
                                ServicesFragment.subCategoryItems.clear();
                                ServicesFragment.parentCategoryItems.add("-1");
                                ArrayAdapter<String> subCategoryAdapter = ServicesFragment.subCategoryAdapter;
                                subCategoryAdapter.add(App.ApplicationHolder.getAppContext().getString(R.string.unknownText));
                                ServicesFragment.subCategoryItems.add("");
                            }

                            if (response.getBoolean("error")) {
                                Toaster.show(response.getString("msg"));
                            } else {
                                JSONArray resArray = response.getJSONArray("data");
                                int resSize = resArray.length();
                                for (int i = 0; i < resSize; i++) {
                                    JSONObject objData = resArray.getJSONObject(i);
                                    ServiceCategoryData categoryData = new ServiceCategoryData(0);
                                    String id = objData.getString("id");
                                    g8.e_2.d(id, "objData.getString(\"id\")");
                                    categoryData.id = id;
                                    String title = objData.getString("title");
                                    g8.e_2.d(title, "objData.getString(\"title\")");
                                    categoryData.title = title;
                                    String parentId = objData.getString("parent_id");
                                    g8.e_2.d(parentId, "objData.getString(\"parent_id\")");
                                    categoryData.parentId = parentId;
                                    String picture = objData.getString("picture");
                                    g8.e_2.d(picture, "objData.getString(\"picture\")");
                                    categoryData.picture = picture;
                                    String description = objData.getString("description");
                                    g8.e_2.d(description, "objData.getString(\"description\")");
                                    categoryData.description = m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(description, "\n\r", "\n"), "\n", "\n"), "\r", "\n"), "\\r\\n", "\n"), "\\r", "\n"), "\\n", "\n");

                                    if (g8.e_2.a(parentID, "null")) {
                                        ServicesFragment.topCategories.add(categoryData);
                                        ArrayList arrayList = ServicesFragment.unusedList;
                                        String id2 = objData.getString("id");
                                        g8.e_2.d(id2, "objData.getString(\"id\")");
                                        arrayList.add(id2);

                                        ArrayAdapter<String> parentCategoryAdapter = ServicesFragment.parentCategoryAdapter;
                                        parentCategoryAdapter.add(objData.getString("title"));
                                    } else {
                                        ServicesFragment.subCategories.add(categoryData);
                                        ArrayList arrayList2 = ServicesFragment.parentCategoryItems;
                                        String id3 = objData.getString("id");
                                        g8.e_2.d(id3, "objData.getString(\"id\")");

                                        arrayList2.add(id3);

                                        ArrayList arrayList3 = ServicesFragment.subCategoryItems;
                                        String description2 = objData.getString("description");
                                        g8.e_2.d(description2, "objData.getString(\"description\")");

                                        arrayList3.add(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(m8.g_2.i(description2, "\n\r", "\n"), "\n", "\n"), "\r", "\n"), "\\r\\n", "\n"), "\\r", "\n"), "\\n", "\n"));


                                        ArrayAdapter<String> subCategoryAdapter2 = ServicesFragment.subCategoryAdapter;
                                        subCategoryAdapter2.add(objData.getString("title"));
                                    }
                                }
                            }

                            ServicesFragment.Companion.getInstance().loadSubCategories(parentID);
                        } catch (Exception e) {
                            Logger.log(g8.e_2.i(e, "getCategoryService ==> catch => "));
                        }
                        if (g8.e_2.a(parentID, "null")) {
                            ServicesFragment fragment = ServicesFragment.Companion.getInstance();
                            ArrayAdapter<String> parentCategoryAdapter = ServicesFragment.parentCategoryAdapter;
                            parentCategoryAdapter.setDropDownViewResource(17367049);
                            Spinner spinnerParentCategory = fragment.spinnerParentCategory;
                            if (spinnerParentCategory == null) {
                                g8.e_2.j("spinnerParentCategory");
                                throw null;
                            }
                            spinnerParentCategory.setAdapter(parentCategoryAdapter);

                            fragment.selectedParentCategoryPosition = 0;
                            fragment.selectedCategoryId = -1;

                            fragment.getOperatorNameView().setText("");
                            if (parentCategoryAdapter.getCount() > 0) {
                                TextView txtCategoryParentName = fragment.txtCategoryParentName;
                                if (txtCategoryParentName == null) {
                                    g8.e_2.j("txtCategoryParentName");
                                    throw null;
                                }

                                txtCategoryParentName.setText(parentCategoryAdapter.getItem(fragment.selectedParentCategoryPosition));

                                int subCategoryPosition = Integer.parseInt((String) ServicesFragment.unusedList.get(fragment.selectedParentCategoryPosition));
                                fragment.selectedSubCategoryId = subCategoryPosition;
                                String catId = String.valueOf(subCategoryPosition);
                                ServiceRequests.loadSubCategories(catId, true);

                            }
                        } else {
                            ServicesFragment fragment = ServicesFragment.Companion.getInstance();
                            ArrayAdapter<String> subCategoryAdapter3 = ServicesFragment.subCategoryAdapter;
                            Logger.log(g8.e_2.i(Integer.valueOf(subCategoryAdapter3.getCount()), "VVF ==> "));
                            subCategoryAdapter3.setDropDownViewResource(17367049);
                            Spinner spinnerSubCategory = fragment.spinnerSubCategory;
                            if (spinnerSubCategory == null) {
                                g8.e_2.j("spinnerSubCategory");
                                throw null;
                            }
                            spinnerSubCategory.setAdapter(subCategoryAdapter3);
                            fragment.selectedCategoryPosition = 0;
                            fragment.getOperatorNameView().setText("");
                            fragment.selectedCategoryId = -1;
                        }
                    }

                    @Override
                    public void b(b1.a_2 error) {
                        g8.e_2.e(error, "error");
                        if (canRequestRetry) {
                            ServiceRequests.loadSubCategories(parentID, false);
                        } else {
                            Logger.log(g8.e_2.i(error, "getCategoryService ==> Error => "));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }

    public static void loadOperators(String categoryID, boolean checkRetry) {
        g8.e_2.e(categoryID, "categoryID");
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.operatorsUrl);
        String phoneKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.putAndCompare(builder.e, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.e.put(passwordKey, password);
        builder.e.put("cat_id", categoryID);
        builder.a = 2;
        new z0.c_2<>(builder).d(new d1.c_2() {
                    @Override
                    public void a(JSONObject response) {
                        g8.e_2.e(response, "response");
                        try {
                            Logger.log(g8.e_2.i(response, "getServiceOperatorList ==> "));
                            ServicesFragment.unusedItems.clear();
                            ServicesFragment.operatorItems.clear();
                            ServicesFragment.operatorAdapter.clear();
                            if (!response.getBoolean("error")) {
                                if (g8.e_2.a(response.getString("data"), "نا مشخص")) {
                                    TextView operatorNameView = ServicesFragment.Companion.getInstance().getOperatorNameView();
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
                                    g8.e_2.d(id, "objData.getString(\"id\")");
                                    operatorData.id = id;
                                    String full_name = objData.getString("full_name");
                                    g8.e_2.d(full_name, "objData.getString(\"full_name\")");
                                    operatorData.full_name = full_name;
                                    ServicesFragment.unusedItems.add(operatorData);
                                    ArrayList arrayList = ServicesFragment.operatorItems;
                                    String id2 = objData.getString("id");
                                    g8.e_2.d(id2, "objData.getString(\"id\")");
                                    arrayList.add(id2);
                                    ArrayAdapter<String> operatorAdapter = ServicesFragment.operatorAdapter;
                                    operatorAdapter.add(objData.getString("full_name"));
                                }
                            } else {
                                Toaster.show(response.getString("msg"));
                            }
                        } catch (Exception e) {
                            Logger.log(g8.e_2.i(e, "getServiceOperatorList ==> catch => "));
                        }

                        ServicesFragment fragment = ServicesFragment.Companion.getInstance();
                        ArrayAdapter<String> operatorAdapter2 = ServicesFragment.operatorAdapter;
                        operatorAdapter2.setDropDownViewResource(17367049);
                        Spinner spinnerOperator = fragment.spinnerOperator;
                        if (spinnerOperator == null) {
                            g8.e_2.j("spinnerOperator");
                            throw null;
                        }
                        spinnerOperator.setAdapter(operatorAdapter2);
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
                    public void b(b1.a_2 error) {
                        g8.e_2.e(error, "error");
                        if (checkRetry) {
                            ServiceRequests.loadOperators(categoryID, false);
                        } else {
                            Logger.log(g8.e_2.i(error, "getServiceOperatorList ==> Error => "));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }

    public static void loadServiceRequests(boolean checkRetry) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.serviceRequestsUrl);
        String phoneKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phoneNumber = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.putAndCompare(builder.e, phoneKey, phoneNumber, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.e.put(passwordKey, password);
        builder.a = 2;
        new z0.c_2<>(builder).d(new d1.c_2() {
                    @Override
                    public void a(JSONObject response) {
                        g8.e_2.e(response, "response");
                        try {
                            Logger.log(g8.e_2.i(response, "getServiceRequests ==> "));
                            if (!(!response.getBoolean("error"))) {
                                return;
                            }

                            TrackOrderFragment.services.clear();
                            JSONArray resArray = response.getJSONArray("data");
                            int resSize = resArray.length();
                            for (int i = 0; i < resSize; i++) {
                                JSONObject objData = resArray.getJSONObject(i);
                                ServiceOrderData orderData = new ServiceOrderData(0);
                                String id = objData.getString("id");
                                g8.e_2.d(id, "objData.getString(\"id\")");
                                orderData.id = id;
                                String operator_id = objData.getString("operator_id");
                                g8.e_2.d(operator_id, "objData.getString(\"operator_id\")");
                                orderData.operatorId = operator_id;
                                String payment_record_id = objData.getString("payment_record_id");
                                g8.e_2.d(payment_record_id, "objData.getString(\"payment_record_id\")");
                                orderData.paymentRecordId = payment_record_id;
                                String time = objData.getString("time");
                                g8.e_2.d(time, "objData.getString(\"time\")");
                                orderData.time = time;
                                String status = objData.getString("status");
                                g8.e_2.d(status, "objData.getString(\"status\")");
                                orderData.status = status;

                                if (objData.has("price")) {
                                    String price = objData.getString("price");
                                    g8.e_2.d(price, "objData.getString(\"price\")");
                                    orderData.price = price;
                                }
                                String category_parent_title = objData.getString("category_parent_title");
                                g8.e_2.d(category_parent_title, "objData.getString(\"category_parent_title\")");
                                orderData.categoryParentTitle = category_parent_title;
                                String category_child_title = objData.getString("category_child_title");
                                g8.e_2.d(category_child_title, "objData.getString(\"category_child_title\")");
                                orderData.categoryChildTitle = category_child_title;
                                TrackOrderFragment.services.add(orderData);
                            }

                            TrackOrderFragment.Companion.getInstance().setupServicesList();
                        } catch (Exception e) {
                            Logger.log(g8.e_2.i(e, "getServiceRequests ==> catch => "));
                        }
                    }

                    @Override
                    public void b(b1.a_2 error) {
                        g8.e_2.e(error, "error");
                        if (checkRetry) {
                            ServiceRequests.loadServiceRequests(false);
                        } else {
                            Logger.log(g8.e_2.i(error, "getServiceRequests ==> Error => "));
                            Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                        }
                    }
                });
    }
}
