package app.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.helper.JsonHelper;
import app.logging.Logger;
import app.message.Toaster;
import app.ui.DataAddress;
import app.ui2.AddressFragment;
import app.ui2.InstallmentFragment;
import app.ui2.ServicesFragment;
import app.purchase.PurchaseLevelOneFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AddressApi {

    public static void addAddress(String provinceID, String cityID, String address, String phoneNumber, String tellPhone, String postalCode, String locationLat, String locationLong, boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.ADD_ADDRESS);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.e.put("province_id", provinceID);
        builder.e.put("city_id", cityID);
        builder.e.put("address", address);
        builder.e.put("phone_number", phoneNumber);
        builder.e.put("tel", tellPhone);
        builder.e.put("zip_code", postalCode);
        builder.e.put("location_lat", locationLat);
        builder.e.put("location_long", locationLong);
        
        builder.a = 2;

        new z0.c_2<>(builder).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "addAddress ==> "));
                    if (!response.getBoolean("error")) {
                        getAddress("ADDRESS_FRAGMENT", true);
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception ex) {
                    Logger.log(g8.e_2.i(ex, "addAddress ==> catch => "));
                }
            }

            @Override
            public void b(b1.a_2 error) {
                if (tryAgain) {
                    addAddress(provinceID, cityID, address, phoneNumber, tellPhone, postalCode, locationLat, locationLong, false);
                } else {
                    Logger.log(g8.e_2.i(error, "addAddress ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }

    public static void deleteAddress(int position, String addressID, boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.DELETE_ADDRESS);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.e.put("address_id", addressID);
        builder.a = 2;

        new z0.c_2<>(builder).d(new DeleteAddressHandler(position, addressID, tryAgain));
    }

    public static void editAddress(String addressID, String address, String tellPhone, String postalCode, boolean tryAgain) {
        MainActivity.Companion.getInstance().showProgress();

        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.EDIT_ADDRESS);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.e.put("address_id", addressID);
        builder.e.put("address", address);
        builder.e.put("tel", tellPhone);
        builder.e.put("zip_code", postalCode);
        builder.a = 2;

        new z0.c_2<>(builder).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "editAddress ==> "));
                    new Handler(Looper.getMainLooper()).postDelayed(new ResponseMessageTask(response), 1500L);
                } catch (Exception ex) {
                    Logger.log(g8.e_2.i(ex, "editAddress ==> catch => "));
                    Toaster.show(Messages.MessageKey.ADDRESS_EDIT_FAILED);
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }

            @Override
            public void b(b1.a_2 error) {
                if (tryAgain) {
                    editAddress(addressID, address, tellPhone, postalCode, false);
                } else {
                    Logger.log(g8.e_2.i(error, "editAddress ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                    MainActivity.Companion.getInstance().hideProgress();
                }
            }
        });
    }

    public static void getAddress(String typeWork, boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.GET_ADDRESS);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.a = 2;

        new z0.c_2<>(builder).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getAddress ==> "));
                    
                    if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
                        AddressFragment.addressItems.clear();
                    }

                    if (!response.getBoolean("error")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        int length = jsonArray.length();

                        if (g8.e_2.a(typeWork, "PURCHASING_PROCESS") && jsonArray.length() == 0) {
                            PurchaseLevelOneFragment.Companion.getInstance().showAddress("0", "0", "0", "0");
                        } else {
                            for (int i = 0; i < length; i++) {
                                JSONObject objData = jsonArray.getJSONObject(i);

                                switch (typeWork) {
                                    case "ADDRESS_FRAGMENT":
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

                                        AddressFragment.addressItems.add(msgData);
                                        break;

                                    case "SERVICE_FRAGMENT":
                                        if (g8.e_2.a(objData.getString("is_default"), "1")) {
                                            ServicesFragment.InstanceHolder.getInstance().showAddress(
                                                objData.getString("id"), objData.getString("address"), objData.getString("zip_code"), objData.getString("tel")
                                            );
                                            return;
                                        }
                                        break;

                                    case "PURCHASING_PROCESS":
                                        if (g8.e_2.a(objData.getString("is_default"), "1")) {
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
                        Toaster.show(Messages.MessageKey.SERVER_ERROR);

                        if (g8.e_2.a(App.currentScreen, "MAIN") && g8.e_2.a(typeWork, "PURCHASING_PROCESS")) {
                            PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                            PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                            PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                        }
                    }

                    if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
                        AddressFragment.InstanceHolder.get().initAddressList();
                    } else if (g8.e_2.a(typeWork, "PURCHASING_PROCESS") && g8.e_2.a(App.currentScreen, "MAIN") && PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().getVisibility() == View.VISIBLE) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                } catch (Exception ex) {
                    Logger.log(g8.e_2.i(ex, "getAddress ==> catch => "));

                    if (g8.e_2.a(App.currentScreen, "MAIN") && g8.e_2.a(typeWork, "PURCHASING_PROCESS")) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                }
            }

            @Override
            public void b(b1.a_2 error) {
                if (tryAgain) {
                    getAddress(typeWork, false);
                } else {
                    Logger.log(g8.e_2.i(error, "getAddress ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                    if (g8.e_2.a(typeWork, "PURCHASING_PROCESS")) {
                        PurchaseLevelOneFragment.Companion.getInstance().getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
                        PurchaseLevelOneFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
                    }
                }
            }
        });
    }

    public static void getCity(String typeWork, String stateID, boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.GET_CITY);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.e.put("province_id", stateID);

        String itemType = "";
        if (g8.e_2.a(typeWork, "INSTALLMENT_FRAGMENT")) {
            itemType = "installment";
        } else if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
            itemType = "address";
        }
        builder.e.put("type", itemType);
        builder.a = 2;

        new z0.c_2<>(builder).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "getCity ==> "));

                    if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
                        AddressFragment.InstanceHolder.get().cityIndex = -1;
                        AddressFragment.cityAdapter.clear();
                        AddressFragment.cityCodes.clear();
                    } else if (g8.e_2.a(typeWork, "INSTALLMENT_FRAGMENT")) {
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

                            if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
                                if (g8.e_2.a("244", objData.getString("id")) && AddressFragment.InstanceHolder.get().cityIndex == -1) {
                                    AddressFragment.InstanceHolder.get().cityIndex = i;
                                }
                                AddressFragment.cityCodes.add(objData.getString("id"));
                                AddressFragment.cityAdapter.add(objData.getString("name"));

                            } else if (g8.e_2.a(typeWork, "INSTALLMENT_FRAGMENT")) {
                                if (g8.e_2.a("244", objData.getString("id")) && InstallmentFragment.InstanceHolder.getInstance().cityIndex == -1) {
                                    InstallmentFragment.InstanceHolder.getInstance().cityIndex = i;
                                }
                                InstallmentFragment.cityCodes.add(objData.getString("id"));
                                InstallmentFragment.cityAdapter.add(objData.getString("name"));
                            }
                        }

                        if (g8.e_2.a(typeWork, "ADDRESS_FRAGMENT")) {
                            AddressFragment.InstanceHolder.get().loadCitySpinner();
                        } else if (g8.e_2.a(typeWork, "INSTALLMENT_FRAGMENT")) {
                            InstallmentFragment.InstanceHolder.getInstance().setupCityList();
                        }
                    }
                } catch (Exception ex) {
                    Logger.log(g8.e_2.i(ex, "getCity ==> catch => "));
                }
            }

            @Override
            public void b(b1.a_2 error) {
                if (tryAgain) {
                    getCity(typeWork, stateID, false);
                } else {
                    Logger.log(g8.e_2.i(error, "getCity ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }

    public static void getProvince(boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.GET_PROVINCE);
        
        String itemType = "";
        if (g8.e_2.a("ADDRESS_FRAGMENT", "INSTALLMENT_FRAGMENT")) {
            itemType = "installment";
        } else if (g8.e_2.a("ADDRESS_FRAGMENT", "ADDRESS_FRAGMENT")) {
            itemType = "address";
        }
        builder.e.put("type", itemType);
        builder.a = 2;

        new z0.c_2<>(builder).d(new ProvinceHandler("ADDRESS_FRAGMENT", tryAgain));
    }

    public static void setDefaultAddress(String addressID, boolean tryAgain) {
        z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.SET_DEFAULT_ADDRESS);
        
        String param1 = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String val1 = SessionStore.getPhoneNumber();
        
        String param2 = !JsonHelper.isValueAssigned(builder.e, param1, val1, "") ? "password" : "";
        String val2 = SessionStore.getPassword();
        
        builder.e.put(param2, val2);
        builder.e.put("address_id", addressID);
        builder.a = 2;

        new z0.c_2<>(builder).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {
                try {
                    Logger.log(g8.e_2.i(response, "setDefaultAddress ==> "));
                    if (!response.getBoolean("error")) {
                        getAddress("ADDRESS_FRAGMENT", true);
                    } else {
                        Toaster.show(response.getString("msg"));
                    }
                } catch (Exception ex) {
                    Logger.log(g8.e_2.i(ex, "setDefaultAddress ==> catch => "));
                }
            }

            @Override
            public void b(b1.a_2 error) {
                if (tryAgain) {
                    setDefaultAddress(addressID, false);
                } else {
                    Logger.log(g8.e_2.i(error, "setDefaultAddress ==> Error => "));
                    Toaster.show(Messages.MessageKey.GENERIC_ERROR);
                }
            }
        });
    }
}
