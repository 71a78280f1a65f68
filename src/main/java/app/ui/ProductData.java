/*
 * Holds one product record as public mutable fields: ids, shop, texts, pricing and sale data,
 * counters, a bookmark flag and a rank. Every field defaults to "", 0 or false, except rank, which
 * starts at "0.0". Most number-like values, such as price, discount, finalPrice and orderCount,
 * are kept as strings. Only basketCounter, productCount and categoryLimit are ints. equals,
 * hashCode and toString each cover every field, and the nested DataTimeAmazingSale takes part
 * through its own equals, hashCode and toString.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProductData {

    /**
     * Checked first in equals and seeds the hash.
     */
    public String productId = "";

    /**
     * An int, compared and hashed by value.
     */
    public int basketCounter = 0;

    public String title = "";

    public String picture = "";

    public String weight = "";

    public String shortDescription = "";

    public String description = "";

    public String labelId = "";

    public String productDayClearLog = "";

    public String productLimit = "";

    public String isDiscountWorking = "";

    public String isMarketRegulation = "";

    public String orderCount = "";

    public String shopProductId = "";

    public String shopId = "";

    public String shopName = "";

    /**
     * Kept as text, so equals compares characters: "1000" and "01000" are different values. Any
     * arithmetic needs parsing first.
     */
    public String price = "";

    public String discount = "";

    public String cardDiscount = "";

    public String isAmazingSale = "";

    public String expireAmazingSale = "";

    /**
     * Each ProductData creates its own DataTimeAmazingSale with 0, so instances never share one.
     */
    public DataTimeAmazingSale timeSale = new DataTimeAmazingSale(0);

    /**
     * An int, unlike the string orderCount fields.
     */
    public int productCount = 0;

    public String shopProductOrderCount = "";

    public String shopProductStatus = "";

    public String finalPrice = "";

    public String available = "";

    public String labelText = "";

    /**
     * An int, compared and hashed by value, unlike the text productLimit.
     */
    public int categoryLimit = 0;

    public String shopProductMetaId = "";

    /**
     * Compared by value; adds 1 to the hash when true and 0 when false.
     */
    public boolean isBookmark = false;

    /**
     * Defaults to "0.0" rather than "", so a fresh product already carries non-empty rank text.
     */
    public String rank = "0.0";

    // The int parameter is not used; all fields start with their defaults.
    public ProductData(int i) {
    }

    public ProductData() {
        this(0);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. String fields
     * and timeSale go through Intrinsics.areEqual, which accepts nulls on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductData)) {
            return false;
        }
        ProductData product = (ProductData) other;
        if (!Intrinsics.areEqual(this.productId, product.productId)) {
            return false;
        }
        if (this.basketCounter != product.basketCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, product.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, product.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, product.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, product.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, product.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelId, product.labelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDayClearLog, product.productDayClearLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productLimit, product.productLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDiscountWorking, product.isDiscountWorking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMarketRegulation, product.isMarketRegulation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCount, product.orderCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductId, product.shopProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopId, product.shopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopName, product.shopName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, product.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, product.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardDiscount, product.cardDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAmazingSale, product.isAmazingSale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAmazingSale, product.expireAmazingSale)) {
            return false;
        }
        // This comparison delegates to DataTimeAmazingSale's own equals.
        if (!Intrinsics.areEqual(this.timeSale, product.timeSale)) {
            return false;
        }
        if (this.productCount != product.productCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductOrderCount, product.shopProductOrderCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductStatus, product.shopProductStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, product.finalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.available, product.available)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelText, product.labelText)) {
            return false;
        }
        if (this.categoryLimit != product.categoryLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopProductMetaId, product.shopProductMetaId)) {
            return false;
        }
        if (this.isBookmark != product.isBookmark) {
            return false;
        }
        return Intrinsics.areEqual(this.rank, product.rank);
    }

    // Folds every field into the hash in declaration order with a factor of 31.
    @Override
    public final int hashCode() {
        // rank, timeSale and productId are hashed by calling hashCode on them directly, so a null
        // in any of them throws NullPointerException, while equals accepts nulls.
        return this.rank.hashCode() + ((ShopHashUtil.hashCombine(this.shopProductMetaId, (ShopHashUtil.hashCombine(this.labelText, ShopHashUtil.hashCombine(this.available, ShopHashUtil.hashCombine(this.finalPrice, ShopHashUtil.hashCombine(this.shopProductStatus, ShopHashUtil.hashCombine(this.shopProductOrderCount, (((this.timeSale.hashCode() + ShopHashUtil.hashCombine(this.expireAmazingSale, ShopHashUtil.hashCombine(this.isAmazingSale, ShopHashUtil.hashCombine(this.cardDiscount, ShopHashUtil.hashCombine(this.discount, ShopHashUtil.hashCombine(this.price, ShopHashUtil.hashCombine(this.shopName, ShopHashUtil.hashCombine(this.shopId, ShopHashUtil.hashCombine(this.shopProductId, ShopHashUtil.hashCombine(this.orderCount, ShopHashUtil.hashCombine(this.isMarketRegulation, ShopHashUtil.hashCombine(this.isDiscountWorking, ShopHashUtil.hashCombine(this.productLimit, ShopHashUtil.hashCombine(this.productDayClearLog, ShopHashUtil.hashCombine(this.labelId, ShopHashUtil.hashCombine(this.description, ShopHashUtil.hashCombine(this.shortDescription, ShopHashUtil.hashCombine(this.weight, ShopHashUtil.hashCombine(this.picture, ShopHashUtil.hashCombine(this.title, ((this.productId.hashCode() * 31) + this.basketCounter) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31) + this.productCount) * 31, 31), 31), 31), 31), 31) + this.categoryLimit) * 31, 31) + (this.isBookmark ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Printed with the label DataProducts. Keys differ from field names for id (productId),
        // shopProductID, shopID and shopProductMetaID.
        StringBuilder sb = new StringBuilder("DataProducts(id=");
        sb.append(this.productId);
        sb.append(", basketCounter=");
        sb.append(this.basketCounter);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", labelId=");
        sb.append(this.labelId);
        sb.append(", productDayClearLog=");
        sb.append(this.productDayClearLog);
        sb.append(", productLimit=");
        sb.append(this.productLimit);
        sb.append(", isDiscountWorking=");
        sb.append(this.isDiscountWorking);
        sb.append(", isMarketRegulation=");
        sb.append(this.isMarketRegulation);
        sb.append(", orderCount=");
        sb.append(this.orderCount);
        sb.append(", shopProductID=");
        sb.append(this.shopProductId);
        sb.append(", shopID=");
        sb.append(this.shopId);
        sb.append(", shopName=");
        sb.append(this.shopName);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", cardDiscount=");
        sb.append(this.cardDiscount);
        sb.append(", isAmazingSale=");
        sb.append(this.isAmazingSale);
        sb.append(", expireAmazingSale=");
        sb.append(this.expireAmazingSale);
        sb.append(", timeSale=");
        // The nested sale object prints through its own toString.
        sb.append(this.timeSale);
        sb.append(", productCount=");
        sb.append(this.productCount);
        sb.append(", shopProductOrderCount=");
        sb.append(this.shopProductOrderCount);
        sb.append(", shopProductStatus=");
        sb.append(this.shopProductStatus);
        sb.append(", finalPrice=");
        sb.append(this.finalPrice);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", labelText=");
        sb.append(this.labelText);
        sb.append(", categoryLimit=");
        sb.append(this.categoryLimit);
        sb.append(", shopProductMetaID=");
        sb.append(this.shopProductMetaId);
        sb.append(", isBookmark=");
        sb.append(this.isBookmark);
        sb.append(", rank=");
        return TextUtils2.appendWithSuffix(sb, this.rank, ')');
    }
}
