/*
 * Mutable record of one order: text identifiers, seven int money fields, an address and a list of
 * postage entries. Every field gets a non-null default in the instance initializer, whichever
 * constructor runs. equals, hashCode and toString each cover all fifteen fields in declaration
 * order, and OrderAdapter derives its displayed amounts from the money fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OrderData {

    public String id;

    public String time;

    public String paymentType;

    public String trackingCode;

    /**
     * The gross amount. OrderAdapter subtracts deliveryPrice, carOrderDiscount and
     * cardDeliveryDiscount from it in different combinations for its three displayed figures.
     */
    public int totalPaymentPrice;

    public int totalPrice;

    public int totalDiscount;

    public int discountCodePrice;

    /**
     * Subtracted from deliveryPrice for the displayed delivery amount, and from totalPaymentPrice
     * for the final amount.
     */
    public int cardDeliveryDiscount;

    public int carOrderDiscount;

    public int deliveryPrice;

    public String trackingPostCode;

    public String status;

    public DataOrderAddress address;

    public List<PostageOrderData> dataPostage;

    {
        id = "";
        time = "";
        paymentType = "";
        trackingCode = "";
        totalPaymentPrice = 0;
        totalPrice = 0;
        totalDiscount = 0;
        discountCodePrice = 0;
        cardDeliveryDiscount = 0;
        carOrderDiscount = 0;
        deliveryPrice = 0;
        trackingPostCode = "";
        status = "";
        // These defaults keep every reference non-null. hashCode relies on that because it calls
        // hashCode on id, address and dataPostage directly, so any field later set to null makes
        // hashCode throw.
        address = new DataOrderAddress(0);
        dataPostage = new ArrayList<>();
    }

    /**
     * The argument is unused. The no-arg constructor passes null only to reach this body, and the
     * initializer defaults are already in place by then.
     */
    public OrderData(Object obj) {
    }

    @Override
    public final int hashCode() {
        // Between fields the running value is multiplied by 31. Ints are added directly, and
        // string fields are folded in through ShopHashUtil.hashCombine. Int overflow wraps
        // silently.
        int hash = this.id.hashCode() * 31;
        int withTime = ShopHashUtil.hashCombine(time, hash, 31);
        int withPaymentType = ShopHashUtil.hashCombine(paymentType, withTime, 31);
        int withPrices = (((((((ShopHashUtil.hashCombine(trackingCode, withPaymentType, 31) + totalPaymentPrice) * 31
                + totalPrice) * 31 + totalDiscount) * 31 + discountCodePrice) * 31 + cardDeliveryDiscount) * 31
                + carOrderDiscount) * 31 + deliveryPrice) * 31;
        int withPostCode = ShopHashUtil.hashCombine(trackingPostCode, withPrices, 31);
        int withStatus = ShopHashUtil.hashCombine(status, withPostCode, 31);
        int withAddress = (address.hashCode() + withStatus) * 31;
        return dataPostage.hashCode() + withAddress;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataOrder(id=");
        builder.append(id);
        builder.append(", time=");
        builder.append(time);
        builder.append(", paymentType=");
        builder.append(paymentType);
        builder.append(", trackingCode=");
        builder.append(trackingCode);
        builder.append(", totalPaymentPrice=");
        builder.append(totalPaymentPrice);
        builder.append(", totalPrice=");
        builder.append(totalPrice);
        builder.append(", totalDiscount=");
        builder.append(totalDiscount);
        builder.append(", discountCodePrice=");
        builder.append(discountCodePrice);
        builder.append(", cardDeliveryDiscount=");
        builder.append(cardDeliveryDiscount);
        builder.append(", carOrderDiscount=");
        builder.append(carOrderDiscount);
        builder.append(", deliveryPrice=");
        builder.append(deliveryPrice);
        builder.append(", trackingPostCode=");
        builder.append(trackingPostCode);
        builder.append(", status=");
        builder.append(status);
        builder.append(", address=");
        builder.append(address);
        builder.append(", dataPostage=");
        builder.append(dataPostage);
        builder.append(')');
        return builder.toString();
    }

    public OrderData() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderData)) return false;
        OrderData other = (OrderData) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(time, other.time)) return false;
        if (!Intrinsics.areEqual(paymentType, other.paymentType)) return false;
        if (!Intrinsics.areEqual(trackingCode, other.trackingCode)) return false;
        if (totalPaymentPrice != other.totalPaymentPrice) return false;
        if (totalPrice != other.totalPrice) return false;
        if (totalDiscount != other.totalDiscount) return false;
        if (discountCodePrice != other.discountCodePrice) return false;
        if (cardDeliveryDiscount != other.cardDeliveryDiscount) return false;
        if (carOrderDiscount != other.carOrderDiscount) return false;
        if (deliveryPrice != other.deliveryPrice) return false;
        if (!Intrinsics.areEqual(trackingPostCode, other.trackingPostCode)) return false;
        if (!Intrinsics.areEqual(status, other.status)) return false;
        // address and dataPostage are compared through their own equals, so the postage list must
        // match element by element, in order.
        if (!Intrinsics.areEqual(address, other.address)) return false;
        if (!Intrinsics.areEqual(dataPostage, other.dataPostage)) return false;
        return true;
    }
}
