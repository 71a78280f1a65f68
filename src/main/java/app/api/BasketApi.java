package app.api;

import android.annotation.SuppressLint;
import android.view.View;

import app.ui.CartData;
import app.ui2.CartFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import app.ui2.TrackOrderFragment;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import logging.Logger;
import params.ParamUtils;
import toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BasketApi {

    public static void addToBasket(int baseCount, String typeWork, String shopProductID, String shopProductMetaID, String type, boolean isSilentRetry) {

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.addToBasketUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        // ParamUtils adds the phone number parameter; its result selects the key for the password
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.e.put("shop_product_id", shopProductID);
        myReq.e.put("shop_product_meta_id", shopProductMetaID);
        myReq.e.put("type", type);
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new ConfigMetaHandler(baseCount, typeWork, shopProductID, shopProductMetaID, type, isSilentRetry));

    }

    public static void updateDetailBasket(String shopProductID, String shopProductMetaID, String type) {
        updateBasket(0, "DETAIL_PRODUCT_ACTIVITY", shopProductID, shopProductMetaID, type, true);
    }

    public static void updateBasket(int baseCount, String typeWork, String shopProductID, String shopProductMetaID, String type, boolean isSilentRetry) {

        Logger.log("updateBasket ==> typeWork: " + typeWork);
        Logger.log("updateBasket ==> shopProductID: " + shopProductID);
        Logger.log("updateBasket ==> shopProductMetaID: " + shopProductMetaID);
        Logger.log("updateBasket ==> type: " + type);

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.updateBasketUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.e.put("shop_product_id", shopProductID);
        myReq.e.put("shop_product_meta_id", shopProductMetaID);
        myReq.e.put("type", type);
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new UpdateBasketCallback(baseCount, typeWork, shopProductID, shopProductMetaID, type, isSilentRetry));

    }

    public static void loadBasket(String typeWork, boolean isSilentRetry) {

        if (typeWork.equals("CART_FRAGMENT")) {
            CartFragment.Companion.getInstance().getProgressLayout().setVisibility(View.VISIBLE);
        }

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.basketUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new d1.c_2() {
            @Override
            public void a(JSONObject response) {

                try {
                    Logger.log("getBasket ==> " + response) ;

                    int basketCount = 0;
                    if (!response.getBoolean("error")) {
                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.cartItems.clear();
                        } else if (typeWork.equals("PURCHASING_PROCESS")) {
                            PurchasingProcessActivity.cartItems.clear();
                        }

                        JSONArray jsonArray = response.getJSONArray("data");
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject objData = jsonArray.getJSONObject(i);
                            CartData cartData = new CartData(0);
                            cartData.setCartId(objData.getString("id"));
                            cartData.setShopId(objData.getString("shop_id"));
                            cartData.setShopProductId(objData.getString("shop_product_id"));
                            cartData.setShopProductMetaId(objData.getString("shop_product_meta_id"));
                            cartData.setBasketCounter(objData.getInt("count"));
                            cartData.setPicture(objData.getString("picture"));
                            cartData.setShopName(objData.getString("shop_name"));
                            cartData.setJahromLimit(objData.getString("jahrom_limit"));
                            cartData.setProductId(objData.getString("product_id"));
                            cartData.setProductName(objData.getString("product_name"));
                            cartData.setMarketRegulation(objData.getString("is_market_regulation"));

                            if (objData.getString("meta").equals("") || objData.getString("meta").equals("null") ){
                                cartData.setPrice(objData.getInt("price"));
                                cartData.setDiscount(objData.getInt("discount"));
                                cartData.setFinalPrice(objData.getInt("final_price"));
                                if (typeWork.equals("CART_FRAGMENT")) {
                                    CartFragment.cartItems.add(cartData);
                                    CartFragment.Companion.getInstance().priceOfProducts += objData.getInt("price") * objData.getInt("count");
                                    CartFragment.Companion.getInstance().discount += (objData.getInt("price") - objData.getInt("final_price")) * objData.getInt("count");
                                    CartFragment.Companion.getInstance().totalPrice += objData.getInt("final_price") * objData.getInt("count");
                                } else if (typeWork.equals("PURCHASING_PROCESS")) {
                                    PurchasingProcessActivity.cartItems.add(cartData);
                                    PurchasingProcessActivity.Companion.getInstance().totalCartPrice += objData.getInt("price") * objData.getInt("count");
                                    PurchasingProcessActivity.Companion.getInstance().discountAmount += (objData.getInt("price") - objData.getInt("final_price")) * objData.getInt("count");
                                    PurchasingProcessActivity.Companion.getInstance().productPercent += objData.getInt("final_price") * objData.getInt("count");
                                }

                            } else {
                                JSONObject objMeta = objData.getJSONObject("meta");
                                cartData.setPrice(objMeta.getInt("price"));
                                cartData.setDiscount(objMeta.getInt("discount"));
                                cartData.setFinalPrice(objMeta.getInt("final_price"));
                                cartData.setStatus(objMeta.getString("status"));
                                cartData.setProductTypeName(objMeta.getString("product_type_name"));
                                cartData.setType(objMeta.getString("type"));
                                cartData.setProductTypeValue(objMeta.getString("product_type_value"));
                                cartData.setColor(objMeta.getString("color"));
                                if (typeWork.equals("CART_FRAGMENT")) {
                                    CartFragment.cartItems.add(cartData);
                                    CartFragment.Companion.getInstance().priceOfProducts += objMeta.getInt("price") * objData.getInt("count");
                                    CartFragment.Companion.getInstance().discount += (objMeta.getInt("price") - objMeta.getInt("final_price")) * objData.getInt("count");
                                    CartFragment.Companion.getInstance().totalPrice += objMeta.getInt("final_price") * objData.getInt("count");
                                } else if (typeWork.equals("PURCHASING_PROCESS")) {
                                    PurchasingProcessActivity.cartItems.add(cartData);
                                    PurchasingProcessActivity.Companion.getInstance().totalCartPrice += objMeta.getInt("price") * objData.getInt("count");
                                    PurchasingProcessActivity.Companion.getInstance().discountAmount += (objMeta.getInt("price") - objMeta.getInt("final_price")) * objData.getInt("count");
                                    PurchasingProcessActivity.Companion.getInstance().productPercent += objMeta.getInt("final_price") * objData.getInt("count");
                                }
                            }

                            basketCount += objData.getInt("count");
                        }


                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.Companion.getInstance().updateCart();
                            CartFragment.Companion.getInstance().updatePrices();
                        } else if (typeWork.equals("PURCHASING_PROCESS")) {
                            Logger.log("XCCCCCCCCC") ;

                            PurchasingProcessActivity.Companion.getInstance().loadShops();
                        }


                    } else {

                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                            CartFragment.Companion.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                            CartFragment.Companion.getInstance().getContinueButton().setClickable(false);
                            CartFragment.Companion.getInstance().getContinueButton().setBackgroundColor(w.a_2.b(App.Companion.getAppContext(), R.color.color8F90A6));
                        }
                    }




                    //Detail
                    if (typeWork.equals("DETAIL_ACTIVITY")) {
                        if (response.getJSONArray("data").length() > 0) {
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setVisibility(View.VISIBLE);
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setText(String.valueOf(basketCount));

                        } else {
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setVisibility(View.GONE);

                        }
                    } else if (typeWork.equals("MAIN_ACTIVITY") || typeWork.equals("CART_FRAGMENT")) {
                        MainActivity.Companion.getInstance().txtBasketCounter.setText(String.valueOf(basketCount));
                        if (basketCount > 0) {
                            MainActivity.Companion.getInstance().txtBasketCounter.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.Companion.getInstance().txtBasketCounter.setVisibility(View.GONE);
                        }

                    }

                } catch (Exception e) {
                    Logger.log( "getBasket ==> catch => " + e) ;

                    if (typeWork.equals("CART_FRAGMENT")) {
                        CartFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        CartFragment.Companion.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                        CartFragment.Companion.getInstance().getContinueButton().setClickable(false);
                        CartFragment.Companion.getInstance().getContinueButton().setBackgroundColor(w.a_2.b(App.Companion.getAppContext(), R.color.color8F90A6));
                    }
                }
            }

            @Override
            public void b(b1.a_2 error) {

                if (isSilentRetry) {
                    // Retry once silently
                    loadBasket(typeWork, false);
                } else {
                    Logger.log("getBasket ==> Error => " + error);
                    Toaster.show(Messages.MessageKey.requestFailed);

                    if (typeWork.equals("CART_FRAGMENT")) {
                        CartFragment.Companion.getInstance().getProgressLayout().setVisibility(View.GONE);
                        CartFragment.Companion.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                        CartFragment.Companion.getInstance().getContinueButton().setClickable(false);
                        CartFragment.Companion.getInstance().getContinueButton().setBackgroundColor(w.a_2.b(App.Companion.getAppContext(), R.color.color8F90A6));
                    }

                }

            }
        });
    }

    public static void loadShopTimes(String shopID, String typePage, boolean isSilentRetry) {

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.shopTimesUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.e.put("shop_id", shopID);
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new d1.c_2() {
            @Override
            @SuppressLint("SetTextI18n")
            public void a(JSONObject response) {

                try {
                    Logger.log("getShopTimes ==> " + response) ;

                    if (!response.getBoolean("error")) {
                        JSONArray objData = response.getJSONArray("data");
                        JSONObject objDay = objData.getJSONObject(0);
                        JSONObject objHour = objData.getJSONObject(0);

                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().txtShopTime.setText(App.Companion.getAppContext().getString(R.string.firstSendShopTime) +
                                            " " + objDay.getString("day_txt") +
                                            " " + objDay.getString("date_txt") +
                                            " " + objHour.getString("start_time") +
                                            " - " + objHour.getString("end_time")

                            );
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().txtShopTime.setText(App.Companion.getAppContext().getString(R.string.firstSendShopTime) +
                                    " " + objDay.getString("day_txt") +
                                    " " + objDay.getString("date_txt") +
                                    " " + objHour.getString("start_time") +
                                    " - " + objHour.getString("end_time")
                            );
                        }

                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().lnShopTime.setVisibility(View.VISIBLE);
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().lnShopTime.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().lnShopTime.setVisibility(View.GONE);
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().lnShopTime.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    Logger.log( "getShopTimes ==> catch => " + e) ;

                    if (typePage.equals("PRODUCTS_FRAGMENT")) {
                        ProductsFragment.Companion.getInstance().lnShopTime.setVisibility(View.GONE);
                    } else if (typePage.equals("STORE_FRAGMENT")) {
                        StoreFragment.Companion.getInstance().lnShopTime.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void b(b1.a_2 error) {

                if (isSilentRetry) {
                    // Retry once silently
                    loadShopTimes(shopID, typePage, false);
                } else {
                    Logger.log("getShopTimes ==> Error => " + error);

                    Toaster.show(Messages.MessageKey.requestFailed);

                }
            }
        });
    }

    public static void loadFastSend(int cartCount, String shopID, String fastSend, boolean isSilentRetry) {

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.shopTimesUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.e.put("shop_id", shopID);
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new ShopTimesCallback(cartCount, fastSend, shopID, isSilentRetry));

    }

    public static void loadProductPage(boolean isSilentRetry) {

        z0.c_2.d_2 myReq = new z0.c_2.d_2<>(ApiEndpoints.orderListUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !ParamUtils.putAndCompare(myReq.e, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.e.put(passwordKey, SessionStore.getPassword());
        myReq.e.put("page", String.valueOf(TrackOrderFragment.Companion.getInstance().pageNumber));
        myReq.a = 2;

        new z0.c_2<>(myReq).d(new OrderListCallback(isSilentRetry,true));

    }

}
