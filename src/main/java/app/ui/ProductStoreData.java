/*
 * Mutable record for a product in a shop listing. It holds ids, counters, price texts, sale flags
 * and a list of DataProductMeta values. The constructor fills every field with an empty string,
 * zero, false or a new empty list. Both equals and hashCode walk all fifteen fields in the same
 * declaration order, so two records are equal only when every field matches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStoreData {
    public String id;
    public String shopId;
    public int basketCounter;
    public String name;
    public String price;
    public String discount;
    public String discountMemberCard;
    public String finalPrice;
    public boolean isBookmark;
    public boolean isAmazingSale;
    public String expireAmazingSale;
    public int productCount;
    public String orderCount;
    public String status;
    public List<DataProductMeta> metaValue;

    /**
     * The argument is not read. Each instance gets its own new list, so two records share a
     * metaValue list only if a caller assigns the same one.
     */
    public ProductStoreData(Object marker) {
        ArrayList arrayList = new ArrayList();
        this.id = "";
        this.shopId = "";
        this.basketCounter = 0;
        this.name = "";
        this.price = "";
        this.discount = "";
        this.discountMemberCard = "";
        this.finalPrice = "";
        this.isBookmark = false;
        this.isAmazingSale = false;
        this.expireAmazingSale = "";
        this.productCount = 0;
        this.orderCount = "";
        this.status = "";
        this.metaValue = arrayList;
    }

    public ProductStoreData() {
        this(null);
    }

    /**
     * The fields are public and mutable. Changing one after the record is stored in a hash-based
     * collection changes its hash, so the record may no longer be found there.
     */
    public int hashCode() {
        int result = 31 * this.id.hashCode();

        // Int fields are added directly before the next multiply by 31. For example, with
        // basketCounter 2, the value after combining shopId grows by 2 and is then multiplied.
        result = (ShopHashUtil.hashCombine(this.shopId, result, 31) + this.basketCounter) * 31;

        result = ShopHashUtil.hashCombine(this.name, result, 31);

        result = ShopHashUtil.hashCombine(this.price, result, 31);

        result = ShopHashUtil.hashCombine(this.discount, result, 31);

        result = ShopHashUtil.hashCombine(this.discountMemberCard, result, 31);

        result = ShopHashUtil.hashCombine(this.finalPrice, result, 31);

        // Each boolean counts as 1 for true and 0 for false and is followed by a multiply by 31,
        // so the two flags carry different weights.
        result = (result + (this.isBookmark ? 1 : 0)) * 31;

        result = (result + (this.isAmazingSale ? 1 : 0)) * 31;

        result = (ShopHashUtil.hashCombine(this.expireAmazingSale, result, 31) + this.productCount) * 31;

        result = ShopHashUtil.hashCombine(this.orderCount, result, 31);

        result = ShopHashUtil.hashCombine(this.status, result, 31);

        // List.hashCode depends on each element's hash in order, so the same meta values in a
        // different order generally produce a different hash.
        return result + this.metaValue.hashCode();
    }

    public String toString() {
        return "DataProductStore(id=" + this.id + ", shopID=" + this.shopId + ", basketCounter=" + this.basketCounter + ", name=" + this.name + ", price=" + this.price + ", discount=" + this.discount + ", discountMemberCard=" + this.discountMemberCard + ", finalPrice=" + this.finalPrice + ", isBookmark=" + this.isBookmark + ", isAmazingSale=" + this.isAmazingSale + ", expireAmazingSale=" + this.expireAmazingSale + ", productCount=" + this.productCount + ", orderCount=" + this.orderCount + ", status=" + this.status + ", metaValue=" + this.metaValue + ')';
    }

    /**
     * Primitive fields are compared with != and strings null-safely through Intrinsics.areEqual.
     * The method returns false at the first mismatch, in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductStoreData)) {
            return false;
        }
        ProductStoreData productStoreData = (ProductStoreData) other;
        if (!Intrinsics.areEqual(this.id, productStoreData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopId, productStoreData.shopId)) {
            return false;
        }
        if (this.basketCounter != productStoreData.basketCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productStoreData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, productStoreData.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, productStoreData.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountMemberCard, productStoreData.discountMemberCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, productStoreData.finalPrice)) {
            return false;
        }
        if (this.isBookmark != productStoreData.isBookmark) {
            return false;
        }
        if (this.isAmazingSale != productStoreData.isAmazingSale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAmazingSale, productStoreData.expireAmazingSale)) {
            return false;
        }
        if (this.productCount != productStoreData.productCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCount, productStoreData.orderCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, productStoreData.status)) {
            return false;
        }
        // List equality requires the same elements in the same order, so a reordered metaValue
        // makes two records unequal.
        return Intrinsics.areEqual(this.metaValue, productStoreData.metaValue);
    }
}
