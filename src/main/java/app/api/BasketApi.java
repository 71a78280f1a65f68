/*
 * Sends form-encoded POST requests for the shopping basket, a shop's delivery times and the order
 * list, and pushes each JSON reply into whichever screen a tag string names. Each method that
 * builds a request adds the same credential pair from SessionStore, then sets the request's own
 * fields and starts it asynchronously. Replies reach screens through static lists and static
 * instance accessors, so the target screen's instance must exist when a reply arrives. Every error
 * listener retries once when isSilentRetry is true, and the retry passes false, so a second
 * failure ends the chain.
 */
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
import app.json.JsonHelper;
import app.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import androidx.core.content.ContextCompat;

/**
 * Static-only holder of request methods; it keeps no state of its own, and all results land in
 * screen instances or static lists.
 */
public final class BasketApi {

    /**
     * Adds a product or variant to the basket; the reply goes to ConfigMetaHandler, which receives
     * every argument, including baseCount and typeWork, so it can act on the caller's screen.
     */
    public static void addToBasket(int baseCount, String typeWork, String shopProductID, String shopProductMetaID, String type, boolean isSilentRetry) {

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.addToBasketUrl);
        // An empty stored phone number makes the key empty too, so the phone value is then offered
        // under an empty key.
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        // ParamUtils adds the phone number parameter; its result selects the key for the password
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        // The password is put under "password" only when validateAndPut returned false; otherwise
        // it goes under an empty key.
        myReq.params.put(passwordKey, SessionStore.getPassword());
        myReq.params.put("shop_product_id", shopProductID);
        myReq.params.put("shop_product_meta_id", shopProductMetaID);
        myReq.params.put("type", type);
        myReq.method = 2;

