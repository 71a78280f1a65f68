package app.ui;

/**
 * Value holder for one order item's meta fields. Equality covers all thirteen string fields.
 */
public final class DataOrderPostageItemsMeta {
    public String id, shopProductId, productTypeId, productTypeValueId, price, discount, status, productId, productTypeName, type, productTypeValue, color, finalPrice;

    /**
     * mask is ignored. Every field starts as an empty string, never null, so equals, hashCode and
     * toString work on a fresh instance.
     */
    public DataOrderPostageItemsMeta(int mask) {
        this.id = "";
        this.shopProductId = "";
        this.productTypeId = "";
        this.productTypeValueId = "";
        this.price = "";
        this.discount = "";
        this.status = "";
        this.productId = "";
        this.productTypeName = "";
        this.type = "";
        this.productTypeValue = "";
        this.color = "";
        this.finalPrice = "";
    }

    /**
     * Same as passing 0: all fields empty.
     */
    public DataOrderPostageItemsMeta() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataOrderPostageItemsMeta)) {
            return false;
        }
        DataOrderPostageItemsMeta dataOrderPostageItemsMeta = (DataOrderPostageItemsMeta) obj;
        return g8.e_2.a(this.id, dataOrderPostageItemsMeta.id) && g8.e_2.a(this.shopProductId, dataOrderPostageItemsMeta.shopProductId) && g8.e_2.a(this.productTypeId, dataOrderPostageItemsMeta.productTypeId) && g8.e_2.a(this.productTypeValueId, dataOrderPostageItemsMeta.productTypeValueId) && g8.e_2.a(this.price, dataOrderPostageItemsMeta.price) && g8.e_2.a(this.discount, dataOrderPostageItemsMeta.discount) && g8.e_2.a(this.status, dataOrderPostageItemsMeta.status) && g8.e_2.a(this.productId, dataOrderPostageItemsMeta.productId) && g8.e_2.a(this.productTypeName, dataOrderPostageItemsMeta.productTypeName) && g8.e_2.a(this.type, dataOrderPostageItemsMeta.type) && g8.e_2.a(this.productTypeValue, dataOrderPostageItemsMeta.productTypeValue) && g8.e_2.a(this.color, dataOrderPostageItemsMeta.color) && g8.e_2.a(this.finalPrice, dataOrderPostageItemsMeta.finalPrice);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on id and finalPrice, so setting either to null makes this throw
        // NullPointerException. Any field added to equals must also be folded in here, so equal
        // objects keep equal hashes.
        return this.finalPrice.hashCode() + HashUtils.hashCombine(this.color, HashUtils.hashCombine(this.productTypeValue, HashUtils.hashCombine(this.type, HashUtils.hashCombine(this.productTypeName, HashUtils.hashCombine(this.productId, HashUtils.hashCombine(this.status, HashUtils.hashCombine(this.discount, HashUtils.hashCombine(this.price, HashUtils.hashCombine(this.productTypeValueId, HashUtils.hashCombine(this.productTypeId, HashUtils.hashCombine(this.shopProductId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The labels spell the ID fields as shopProductID, productTypeID, productTypeValueID and
        // productID, unlike the field names.
        StringBuilder sb = android.support.v4.media.c_2.b("DataOrderPostageItemsMeta(id=");
        sb.append(this.id);
        sb.append(", shopProductID=");
        sb.append(this.shopProductId);
        sb.append(", productTypeID=");
        sb.append(this.productTypeId);
        sb.append(", productTypeValueID=");
        sb.append(this.productTypeValueId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discount=");
        sb.append(this.discount);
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
        sb.append(this.color);
        sb.append(", finalPrice=");
        return TextUtils2.appendAndBuild(sb, this.finalPrice, ')');
    }
}
