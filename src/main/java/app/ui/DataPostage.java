/*
 * Holds one shop's delivery setup in a checkout: the shop, its cart items and delivery days, the
 * picked day and time slot, delivery and product prices, a description and two self-delivery
 * flags. The constructor gives each field a neutral start, with deliveryPrice and shopTimeSelected
 * at -1 instead of 0. equals, hashCode and toString all cover the same fifteen fields in the same
 * order, so a field added to one must be added to all three.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DataPostage {
    public int allProductsPrice;

    /**
     * Starts at -1, below any list index, so the start state differs from a pick of the first slot
     * at index 0.
     */
    public int shopTimeSelected;

    /**
     * Compared with List equality, so two postages with the same items in a different order are
     * not equal.
     */
    public List<CartData> dataCart;

    public int defaultDeliveryPrice;

    public int deliveryPrice;

    public String fastSend;

    public int finalProductsPrice;

    /**
     * Starts at 0, unlike shopTimeSelected.
     */
    public int shopDaySelected;

    public String shopID;

    public String shopName;

    public String shopTimeID;

    public List<ShopDaysData> shopTimeDays;

    public DataPostage() {
        this((Object) null);
    }

    @Override
    public final int hashCode() {
        // Folds shopTimeID, fastSend, shopID and shopName with multiplier 31. shopTimeID, dataCart
        // and shopTimeDays are dereferenced directly and must not be null. Overflow wraps
        // silently, as Java int arithmetic does.
        int result = ShopHashUtil.hashCombine(shopName, ShopHashUtil.hashCombine(shopID, ShopHashUtil.hashCombine(fastSend, shopTimeID.hashCode() * 31, 31), 31), 31);
        // Prices enter as plain ints. Example: with string part r, defaultDeliveryPrice 5 and
        // deliveryPrice -1 give ((r + 5) * 31 - 1) * 31.
        result = ((result + defaultDeliveryPrice) * 31 + deliveryPrice) * 31;
        result = (dataCart.hashCode() + result) * 31;
        result = (((((shopTimeDays.hashCode() + result) * 31 + shopDaySelected) * 31 + shopTimeSelected) * 31 + finalProductsPrice) * 31 + allProductsPrice) * 31;
        // Booleans count as 1 or 0. Flipping only selfDelivery to true raises the final hash by
        // 31, and flipping only selfDeliveryChecked raises it by 1.
        result = (ShopHashUtil.hashCombine(description, result, 31) + (selfDelivery ? 1 : 0)) * 31;
        return result + (selfDeliveryChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPostage(shopTimeID=");
        sb.append(shopTimeID);
        sb.append(", fastSend=");
        sb.append(fastSend);
        sb.append(", shopID=");
        sb.append(shopID);
        sb.append(", shopName=");
        sb.append(shopName);
        sb.append(", defaultDeliveryPrice=");
        sb.append(defaultDeliveryPrice);
        sb.append(", deliveryPrice=");
        sb.append(deliveryPrice);
        sb.append(", dataCart=");
        sb.append(dataCart);
        sb.append(", shopTimeDays=");
        sb.append(shopTimeDays);
        sb.append(", shopDaySelected=");
        sb.append(shopDaySelected);
        sb.append(", shopTimeSelected=");
        sb.append(shopTimeSelected);
        sb.append(", finalProductsPrice=");
        sb.append(finalProductsPrice);
        sb.append(", allProductsPrice=");
        sb.append(allProductsPrice);
        sb.append(", description=");
        sb.append(description);
        sb.append(", selfDelivery=");
        sb.append(selfDelivery);
        sb.append(", selfDeliveryChecked=");
        sb.append(selfDeliveryChecked);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Checks fields in declaration-like order and stops at the first difference; strings and lists
     * go through Intrinsics.areEqual, numbers and flags through ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPostage)) {
            return false;
        }
        DataPostage dataPostage = (DataPostage) obj;
        if (!Intrinsics.areEqual(shopTimeID, dataPostage.shopTimeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(fastSend, dataPostage.fastSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopID, dataPostage.shopID)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopName, dataPostage.shopName)) {
            return false;
        }
        if (defaultDeliveryPrice != dataPostage.defaultDeliveryPrice) {
            return false;
        }
        if (deliveryPrice != dataPostage.deliveryPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(dataCart, dataPostage.dataCart)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopTimeDays, dataPostage.shopTimeDays)) {
            return false;
        }
        if (shopDaySelected != dataPostage.shopDaySelected) {
            return false;
        }
        if (shopTimeSelected != dataPostage.shopTimeSelected) {
            return false;
        }
        if (finalProductsPrice != dataPostage.finalProductsPrice) {
            return false;
        }
        if (allProductsPrice != dataPostage.allProductsPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(description, dataPostage.description)) {
            return false;
        }
        if (selfDelivery != dataPostage.selfDelivery) {
            return false;
        }
        return selfDeliveryChecked == dataPostage.selfDeliveryChecked;
    }

    /**
     * Sets every default. Each instance gets its own new ArrayList for the cart and the days, so
     * adding to one postage's list leaves another's unchanged.
     */
    public DataPostage(Object obj) {
        this.shopTimeID = "";
        this.fastSend = "";
        this.shopID = "";
        this.shopName = "";
        this.defaultDeliveryPrice = 0;
        this.deliveryPrice = -1;
        this.dataCart = new ArrayList();
        this.shopTimeDays = new ArrayList();
        this.shopDaySelected = 0;
        this.shopTimeSelected = -1;
        this.finalProductsPrice = 0;
        this.allProductsPrice = 0;
        this.description = "";
        this.selfDelivery = false;
        this.selfDeliveryChecked = false;
    }

    public boolean selfDelivery;

    public boolean selfDeliveryChecked;

    public String description;
}
