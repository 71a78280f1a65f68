package app.ui;

/**
 * Product and basket entry. indexStore starts at -1, not 0. equals and hashCode cover all nineteen
 * fields, so a change to basketCounter or isBookmark alone makes two entries unequal and changes
 * their hash.
 */
public final class DataProductMeta {
    public String id = "";
    public int basketCounter = 0;
    public String shopID = "";
    public String shopProductID = "";
    public String productTypeID = "";
    public String productTypeValueID = "";
    public int productCount = 0;
    public String price = "";
    public String discount = "";
    public String discountClubCard = "";
    public String statusMeta = "";
    public String finalPrice = "";
    public String title = "";
    public String type = "";
    public String value = "";
    public String status = "";
    public int indexStore = -1;
    public String shopName = "";
    public boolean isBookmark = false;

    // Used by the no-argument constructor; the argument is ignored.
    public DataProductMeta(int i) {}

    @Override
    public final int hashCode() {
        // Int fields are added before the next multiply: (prev + intField) * 31. For example, an
        // id hash of 10 with basketCounter 2 gives (310 + 2) * 31 = 9672.
        int hash = (this.id.hashCode() * 31 + basketCounter) * 31;
        int hash1 = HashCodes.combine(shopID, hash, 31);
        int hash2 = HashCodes.combine(shopProductID, hash1, 31);
        int hash3 = HashCodes.combine(productTypeID, hash2, 31);
        // productCount joins the chain the same way, between productTypeValueID and price.
        int hash4 = (HashCodes.combine(productTypeValueID, hash3, 31) + productCount) * 31;
        int hash5 = HashCodes.combine(price, hash4, 31);
        int hash6 = HashCodes.combine(discount, hash5, 31);
        int hash7 = HashCodes.combine(discountClubCard, hash6, 31);
        int hash8 = HashCodes.combine(statusMeta, hash7, 31);
        int hash9 = HashCodes.combine(finalPrice, hash8, 31);
        int hash10 = HashCodes.combine(title, hash9, 31);
        int hash11 = HashCodes.combine(type, hash10, 31);
        int hash12 = HashCodes.combine(value, hash11, 31);
        // indexStore is mixed in the same way, so a -1 subtracts before the multiply.
        int hash13 = (HashCodes.combine(status, hash12, 31) + indexStore) * 31;
        int hash14 = HashCodes.combine(shopName, hash13, 31);
        // The whole expression adds 1 when bookmarked and 0 otherwise.
        int bookmark = this.isBookmark ? 1 : 0;
        return hash14 + (bookmark != 0 ? 1 : bookmark);
    }

    @Override
    public final String toString() {
        // Produces DataProductMeta(id=…, …, isBookmark=…). Booleans and ints print as plain
        // values.
        return android.support.v4.media.c_2.b("DataProductMeta(id=").append(id).append(", basketCounter=").append(basketCounter)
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
        // Int and boolean fields are compared directly and strings by value, in declaration order.
        // The first difference returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataProductMeta)) {
            return false;
        }
        DataProductMeta other = (DataProductMeta) o;
        if (!g8.e_2.a(id, other.id)) {
            return false;
        }
        if (basketCounter != other.basketCounter) {
            return false;
        }
        if (!g8.e_2.a(shopID, other.shopID)) {
            return false;
        }
        if (!g8.e_2.a(shopProductID, other.shopProductID)) {
            return false;
        }
        if (!g8.e_2.a(productTypeID, other.productTypeID)) {
            return false;
        }
        if (!g8.e_2.a(productTypeValueID, other.productTypeValueID)) {
            return false;
        }
        if (productCount != other.productCount) {
            return false;
        }
        if (!g8.e_2.a(price, other.price)) {
            return false;
        }
        if (!g8.e_2.a(discount, other.discount)) {
            return false;
        }
        if (!g8.e_2.a(discountClubCard, other.discountClubCard)) {
            return false;
        }
        if (!g8.e_2.a(statusMeta, other.statusMeta)) {
            return false;
        }
        if (!g8.e_2.a(finalPrice, other.finalPrice)) {
            return false;
        }
        if (!g8.e_2.a(title, other.title)) {
            return false;
        }
        if (!g8.e_2.a(type, other.type)) {
            return false;
        }
        if (!g8.e_2.a(this.value, other.value)) {
            return false;
        }
        if (!g8.e_2.a(status, other.status)) {
            return false;
        }
        if (indexStore != other.indexStore) {
            return false;
        }
        if (!g8.e_2.a(shopName, other.shopName)) {
            return false;
        }
        return isBookmark == other.isBookmark;
    }
}
