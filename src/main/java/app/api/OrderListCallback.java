/*
 * Parses one page of the order list reply into the static TrackOrderFragment.orders list, building
 * each order with its optional address, its postages from "meta" and each postage's items. With
 * append false the list is emptied first; otherwise the page is added after the orders already
 * there. A page with at least one order advances the fragment's page number and sends a settings
 * request. Each response path ends by hiding the loading indicator, and server errors and
 * exceptions also clear isLoading. A network error either calls BasketApi.loadProductPage(false)
 * or, with retryOnError false, logs, toasts and resets the loading state.
 */
package app.api;

import android.view.View;

import app.ui.OrderData;
import app.ui.PostageItemData;
import app.ui.PostageOrderData;
import app.ui2.TrackOrderFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.toast.Toaster;

public final class OrderListCallback implements JSONObjectRequestListener {

    /**
     * When false the shared order list is cleared before this page's orders are added, as for a
     * first-page load.
     */
    public final boolean append;
    public final boolean retryOnError;

    public OrderListCallback(boolean append, boolean retryOnError) {
        this.append = append;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getOrder ==> " + response);
            if (!response.getBoolean("error")) {
                // The clear happens before any parsing, so if parsing throws partway the list
                // holds only the orders of this page completed before the failure.
                if (!append) {
                    TrackOrderFragment.orders.clear();
                }

                JSONArray items = response.getJSONArray("data");
                for (int i = 0, size = items.length(); i < size; i++) {
                    JSONObject objData = items.getJSONObject(i);
                    OrderData data = new OrderData(null);
                    data.id = objData.getString("id");
                    data.time = objData.getString("time");
                    data.paymentType = objData.getString("payment_type");
                    data.trackingCode = objData.getString("tracking_code");
                    // getInt throws when a price field is missing or not numeric; the catch then
                    // drops the current order and stops the page, while orders already added stay
                    // in the list.
                    data.totalPaymentPrice = objData.getInt("total_payment_price");
                    data.totalPrice = objData.getInt("total_price");
                    data.totalDiscount = objData.getInt("total_discount");
                    data.discountCodePrice = objData.getInt("discount_code_price");
                    data.carOrderDiscount = objData.getInt("card_order_discount");
                    data.cardDeliveryDiscount = objData.getInt("card_delivery_discount");
                    data.deliveryPrice = objData.getInt("delivery_price");
                    data.trackingPostCode = objData.getString("tracking_post_code");
                    data.status = objData.getString("status");
                    // The address is optional; when it is absent data.address keeps whatever the
                    // OrderData constructor set, and every postage still receives that same
                    // object.
                    if (objData.has("address")) {
                        JSONObject objAddress = objData.getJSONObject("address");
                        data.address.id = objAddress.getString("id");
                        data.address.address = objAddress.getString("address");
                        data.address.tel = objAddress.getString("tel");
                        data.address.zipCode = objAddress.getString("zip_code");
                        data.address.locationLat = objAddress.getDouble("location_lat");
                        data.address.locationLong = objAddress.getDouble("location_long");
                        data.address.isDefault = objAddress.getString("is_default");
                        data.address.status = objAddress.getString("status");
                        data.address.provinceName = objAddress.getString("province_name");
                        data.address.cityName = objAddress.getString("city_name");

                        // city_id is optional even when the address is present, unlike the other
                        // address keys, which throw if missing.
                        if (objAddress.has("city_id"))
                            data.address.cityID = objAddress.getString("city_id");
                    }

                    data.dataPostage.clear();
                    JSONArray objPostage = objData.getJSONArray("meta");
                    for (int j = 0, size2 = objPostage.length(); j < size2; j++) {
                        JSONObject objDataPostage = objPostage.getJSONObject(j);
                        PostageOrderData dataPostage = new PostageOrderData(null);
                        // orders.size() is read before this order is added below, so it equals the
                        // index the order will take; with 10 orders already listed, every postage
                        // of the next order gets 10.
                        dataPostage.orderPosition = TrackOrderFragment.orders.size();
                        // The tracking code, payment type and card discounts come from the order,
                        // not the postage, so every postage of one order shares them, and the card
                        // discounts are read here as strings.
                        dataPostage.trackingCode = objData.getString("tracking_post_code");
                        dataPostage.id = objDataPostage.getString("id");
                        dataPostage.orderID = data.id;
                        dataPostage.fastSend = objDataPostage.getString("fast_send");
                        dataPostage.totalPaymentPrice = objDataPostage.getString("total_payment_price");
                        dataPostage.totalPrice = objDataPostage.getString("total_price");
                        dataPostage.paymentType = objData.getString("payment_type");
                        dataPostage.totalDiscount = objDataPostage.getString("total_discount");
                        dataPostage.carOrderDiscount = objData.getString("card_order_discount");
                        dataPostage.cardDeliveryDiscount = objData.getString("card_delivery_discount");
                        dataPostage.deliveryPrice = objDataPostage.getString("delivery_price");
                        dataPostage.sendTime = objDataPostage.getString("send_time");
                        // The flag is true only when delivered_by_myself reads as "1"; any other
                        // value gives false.
                        dataPostage.selfDelivery = objDataPostage.getString("delivered_by_myself").equals("1");
                        dataPostage.status = objDataPostage.getString("status");
                        dataPostage.addressSend = objDataPostage.getString("address");
                        // The postage holds a reference to the order's own address object rather
                        // than a separate one.
                        dataPostage.address = data.address;

                        dataPostage.dataItems.clear();
                        JSONArray objPostageItems = objDataPostage.getJSONArray("item");
                        for (int k = 0, size3 = objPostageItems.length(); k < size3; k++) {
                            JSONObject postageItems = objPostageItems.getJSONObject(k);

                            PostageItemData dataPostageItems = new PostageItemData(0);
                            dataPostageItems.id = postageItems.getString("id");
                            dataPostageItems.orderMetaID = postageItems.getString("order_meta_id");
                            dataPostageItems.shopID = postageItems.getString("shop_id");
                            dataPostageItems.productID = postageItems.getString("product_id");
                            dataPostageItems.shopProductID = postageItems.getString("shop_product_id");
                            dataPostageItems.shopProductMetaID = postageItems.getString("shop_product_meta_id");
                            dataPostageItems.price = postageItems.getString("price");
                            dataPostageItems.discount = postageItems.getString("discount");
                            dataPostageItems.cardDiscount = postageItems.getString("card_discount");
                            dataPostageItems.count = postageItems.getString("count");
                            dataPostageItems.picture = postageItems.getString("picture");
                            dataPostageItems.shopName = postageItems.getString("shop_name");
                            // The store name is overwritten by each item, so a postage ends up
                            // with the last item's shop name, and it stays unset when the postage
                            // has no items.
                            dataPostage.storeName = postageItems.getString("shop_name");
                            dataPostageItems.title = postageItems.getString("title");
                            // meta counts as absent when its string form is empty or "null", and
                            // then the item's meta keeps its constructed values; any other value
                            // must be a JSON object, or getJSONObject throws and the catch ends
                            // the page.
                            if (postageItems.getString("meta").equals("") ||
                                    postageItems.getString("meta").equals("null")) {

                            } else {
                                JSONObject postageItemsMeta = postageItems.getJSONObject("meta");
                                dataPostageItems.meta.id = postageItemsMeta.getString("id");
                                dataPostageItems.meta.shopProductId = postageItemsMeta.getString("shop_product_id");
                                dataPostageItems.meta.productTypeId = postageItemsMeta.getString("product_type_id");
                                dataPostageItems.meta.productTypeValueId = postageItemsMeta.getString("product_type_value_id");
                                dataPostageItems.meta.price = postageItemsMeta.getString("price");
                                dataPostageItems.meta.discount = postageItemsMeta.getString("discount");
                                dataPostageItems.meta.status = postageItemsMeta.getString("status");
                                dataPostageItems.meta.productId = postageItemsMeta.getString("product_id");
                                dataPostageItems.meta.productTypeName = postageItemsMeta.getString("product_type_name");
                                dataPostageItems.meta.type = postageItemsMeta.getString("type");
                                dataPostageItems.meta.productTypeValue = postageItemsMeta.getString("product_type_value");
                                dataPostageItems.meta.color = postageItemsMeta.getString("color");
                                dataPostageItems.meta.finalPrice = postageItemsMeta.getString("final_price");
                            }
                            dataPostage.dataItems.add(dataPostageItems);
                        }

                        data.dataPostage.add(dataPostage);
                    }

                    TrackOrderFragment.orders.add(data);
                }
                // An empty page leaves the page number unchanged, so the next request asks for the
                // same page.
                if (items.length() > 0)
                    TrackOrderFragment.Companion.getInstance().pageNumber++;

                // The settings request is sent only after the whole page has parsed without an
                // exception.
                ApiRequests.getSetting("TRACKING_ORDER_FRAGMENT", true);
            } else {
                // A server-side error clears only isLoading; the list keeps its contents and no
                // message is shown.
                TrackOrderFragment.Companion.getInstance().isLoading = false;
            }
            // This runs after both the success branch and the error-flag branch.
            TrackOrderFragment.Companion.getInstance().getLoadingProgress().setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.log("getOrder ==> catch => " + e);
            TrackOrderFragment.Companion.getInstance().isLoading = false;
            TrackOrderFragment.Companion.getInstance().getLoadingProgress().setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(ANError error) {
        // With retryOnError set, the failure goes to BasketApi.loadProductPage(false) and nothing
        // else runs here; the log, toast and loading reset happen only on the other branch.
        if (retryOnError) {
            BasketApi.loadProductPage(false);
        } else {
            Logger.log("getOrder ==> Error => " + error);
            Toaster.show(Messages.MessageKey.connectionError);
            TrackOrderFragment.Companion.getInstance().isLoading = false;
            TrackOrderFragment.Companion.getInstance().getLoadingProgress().setVisibility(View.GONE);
        }
    }
}
