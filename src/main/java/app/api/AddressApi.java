/*
 * Sends the address-book requests (add, delete, edit, list and set-default for saved addresses,
 * plus province and city lookups) through ANRequest post builders, and pushes each JSON reply into
 * whichever screen asked for it. Every method except getProvince first attaches the session's
 * phone number and password from SessionStore, then its own fields, and registers a listener that
 * parses the reply. The listeners written inline here retry a failed request once by calling the
 * same method again with tryAgain false, then log and show a generic error toast. State is shared
 * through static lists and singleton fragment instances: getAddress fills
 * AddressFragment.addressList or forwards the default address to ServicesFragment or
 * PurchaseLevelOneFragment, and getCity fills the city adapter and id list of AddressFragment or
 * InstallmentFragment. addAddress and setDefaultAddress call getAddress with ADDRESS_FRAGMENT on
 * success, so the list shown is rebuilt from the server's reply.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.json.JsonHelper;
import logging.Logger;
import app.toast.Toaster;
import app.ui.DataAddress;
import app.ui2.AddressFragment;
import app.ui2.InstallmentFragment;
import app.ui2.ServicesFragment;
import app.purchase.PurchaseLevelOneFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

/**
 * Has no fields and only static void methods, so any screen can call it without an instance;
 * results reach the UI through the fragments' static members and singletons, never through return
 * values.
 */
public final class AddressApi {

    /**
     * Every field, coordinates included, is sent as a string exactly as passed in. tryAgain true
     * allows one automatic resend after a network error.
     */
    public static void addAddress(String provinceID, String cityID, String address, String phoneNumber, String tellPhone, String postalCode, String locationLat, String locationLong, boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.ADD_ADDRESS);
        
