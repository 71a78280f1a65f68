/*
 * Holds one product entry for basket and shop lists. It has identifiers, counts, prices kept as
 * strings, descriptive text, a store index that starts at -1, and a bookmark flag. equals and
 * hashCode both cover all nineteen fields, so any difference in a count, the index or the bookmark
 * flag makes two entries unequal. toString lists every field in declaration order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataProductMeta {
    public String id = "";
    public int basketCounter = 0;
    public String shopID = "";
    public String shopProductID = "";
    public String productTypeID = "";
    public String productTypeValueID = "";
    public int productCount = 0;
    /**
     * Prices and discounts are kept as strings, so equality compares their text: "100" and "100.0"
     * differ.
     */
    public String price = "";
    public String discount = "";
    public String discountClubCard = "";
    public String statusMeta = "";
    public String finalPrice = "";
    public String title = "";
    public String type = "";
    public String value = "";
    public String status = "";
    /**
     * -1 is the starting value; like the two counts, it enters hashCode by plain addition.
     */
    public int indexStore = -1;
    public String shopName = "";
    public boolean isBookmark = false;

    // Used by the no-argument constructor; the argument is ignored.
    public DataProductMeta(int i) {}

    @Override
    public final int hashCode() {
        // Int fields are mixed in directly rather than through hashCombine: the running value is
        // multiplied by 31, the int is added, and the sum is multiplied by 31 again. For example,
        // an id hash h with basketCounter 2 gives (31h + 2) * 31, and int overflow wraps silently.
        int hash = (this.id.hashCode() * 31 + basketCounter) * 31;
        int hash1 = ShopHashUtil.hashCombine(shopID, hash, 31);
        int hash2 = ShopHashUtil.hashCombine(shopProductID, hash1, 31);
        int hash3 = ShopHashUtil.hashCombine(productTypeID, hash2, 31);
        // productCount enters the same way after productTypeValueID, and indexStore enters after
        // status.
        int hash4 = (ShopHashUtil.hashCombine(productTypeValueID, hash3, 31) + productCount) * 31;
        int hash5 = ShopHashUtil.hashCombine(price, hash4, 31);
        int hash6 = ShopHashUtil.hashCombine(discount, hash5, 31);
        int hash7 = ShopHashUtil.hashCombine(discountClubCard, hash6, 31);
        int hash8 = ShopHashUtil.hashCombine(statusMeta, hash7, 31);
        int hash9 = ShopHashUtil.hashCombine(finalPrice, hash8, 31);
        int hash10 = ShopHashUtil.hashCombine(title, hash9, 31);
        int hash11 = ShopHashUtil.hashCombine(type, hash10, 31);
        int hash12 = ShopHashUtil.hashCombine(value, hash11, 31);
        int hash13 = (ShopHashUtil.hashCombine(status, hash12, 31) + indexStore) * 31;
        int hash14 = ShopHashUtil.hashCombine(shopName, hash13, 31);
        // The bookmark flag adds 1 to the final hash when true and 0 when false; unlike the other
        // fields, it is not multiplied afterwards.
        int bookmark = this.isBookmark ? 1 : 0;
        return hash14 + (bookmark != 0 ? 1 : bookmark);
    }

    @Override
    public final String toString() {
        // Unlike DataAddress, the whole text, including the closing parenthesis, is built here
        // with StringBuilder alone.
        return new StringBuilder("DataProductMeta(id=").append(id).append(", basketCounter=").append(basketCounter)
                .append(", shopID=").append(shopID).append(", shopProductID=").append(shopProductID).append(", productTypeID=").append(productTypeID)
                .append(", productTypeValueID=").append(productTypeValueID).append(", productCount=").append(productCount).append(", price=")
                .append(price).append(", discount=").append(discount).append(", discountClubCard=").append(discountClubCard)
                .append(", statusMeta=").append(statusMeta).append(", finalPrice=").append(finalPrice).append(", title=").append(title)
                .append(", type=").append(type).append(", value=").append(value).append(", status=").append(status)
                .append(", indexStore=").append(indexStore).append(", shopName=").append(shopName).append(", isBookmark=").append(isBookmark)
                .append(')').toString();
    }

    public DataProductMeta() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataProductMeta)) {
            return false;
        }
        DataProductMeta other = (DataProductMeta) o;
        // Fields are checked in declaration order, and the first mismatch returns false. Strings
        // go through Intrinsics.areEqual, which accepts nulls, while the three int fields use
        // plain !=.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (basketCounter != other.basketCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(shopID, other.shopID)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopProductID, other.shopProductID)) {
            return false;
        }
        if (!Intrinsics.areEqual(productTypeID, other.productTypeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(productTypeValueID, other.productTypeValueID)) {
            return false;
        }
        if (productCount != other.productCount) {
            return false;
        }
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, other.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(discountClubCard, other.discountClubCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusMeta, other.statusMeta)) {
            return false;
        }
        if (!Intrinsics.areEqual(finalPrice, other.finalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (indexStore != other.indexStore) {
            return false;
        }
        if (!Intrinsics.areEqual(shopName, other.shopName)) {
            return false;
        }
        // The boolean is the last field compared, so it decides equality once all the others
        // match.
        return isBookmark == other.isBookmark;
    }
}
