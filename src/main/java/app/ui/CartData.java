/*
 * Holds one cart line as public mutable fields, each starting at "" or 0, with value-style equals,
 * hashCode and toString over all of them. equals and hashCode cover the same fields, so two carts
 * with equal fields give equal hashes. Because the fields stay writable, changing one after a
 * CartData is used as a hash key changes its hash.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CartData {

    public String cartId = "";

    public String shopId = "";

    public String shopProductId = "";

    public String shopProductMetaId = "";

    /**
     * This is an int and is compared and hashed by value, unlike the string ids around it.
     */
    public int basketCounter = 0;

    public String picture = "";

    public String shopName = "";

    /**
     * Stored as text; equals compares it as a string.
     */
    public String jahromLimit = "";

    /**
     * Stored as text, not a boolean, so "1" and "true" count as different values.
     */
    public String isMarketRegulation = "";

    public String productName = "";

    /**
     * price, discount and finalPrice are plain ints. Nothing in this class relates finalPrice to
     * the other two.
     */
    public int price = 0;

    public int discount = 0;

    public int finalPrice = 0;

    public String status = "";

    public String productId = "";

    public String productTypeName = "";

    public String type = "";

    public String productTypeValue = "";

    public String color = "";

    // The int parameter is not used; all fields start with their defaults.
    public CartData(int i) {
    }

    /**
     * Delegates to the int constructor, which sets nothing beyond the field defaults.
     */
    public CartData() {
        this(0);
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Strings go
     * through Intrinsics.areEqual, which treats two nulls as equal and does not throw on a null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartData)) {
            return false;
        }
        CartData cart = (CartData) other;
        if (!Intrinsics.areEqual(this.cartId, cart.cartId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopId, cart.shopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductId, cart.shopProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductMetaId, cart.shopProductMetaId)) {
            return false;
        }
        // The int fields are compared directly by value.
        if (this.basketCounter != cart.basketCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, cart.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopName, cart.shopName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jahromLimit, cart.jahromLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMarketRegulation, cart.isMarketRegulation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, cart.productName)) {
            return false;
        }
        if (this.price != cart.price) {
            return false;
        }
        if (this.discount != cart.discount) {
            return false;
        }
        if (this.finalPrice != cart.finalPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cart.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, cart.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTypeName, cart.productTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, cart.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTypeValue, cart.productTypeValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, cart.color);
    }

    // Folds every field into the hash in declaration order with a factor of 31.
    @Override
    public final int hashCode() {
        // cartId and color are hashed by calling hashCode on them directly, so setting either to
        // null makes this throw NullPointerException, even though equals accepts nulls.
        return this.color.hashCode() + ShopHashUtil.hashCombine(this.productTypeValue, ShopHashUtil.hashCombine(this.type, ShopHashUtil.hashCombine(this.productTypeName, ShopHashUtil.hashCombine(this.productId, ShopHashUtil.hashCombine(this.status, (((((ShopHashUtil.hashCombine(this.productName, ShopHashUtil.hashCombine(this.isMarketRegulation, ShopHashUtil.hashCombine(this.jahromLimit, ShopHashUtil.hashCombine(this.shopName, ShopHashUtil.hashCombine(this.picture, (ShopHashUtil.hashCombine(this.shopProductMetaId, ShopHashUtil.hashCombine(this.shopProductId, ShopHashUtil.hashCombine(this.shopId, this.cartId.hashCode() * 31, 31), 31), 31) + this.basketCounter) * 31, 31), 31), 31), 31), 31) + this.price) * 31) + this.discount) * 31) + this.finalPrice) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label and keys differ from the field names: DataCart, id for cartId, and
        // shopID, shopProductID, shopProductMetaID and productID. Logs show these printed names.
        StringBuilder sb = new StringBuilder("DataCart(id=");
        sb.append(this.cartId);
        sb.append(", shopID=");
        sb.append(this.shopId);
        sb.append(", shopProductID=");
        sb.append(this.shopProductId);
        sb.append(", shopProductMetaID=");
        sb.append(this.shopProductMetaId);
        sb.append(", basketCounter=");
        sb.append(this.basketCounter);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", shopName=");
        sb.append(this.shopName);
        sb.append(", jahromLimit=");
        sb.append(this.jahromLimit);
        sb.append(", isMarketRegulation=");
        sb.append(this.isMarketRegulation);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", finalPrice=");
        sb.append(this.finalPrice);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", productID=");
        sb.append(this.productId);
        sb.append(", productTypeName=");
        sb.append(this.productTypeName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", productTypeValue=");
        sb.append(this.productTypeValue);
        sb.append(", color=");
        // The last value and the closing parenthesis are passed to TextUtils2.appendWithSuffix,
        // and its result is returned.
        return TextUtils2.appendWithSuffix(sb, this.color, ')');
    }
}