        // Returns right away; the outcome is known only inside the handler, on the listener's
        // callback.
        new ANRequest<>(myReq).getAsJSONObject(new ConfigMetaHandler(baseCount, typeWork, shopProductID, shopProductMetaID, type, isSilentRetry));

    }

    /**
     * Shortcut for the product detail screen: baseCount 0, the fixed tag "DETAIL_PRODUCT_ACTIVITY"
     * and one silent retry allowed.
     */
    public static void updateDetailBasket(String shopProductID, String shopProductMetaID, String type) {
        updateBasket(0, "DETAIL_PRODUCT_ACTIVITY", shopProductID, shopProductMetaID, type, true);
    }

    /**
     * Same parameters and endpoint pattern as addToBasket, but posts to the update URL and hands
     * the reply to UpdateBasketCallback.
     */
    public static void updateBasket(int baseCount, String typeWork, String shopProductID, String shopProductMetaID, String type, boolean isSilentRetry) {

        // Logs each argument separately so a failing update can be matched to the product and
        // variant it carried.
        Logger.log("updateBasket ==> typeWork: " + typeWork);
        Logger.log("updateBasket ==> shopProductID: " + shopProductID);
        Logger.log("updateBasket ==> shopProductMetaID: " + shopProductMetaID);
        Logger.log("updateBasket ==> type: " + type);

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.updateBasketUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.params.put(passwordKey, SessionStore.getPassword());
        myReq.params.put("shop_product_id", shopProductID);
        myReq.params.put("shop_product_meta_id", shopProductMetaID);
        myReq.params.put("type", type);
        myReq.method = 2;

        // All six arguments go to the callback, which carries isSilentRetry for its own retry
        // decision.
        new ANRequest<>(myReq).getAsJSONObject(new UpdateBasketCallback(baseCount, typeWork, shopProductID, shopProductMetaID, type, isSilentRetry));

    }

    /**
     * Fetches the whole basket and, per typeWork, rebuilds the cart list and totals, the checkout
     * list and totals, or only a badge count. Tags used: "CART_FRAGMENT", "PURCHASING_PROCESS",
     * "DETAIL_ACTIVITY" and "MAIN_ACTIVITY"; any other tag only logs the reply.
     */
    public static void loadBasket(String typeWork, boolean isSilentRetry) {

        // The spinner is shown before the request starts; the error, catch and server-error paths
        // hide it again.
        if (typeWork.equals("CART_FRAGMENT")) {
            CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(View.VISIBLE);
        }

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.basketUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.params.put(passwordKey, SessionStore.getPassword());
        myReq.method = 2;

        new ANRequest<>(myReq).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    Logger.log("getBasket ==> " + response) ;

                    // Summed item counts, used for the badges after the loop; it stays 0 when the
                    // server reports an error.
                    int basketCount = 0;
                    // The static list is cleared before refilling so a reload does not duplicate
                    // rows; other tags leave both lists alone.
                    if (!response.getBoolean("error")) {
                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.cartItems.clear();
                        } else if (typeWork.equals("PURCHASING_PROCESS")) {
                            PurchasingProcessActivity.cartItems.clear();
                        }

                        // For tags other than the two list screens, items are still parsed and
                        // counted, but only basketCount is kept.
                        JSONArray jsonArray = response.getJSONArray("data");
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject objData = jsonArray.getJSONObject(i);
                            // Each CartData is filled from the top-level item fields first; price
                            // fields come from either the item or its meta object below.
                            CartData cartData = new CartData(0);
                            cartData.cartId = objData.getString("id");
                            cartData.shopId = objData.getString("shop_id");
                            cartData.shopProductId = objData.getString("shop_product_id");
                            cartData.shopProductMetaId = objData.getString("shop_product_meta_id");
                            cartData.basketCounter = objData.getInt("count");
                            cartData.picture = objData.getString("picture");
                            cartData.shopName = objData.getString("shop_name");
                            cartData.jahromLimit = objData.getString("jahrom_limit");
                            cartData.productId = objData.getString("product_id");
                            cartData.productName = objData.getString("product_name");
                            cartData.isMarketRegulation = objData.getString("is_market_regulation");

                            // A missing variant shows up as an empty meta or the text "null"; then
                            // prices come from the item itself, otherwise from the nested meta
                            // object.
                            if (objData.getString("meta").equals("") || objData.getString("meta").equals("null") ){
                                cartData.price = objData.getInt("price");
                                cartData.discount = objData.getInt("discount");
                                cartData.finalPrice = objData.getInt("final_price");
                                if (typeWork.equals("CART_FRAGMENT")) {
                                    CartFragment.cartItems.add(cartData);
                                    // Totals are added with += onto the instance fields, so they
                                    // start from whatever those fields hold. Example: price 100,
                                    // final_price 80, count 3 adds 300 to priceOfProducts, 60 to
                                    // discount and 240 to totalPrice.
                                    CartFragment.InstanceHolder.getInstance().priceOfProducts += objData.getInt("price") * objData.getInt("count");
                                    CartFragment.InstanceHolder.getInstance().discount += (objData.getInt("price") - objData.getInt("final_price")) * objData.getInt("count");
                                    CartFragment.InstanceHolder.getInstance().totalPrice += objData.getInt("final_price") * objData.getInt("count");
                                } else if (typeWork.equals("PURCHASING_PROCESS")) {
                                    PurchasingProcessActivity.cartItems.add(cartData);
                                    // Same three sums for checkout: totalCartPrice gets price
                                    // times count, discountAmount the per-unit saving times count,
                                    // productPercent the final price times count.
                                    PurchasingProcessActivity.InstanceHolder.getInstance().totalCartPrice += objData.getInt("price") * objData.getInt("count");
                                    PurchasingProcessActivity.InstanceHolder.getInstance().discountAmount += (objData.getInt("price") - objData.getInt("final_price")) * objData.getInt("count");
                                    PurchasingProcessActivity.InstanceHolder.getInstance().productPercent += objData.getInt("final_price") * objData.getInt("count");
                                }

                            } else {
                                // getJSONObject throws if meta is some other non-object value,
                                // which sends control to the catch block.
                                JSONObject objMeta = objData.getJSONObject("meta");
                                cartData.price = objMeta.getInt("price");
                                cartData.discount = objMeta.getInt("discount");
                                cartData.finalPrice = objMeta.getInt("final_price");
                                cartData.status = objMeta.getString("status");
                                cartData.productTypeName = objMeta.getString("product_type_name");
                                cartData.type = objMeta.getString("type");
                                cartData.productTypeValue = objMeta.getString("product_type_value");
                                cartData.color = objMeta.getString("color");
                                if (typeWork.equals("CART_FRAGMENT")) {
                                    CartFragment.cartItems.add(cartData);
                                    // Prices come from the variant, but the count is always the
                                    // item's own count field.
                                    CartFragment.InstanceHolder.getInstance().priceOfProducts += objMeta.getInt("price") * objData.getInt("count");
                                    CartFragment.InstanceHolder.getInstance().discount += (objMeta.getInt("price") - objMeta.getInt("final_price")) * objData.getInt("count");
                                    CartFragment.InstanceHolder.getInstance().totalPrice += objMeta.getInt("final_price") * objData.getInt("count");
                                } else if (typeWork.equals("PURCHASING_PROCESS")) {
                                    PurchasingProcessActivity.cartItems.add(cartData);
                                    PurchasingProcessActivity.InstanceHolder.getInstance().totalCartPrice += objMeta.getInt("price") * objData.getInt("count");
                                    PurchasingProcessActivity.InstanceHolder.getInstance().discountAmount += (objMeta.getInt("price") - objMeta.getInt("final_price")) * objData.getInt("count");
                                    PurchasingProcessActivity.InstanceHolder.getInstance().productPercent += objMeta.getInt("final_price") * objData.getInt("count");
                                }
                            }

                            // Example: two items with counts 2 and 3 give basketCount 5.
                            basketCount += objData.getInt("count");
                        }


                        // The cart screen redraws its list and then its price labels only after
                        // every item has been added.
                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.InstanceHolder.getInstance().updateCart();
                            CartFragment.InstanceHolder.getInstance().updatePrices();
                        } else if (typeWork.equals("PURCHASING_PROCESS")) {
                            Logger.log("XCCCCCCCCC") ;

                            // Checkout goes on to load shops once its list and totals are
                            // complete.
                            PurchasingProcessActivity.InstanceHolder.getInstance().loadShops();
                        }


                    } else {

                        // A server-side error on the cart screen shows the empty-cart view and
                        // greys out and disables the continue button.
                        if (typeWork.equals("CART_FRAGMENT")) {
                            CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(View.GONE);
                            CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                            CartFragment.InstanceHolder.getInstance().getContinueButton().setClickable(false);
                            CartFragment.InstanceHolder.getInstance().getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.color8F90A6));
                        }
                    }




                    //Detail
                    if (typeWork.equals("DETAIL_ACTIVITY")) {
                        // The detail badge depends on whether data has any rows, but its text is
                        // the summed count; if data is missing, getJSONArray throws and the catch
                        // block runs.
                        if (response.getJSONArray("data").length() > 0) {
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setVisibility(View.VISIBLE);
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setText(String.valueOf(basketCount));

                        } else {
                            DetailProductActivity.Companion.getInstance().txtBasketCount.setVisibility(View.GONE);

                        }
                    } else if (typeWork.equals("MAIN_ACTIVITY") || typeWork.equals("CART_FRAGMENT")) {
                        // The main badge always gets the count text but is shown only for a
                        // positive count, so an empty basket hides it.
                        MainActivity.Companion.getInstance().txtBasketCounter.setText(String.valueOf(basketCount));
                        if (basketCount > 0) {
                            MainActivity.Companion.getInstance().txtBasketCounter.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.Companion.getInstance().txtBasketCounter.setVisibility(View.GONE);
                        }

                    }

                } catch (Exception e) {
                    // Any parse failure, missing key or null screen instance ends up here; only
                    // the cart screen gets a visual fallback.
                    Logger.log( "getBasket ==> catch => " + e) ;

                    if (typeWork.equals("CART_FRAGMENT")) {
                        CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(View.GONE);
                        CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                        CartFragment.InstanceHolder.getInstance().getContinueButton().setClickable(false);
                        CartFragment.InstanceHolder.getInstance().getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.color8F90A6));
                    }
                }
            }

            @Override
            public void onError(ANError error) {

                // One retry: the recursive call passes false, so a second network failure toasts
                // and, on the cart screen, shows the empty state.
                if (isSilentRetry) {
                    // Retry once silently
                    loadBasket(typeWork, false);
                } else {
                    Logger.log("getBasket ==> Error => " + error);
                    Toaster.show(Messages.MessageKey.requestFailed);

                    if (typeWork.equals("CART_FRAGMENT")) {
                        CartFragment.InstanceHolder.getInstance().getProgressLayout().setVisibility(View.GONE);
                        CartFragment.InstanceHolder.getInstance().getEmptyCartLayout().setVisibility(View.VISIBLE);
                        CartFragment.InstanceHolder.getInstance().getContinueButton().setClickable(false);
                        CartFragment.InstanceHolder.getInstance().getContinueButton().setBackgroundColor(ContextCompat.getColor(App.Companion.getAppContext(), R.color.color8F90A6));
                    }

                }

            }
        });
    }

    /**
     * Asks for a shop's delivery slots and writes the first one into the shop time label of the
     * products or store screen named by typePage.
     */
    public static void loadShopTimes(String shopID, String typePage, boolean isSilentRetry) {

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.shopTimesUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.params.put(passwordKey, SessionStore.getPassword());
        myReq.params.put("shop_id", shopID);
        myReq.method = 2;

        new ANRequest<>(myReq).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(JSONObject response) {

                try {
                    Logger.log("getShopTimes ==> " + response) ;

                    // Day and hour both come from the first slot, so the label reads the localized
                    // prefix, then day, date and start to end time of that one entry.
                    if (!response.getBoolean("error")) {
                        JSONArray objData = response.getJSONArray("data");
                        // An empty data array makes getJSONObject(0) throw, and the catch block
                        // then hides the time layout.
                        JSONObject objDay = objData.getJSONObject(0);
                        JSONObject objHour = objData.getJSONObject(0);

                        // Any other typePage skips both label and layout updates.
                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().shopTimeText.setText(App.Companion.getAppContext().getString(R.string.firstSendShopTime) +
                                            " " + objDay.getString("day_txt") +
                                            " " + objDay.getString("date_txt") +
                                            " " + objHour.getString("start_time") +
                                            " - " + objHour.getString("end_time")

                            );
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().shopTimeText.setText(App.Companion.getAppContext().getString(R.string.firstSendShopTime) +
                                    " " + objDay.getString("day_txt") +
                                    " " + objDay.getString("date_txt") +
                                    " " + objHour.getString("start_time") +
                                    " - " + objHour.getString("end_time")
                            );
                        }

                        // The layout is made visible only after its text is set, so it never shows
                        // stale text from this reply.
                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.VISIBLE);
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A server error hides the time layout rather than showing an empty label.
                        if (typePage.equals("PRODUCTS_FRAGMENT")) {
                            ProductsFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.GONE);
                        } else if (typePage.equals("STORE_FRAGMENT")) {
                            StoreFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    Logger.log( "getShopTimes ==> catch => " + e) ;

                    if (typePage.equals("PRODUCTS_FRAGMENT")) {
                        ProductsFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.GONE);
                    } else if (typePage.equals("STORE_FRAGMENT")) {
                        StoreFragment.Companion.getInstance().shopTimeLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ANError error) {

                // The retry path matches loadBasket; on final failure only a toast is shown and
                // the layout keeps its current visibility.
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

    /**
     * Posts to the same shop times endpoint as loadShopTimes but sends the reply to
     * ShopTimesCallback along with cartCount and fastSend.
     */
    public static void loadFastSend(int cartCount, String shopID, String fastSend, boolean isSilentRetry) {

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.shopTimesUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.params.put(passwordKey, SessionStore.getPassword());
        myReq.params.put("shop_id", shopID);
        myReq.method = 2;

        // shopID and isSilentRetry also go to the callback, which needs them if it repeats the
        // request.
        new ANRequest<>(myReq).getAsJSONObject(new ShopTimesCallback(cartCount, fastSend, shopID, isSilentRetry));

    }

    /**
     * Requests one page of the order list for the order tracking screen.
     */
    public static void loadProductPage(boolean isSilentRetry) {

        ANRequest.PostRequestBuilder myReq = new ANRequest.PostRequestBuilder<>(ApiEndpoints.orderListUrl);
        String phoneKey = !"".equals(SessionStore.getPhoneNumber()) ? "mobile_number" : "";
        String passwordKey = !JsonHelper.validateAndPut(myReq.params, phoneKey, SessionStore.getPhoneNumber(), "") ? "password" : "";
        myReq.params.put(passwordKey, SessionStore.getPassword());
        // The page number is read from the tracking screen's instance when the request is built,
        // so the screen must update pageNumber before calling.
        myReq.params.put("page", String.valueOf(TrackOrderFragment.Companion.getInstance().pageNumber));
        myReq.method = 2;

        // The reply and the retry choice go to OrderListCallback.
        new ANRequest<>(myReq).getAsJSONObject(new OrderListCallback(isSilentRetry,true));

    }

}