        // Intrinsics.areEqual is null-safe, so a null phone number still selects the mobile_number
        // key; only an exact empty string leaves the key empty. The same credential steps recur in
        // every method below except getProvince.
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        // The password's key depends on the boolean returned by JsonHelper.validateAndPut: false
        // gives password, true gives an empty key, and the password value is put under that key
        // either way.
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.params.put("province_id", provinceID);
        builder.params.put("city_id", cityID);
        builder.params.put("address", address);
        builder.params.put("phone_number", phoneNumber);
        builder.params.put("tel", tellPhone);
        builder.params.put("zip_code", postalCode);
        builder.params.put("location_lat", locationLat);
        builder.params.put("location_long", locationLong);
        
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("addAddress ==> ", response));
                    // A false error flag reloads the list through getAddress with
                    // ADDRESS_FRAGMENT, so AddressFragment shows the new entry. Otherwise the
                    // server's own msg text is shown.
                    if (!response.getBoolean("error")) {
                        getAddress("ADDRESS_FRAGMENT", true);
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception ex) {
                    Logger.log(Intrinsics.stringPlus("addAddress ==> catch => ", ex));
                }
            }

            @Override
            public void onError(ANError error) {
                // The retry passes false, so a second network failure lands in the else branch,
                // making at most two attempts in total.
                if (tryAgain) {
                    addAddress(provinceID, cityID, address, phoneNumber, tellPhone, postalCode, locationLat, locationLong, false);
                } else {
                    Logger.log(Intrinsics.stringPlus("addAddress ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }

    /**
     * position, addressID and tryAgain are handed unchanged to DeleteAddressHandler, which
     * receives the reply; this method does no UI work itself.
     */
    public static void deleteAddress(int position, String addressID, boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.DELETE_ADDRESS);
        
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.params.put("address_id", addressID);
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new DeleteAddressHandler(position, addressID, tryAgain));
    }

    public static void editAddress(String addressID, String address, String tellPhone, String postalCode, boolean tryAgain) {
        // Progress is shown before the request is built, and a retry runs this line again before
        // resending.
        MainActivity.Companion.getInstance().showProgress();

        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.EDIT_ADDRESS);
        
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.params.put("address_id", addressID);
        builder.params.put("address", address);
        builder.params.put("tel", tellPhone);
        builder.params.put("zip_code", postalCode);
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("editAddress ==> ", response));
                    // The reply is handed to ResponseMessageTask on the main looper after 1500 ms
                    // instead of being read here; this branch itself does not call hideProgress.
                    new Handler(Looper.getMainLooper()).postDelayed(new ResponseMessageTask(response), 1500L);
                } catch (Exception ex) {
                    Logger.log(Intrinsics.stringPlus("editAddress ==> catch => ", ex));
                    // Only an exception from logging or scheduling reaches this point; it toasts
                    // ADDRESS_EDIT_FAILED and hides the progress shown at the start.
                    Toaster.show(Messages.MessageKey.ADDRESS_EDIT_FAILED);
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }

            @Override
            public void onError(ANError error) {
                // Only the final failure, with tryAgain false, hides progress and toasts; the
                // first failure goes straight into the resend.
                if (tryAgain) {
                    editAddress(addressID, address, tellPhone, postalCode, false);
                } else {
                    Logger.log(Intrinsics.stringPlus("editAddress ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    /**
     * typeWork selects the consumer. ADDRESS_FRAGMENT rebuilds the whole list, while
     * SERVICE_FRAGMENT and PURCHASING_PROCESS only look for the default address. Any other value
     * still sends the request, but no item is used.
     */
    public static void getAddress(String typeWork, boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.GET_ADDRESS);
        
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getAddress ==> ", response));
                    
                    if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
                        // The list is cleared before the error flag is checked, so a server error
                        // still empties it, and the initAddressList call at the end then shows an
                        // empty list.
                        AddressFragment.addressList.clear();
                    }

                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();

                        // During purchasing, an empty array is reported as four "0" strings
                        // instead of running the loop; the progress check at the end can still run
                        // after this.
                        if (Intrinsics.areEqual(typeWork, "PURCHASING_PROCESS") && jsonArray.length() == 0) {
                            PurchaseLevelOneFragment.Companion.getInstance().showAddress("0", "0", "0", "0");
                        } else {
                            for (int i = 0; i < length; i++) {
                                JSONObject objData = jsonArray.getJSONObject(i);

                                switch (typeWork) {
                                    case "ADDRESS_FRAGMENT":
                                        // All nine fields are read with getString, so one missing
                                        // key throws. Entries added before that stay in the list,
                                        // the rest are dropped, and the catch skips
                                        // initAddressList.
                                        DataAddress msgData = new DataAddress(0);
                                        msgData.id = objData.getString("id");
                                        msgData.provinceID = objData.getString("province_id");
                                        msgData.cityID = objData.getString("city_id");
                                        msgData.address = objData.getString("address");
                                        msgData.tel = objData.getString("tel");
                                        msgData.zipCode = objData.getString("zip_code");
                                        msgData.locationLat = objData.getString("location_lat");
                                        msgData.locationLong = objData.getString("location_long");
                                        msgData.isDefault = objData.getString("is_default");

                                        AddressFragment.addressList.add(msgData);
                                        break;

                                    case "SERVICE_FRAGMENT":
                                        // is_default is compared as the string "1". The first
                                        // match is shown and return ends onResponse, so later
                                        // items and the handling after the loop are skipped.
                                        if (Intrinsics.areEqual(objData.getString("is_default"), "1")) {
                                            ServicesFragment.InstanceHolder.getInstance().showAddress(
                                                objData.getString("id"), objData.getString("address"), objData.getString("zip_code"), objData.getString("tel")
                                            );
                                            return;
                                        }
                                        break;

                                    case "PURCHASING_PROCESS":
                                        // Here city_id is passed where SERVICE_FRAGMENT passes id.
                                        // With defaults at positions 2 and 4, only item 2 is
                                        // shown, and the return keeps the no-default layout
                                        // hidden.
                                        if (Intrinsics.areEqual(objData.getString("is_default"), "1")) {
                                            PurchaseLevelOneFragment.Companion.getInstance().showAddress(
                                                objData.getString("city_id"), objData.getString("address"), objData.getString("zip_code"), objData.getString("tel")
                                            );
                                            return;
                                        }
                                        break;
                                }
                            }
                        }
                    } else {
                        // The fallback below runs only while App.currentScreen is MAIN, so a
                        // purchasing reply that arrives after leaving that screen changes no
                        // views.
                        Toaster.show(Messages.MessageKey.SERVER_ERROR);

                        if (Intrinsics.areEqual(App.currentScreen, "MAIN") && Intrinsics.areEqual(typeWork, "PURCHASING_PROCESS")) {
                            PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                            PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                            PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                        }
                    }

                    // Runs after either branch. For PURCHASING_PROCESS it acts only while the
                    // progress layout is still visible, that is, when the loop found no is_default
                    // "1". After the error branch has set progress to GONE the condition fails, so
                    // updateTotals(1) runs once, not twice.
                    if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
                        AddressFragment.InstanceHolder.get().initAddressList();
                    } else if (Intrinsics.areEqual(typeWork, "PURCHASING_PROCESS") && Intrinsics.areEqual(App.currentScreen, "MAIN") && PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().getVisibility() == View.VISIBLE) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                } catch (Exception ex) {
                    Logger.log(Intrinsics.stringPlus("getAddress ==> catch => ", ex));

                    // This is the same purchasing fallback as the error branch, so a malformed
                    // reply still shows the no-default layout and hides progress.
                    if (Intrinsics.areEqual(App.currentScreen, "MAIN") && Intrinsics.areEqual(typeWork, "PURCHASING_PROCESS")) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                }
            }

            @Override
            public void onError(ANError error) {
                if (tryAgain) {
                    getAddress(typeWork, false);
                } else {
                    Logger.log(Intrinsics.stringPlus("getAddress ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                    // Unlike the fallbacks in onResponse, this one does not check
                    // App.currentScreen before touching PurchaseLevelOneFragment.
                    if (Intrinsics.areEqual(typeWork, "PURCHASING_PROCESS")) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                }
            }
        });
    }

    /**
     * stateID is sent as province_id. typeWork picks both the type parameter and the fragment that
     * receives the cities.
     */
    public static void getCity(String typeWork, String stateID, boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.GET_CITY);
        
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.params.put("province_id", stateID);

        // The type is installment for INSTALLMENT_FRAGMENT, address for ADDRESS_FRAGMENT, and
        // otherwise an empty string; for any other typeWork the reply is parsed but stored
        // nowhere.
        String itemType = "";
        if (Intrinsics.areEqual(typeWork, "INSTALLMENT_FRAGMENT")) {
            itemType = "installment";
        } else if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
            itemType = "address";
        }
        builder.params.put("type", itemType);
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("getCity ==> ", response));

                    if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
                        // The reset happens before the error flag is checked, so a server error
                        // leaves the fragment with an empty city list, cityIndex -1 and no spinner
                        // refresh.
                        AddressFragment.InstanceHolder.get().cityIndex = -1;
                        AddressFragment.cityAdapter.clear();
                        AddressFragment.cityIdItem.clear();
                    } else if (Intrinsics.areEqual(typeWork, "INSTALLMENT_FRAGMENT")) {
                        InstallmentFragment.InstanceHolder.getInstance().cityIndex = -1;
                        InstallmentFragment.cityAdapter.clear();
                        InstallmentFragment.cityCodes.clear();
                    }

                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();

                        for (int i = 0; i < length; i++) {
                            JSONObject objData = jsonArray.getJSONObject(i);
                            objData.getString("id");
                            objData.getString("province_id");
                            objData.getString("name");

                            if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
                                // cityIndex records the first position whose id is "244", and the
                                // -1 check stops a later duplicate from moving it. For ids 10,
                                // 244, 31 it becomes 1; if nothing matches it stays -1.
                                if (Intrinsics.areEqual("244", objData.getString("id")) && AddressFragment.InstanceHolder.get().cityIndex == -1) {
                                    AddressFragment.InstanceHolder.get().cityIndex = i;
                                }
                                // Ids and names are appended in the same order, so position i in
                                // cityIdItem holds the id for the name at position i in
                                // cityAdapter. InstallmentFragment's cityCodes and cityAdapter are
                                // kept in step the same way.
                                AddressFragment.cityIdItem.add(objData.getString("id"));
                                AddressFragment.cityAdapter.add(objData.getString("name"));

                            } else if (Intrinsics.areEqual(typeWork, "INSTALLMENT_FRAGMENT")) {
                                if (Intrinsics.areEqual("244", objData.getString("id")) && InstallmentFragment.InstanceHolder.getInstance().cityIndex == -1) {
                                    InstallmentFragment.InstanceHolder.getInstance().cityIndex = i;
                                }
                                InstallmentFragment.cityCodes.add(objData.getString("id"));
                                InstallmentFragment.cityAdapter.add(objData.getString("name"));
                            }
                        }

                        if (Intrinsics.areEqual(typeWork, "ADDRESS_FRAGMENT")) {
                            // The refresh runs only after the whole array is read; an exception
                            // partway through the loop leaves partly filled lists that are never
                            // refreshed.
                            AddressFragment.InstanceHolder.get().loadCitySpinner();
                        } else if (Intrinsics.areEqual(typeWork, "INSTALLMENT_FRAGMENT")) {
                            InstallmentFragment.InstanceHolder.getInstance().setupCityList();
                        }
                    } else {
                        Toaster.show(Messages.MessageKey.SERVER_ERROR);
                    }
                } catch (Exception ex) {
                    Logger.log(Intrinsics.stringPlus("getCity ==> catch => ", ex));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }

            @Override
            public void onError(ANError error) {
                if (tryAgain) {
                    getCity(typeWork, stateID, false);
                } else {
                    Logger.log(Intrinsics.stringPlus("getCity ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }

    /**
     * Unlike every other call here, it sends no phone number or password.
     */
    public static void getProvince(boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.GET_PROVINCE);
        
        String itemType = "";
        // Both comparisons are between constant strings, so the type sent is always address.
        if (Intrinsics.areEqual("ADDRESS_FRAGMENT", "INSTALLMENT_FRAGMENT")) {
            itemType = "installment";
        } else if (Intrinsics.areEqual("ADDRESS_FRAGMENT", "ADDRESS_FRAGMENT")) {
            itemType = "address";
        }
        builder.params.put("type", itemType);
        builder.method = 2;

        // ProvinceHandler receives the ADDRESS_FRAGMENT tag and the retry flag and handles the
        // reply, so no parsing happens in this method.
        new ANRequest<>(builder).getAsJSONObject(new ProvinceHandler("ADDRESS_FRAGMENT", tryAgain));
    }

    /**
     * On success the full address list is fetched again instead of changing isDefault values
     * locally, so the default marker shown comes from the fresh reply. A server error shows the
     * server's msg text, and a parse failure is only logged.
     */
    public static void setDefaultAddress(String addressID, boolean tryAgain) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.SET_DEFAULT_ADDRESS);
        
        String param1 = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.validateAndPut(builder.params, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.params.put(param2, val2);
        builder.params.put("address_id", addressID);
        builder.method = 2;

        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Logger.log(Intrinsics.stringPlus("setDefaultAddress ==> ", response));
                    if (!response.getBoolean("error")) {
                        getAddress("ADDRESS_FRAGMENT", true);
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception ex) {
                    Logger.log(Intrinsics.stringPlus("setDefaultAddress ==> catch => ", ex));
                }
            }

            @Override
            public void onError(ANError error) {
                // The same single retry as the other methods; the second failure logs and shows
                // the generic error toast.
                if (tryAgain) {
                    setDefaultAddress(addressID, false);
                } else {
                    Logger.log(Intrinsics.stringPlus("setDefaultAddress ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }
}
