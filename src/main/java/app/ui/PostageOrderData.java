/*
 * Value class for one postage (shipment) of an order. It holds identifiers, store name, payment
 * type, price and discount totals, send time, status, tracking code, a self-delivery flag, a
 * DataOrderAddress and the list of PostageItemData items. The constructor sets strings to empty,
 * orderPosition to -1, and creates a fresh address and an empty ArrayList, so no reference field
 * starts null. equals, hashCode and toString span all nineteen fields in one order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostageOrderData {
    public DataOrderAddress address;
    public String addressSend;
    public String cardDeliveryDiscount;
    public String carOrderDiscount;
    /**
     * Compared by list equality, which is element by element through PostageItemData.equals and
     * depends on order.
     */
    public List<PostageItemData> dataItems;
    public String deliveryPrice;
    public String fastSend;
    public String id;
    public String orderID;
    /**
     * Defaults to -1, which no zero-based list position can equal.
     */
    public int orderPosition;
    public String paymentType;
    /**
     * The one field the constructor leaves at the Java default, false.
     */
    public boolean selfDelivery;
    /**
     * PostageOrderAdapter shows this only when its city is "244".
     */
    public String sendTime;
    /**
     * Read by PostageOrderAdapter as a code string: "1" through "6" get specific labels, and
     * anything else, including the empty default, shows as unknown.
     */
    public String status;
    public String storeName;
    public String totalDiscount;
    public String totalPaymentPrice;
    public String totalPrice;
    public String trackingCode;

    public PostageOrderData() {
        this(null);
    }

    /**
     * The argument is ignored; the no-argument constructor passes null.
     */
    public PostageOrderData(Object unused) {
        DataOrderAddress orderAddress = new DataOrderAddress(0);
        ArrayList<PostageItemData> list = new ArrayList<>();
        this.orderPosition = -1;
        this.id = "";
        this.orderID = "";
        this.fastSend = "";
        this.totalPaymentPrice = "";
        this.storeName = "";
        this.paymentType = "";
        this.totalPrice = "";
        this.totalDiscount = "";
        this.carOrderDiscount = "";
        this.cardDeliveryDiscount = "";
        this.deliveryPrice = "";
        this.sendTime = "";
        this.status = "";
        this.trackingCode = "";
        this.addressSend = "";
        this.address = orderAddress;
        this.dataItems = list;
    }

    /**
     * orderPosition and selfDelivery are compared as primitives, the rest with null-tolerant
     * Intrinsics.areEqual. Two postages with the same items in a different order are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostageOrderData)) {
            return false;
        }
        PostageOrderData dataOrderPostage = (PostageOrderData) obj;
        if (this.orderPosition != dataOrderPostage.orderPosition) {
            return false;
        }
        String str = this.id;
        String str2 = dataOrderPostage.id;

        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.orderID;
        String str4 = dataOrderPostage.orderID;

        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.fastSend;
        String str6 = dataOrderPostage.fastSend;

        if (!Intrinsics.areEqual(str5, str6)) {
            return false;
        }
        String str7 = this.totalPaymentPrice;
        String str8 = dataOrderPostage.totalPaymentPrice;

        if (!Intrinsics.areEqual(str7, str8)) {
            return false;
        }
        String str9 = this.storeName;
        String str10 = dataOrderPostage.storeName;

        if (!Intrinsics.areEqual(str9, str10)) {
            return false;
        }
        String str11 = this.paymentType;
        String str12 = dataOrderPostage.paymentType;

        if (!Intrinsics.areEqual(str11, str12)) {
            return false;
        }
        String str13 = this.totalPrice;
        String str14 = dataOrderPostage.totalPrice;

        if (!Intrinsics.areEqual(str13, str14)) {
            return false;
        }
        String str15 = this.totalDiscount;
        String str16 = dataOrderPostage.totalDiscount;

        if (!Intrinsics.areEqual(str15, str16)) {
            return false;
        }
        String str17 = this.carOrderDiscount;
        String str18 = dataOrderPostage.carOrderDiscount;

        if (!Intrinsics.areEqual(str17, str18)) {
            return false;
        }
        String str19 = this.cardDeliveryDiscount;
        String str20 = dataOrderPostage.cardDeliveryDiscount;

        if (!Intrinsics.areEqual(str19, str20)) {
            return false;
        }
        String str21 = this.deliveryPrice;
        String str22 = dataOrderPostage.deliveryPrice;

        if (!Intrinsics.areEqual(str21, str22)) {
            return false;
        }
        String str23 = this.sendTime;
        String str24 = dataOrderPostage.sendTime;

        if (!Intrinsics.areEqual(str23, str24)) {
            return false;
        }
        if (this.selfDelivery != dataOrderPostage.selfDelivery) {
            return false;
        }
        String str25 = this.status;
        String str26 = dataOrderPostage.status;
        if (!Intrinsics.areEqual(str25, str26)) {
            return false;
        }
        String str27 = this.trackingCode;
        String str28 = dataOrderPostage.trackingCode;
        if (!Intrinsics.areEqual(str27, str28)) {
            return false;
        }
        String str29 = this.addressSend;
        String str30 = dataOrderPostage.addressSend;
        if (!Intrinsics.areEqual(str29, str30)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, dataOrderPostage.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataItems, dataOrderPostage.dataItems)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the multiply-by-31 fold over the same fields equals checks. selfDelivery adds 1 when
     * true and 0 when false, and an empty item list adds 1 under the List hash contract. Each
     * reference field's hashCode is called directly, so every field must be non-null here.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.orderPosition) * 31;
        String str = this.id;

        int hashCode1 = (hashCode + str.hashCode()) * 31;
        String str2 = this.orderID;
        int hashCode2 = (hashCode1 + str2.hashCode()) * 31;
        String str3 = this.fastSend;
        int hashCode3 = (hashCode2 + str3.hashCode()) * 31;
        String str4 = this.totalPaymentPrice;
        int hashCode4 = (hashCode3 + str4.hashCode()) * 31;
        String str5 = this.storeName;
        int hashCode5 = (hashCode4 + str5.hashCode()) * 31;
        String str6 = this.paymentType;
        int hashCode6 = (hashCode5 + str6.hashCode()) * 31;
        String str7 = this.totalPrice;
        int hashCode7 = (hashCode6 + str7.hashCode()) * 31;
        String str8 = this.totalDiscount;
        int hashCode8 = (hashCode7 + str8.hashCode()) * 31;
        String str9 = this.carOrderDiscount;
        int hashCode9 = (hashCode8 + str9.hashCode()) * 31;
        String str10 = this.cardDeliveryDiscount;
        int hashCode10 = (hashCode9 + str10.hashCode()) * 31;
        String str11 = this.deliveryPrice;
        int hashCode11 = (hashCode10 + str11.hashCode()) * 31;
        String str12 = this.sendTime;
        int hashCode12 = (hashCode11 + str12.hashCode()) * 31;
        int hashCode13 = (((hashCode12 + (this.selfDelivery ? 1 : 0)) * 31) + this.status.hashCode()) * 31;
        String str13 = this.trackingCode;
        int hashCode14 = (hashCode13 + str13.hashCode()) * 31;
        String str14 = this.addressSend;

        return ((((hashCode14 + str14.hashCode()) * 31) + this.address.hashCode()) * 31) + this.dataItems.hashCode();
    }

    /**
     * Printed under the label DataOrderPostage(...). It includes the address's and every item's
     * own toString, so a postage with many items gives a long line.
     */
    @Override
    public final String toString() {
        return "DataOrderPostage(orderPosition=" + this.orderPosition + ", id=" + this.id + ", orderID=" + this.orderID + ", fastSend=" + this.fastSend + ", totalPaymentPrice=" + this.totalPaymentPrice + ", storeName=" + this.storeName + ", paymentType=" + this.paymentType + ", totalPrice=" + this.totalPrice + ", totalDiscount=" + this.totalDiscount + ", carOrderDiscount=" + this.carOrderDiscount + ", cardDeliveryDiscount=" + this.cardDeliveryDiscount + ", deliveryPrice=" + this.deliveryPrice + ", sendTime=" + this.sendTime + ", selfDelivery=" + this.selfDelivery + ", status=" + this.status + ", trackingCode=" + this.trackingCode + ", addressSend=" + this.addressSend + ", address=" + this.address + ", dataItems=" + this.dataItems + ')';
    }
}
