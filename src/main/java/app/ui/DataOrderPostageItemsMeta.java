/*
 * Holds the metadata of one order item in thirteen mutable String fields, all starting as empty
 * strings, with field-by-field equality, a matching hash and a readable dump. equals and hashCode
 * read the same fields, so instances that compare equal hash alike as long as no field is null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataOrderPostageItemsMeta {
    /**
     * The fields are public and non-final, so callers fill them after construction, and nothing
     * keeps them non-null once reassigned.
     */
    public String id, shopProductId, productTypeId, productTypeValueId, price, discount, status, productId, productTypeName, type, productTypeValue, color, finalPrice;

    /**
     * The int argument is never read; every field starts as an empty string whatever value is
     * passed.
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
        // Intrinsics.areEqual is null-safe, so two null fields compare equal, and all thirteen
        // fields must match.
        return Intrinsics.areEqual(this.id, dataOrderPostageItemsMeta.id) && Intrinsics.areEqual(this.shopProductId, dataOrderPostageItemsMeta.shopProductId) && Intrinsics.areEqual(this.productTypeId, dataOrderPostageItemsMeta.productTypeId) && Intrinsics.areEqual(this.productTypeValueId, dataOrderPostageItemsMeta.productTypeValueId) && Intrinsics.areEqual(this.price, dataOrderPostageItemsMeta.price) && Intrinsics.areEqual(this.discount, dataOrderPostageItemsMeta.discount) && Intrinsics.areEqual(this.status, dataOrderPostageItemsMeta.status) && Intrinsics.areEqual(this.productId, dataOrderPostageItemsMeta.productId) && Intrinsics.areEqual(this.productTypeName, dataOrderPostageItemsMeta.productTypeName) && Intrinsics.areEqual(this.type, dataOrderPostageItemsMeta.type) && Intrinsics.areEqual(this.productTypeValue, dataOrderPostageItemsMeta.productTypeValue) && Intrinsics.areEqual(this.color, dataOrderPostageItemsMeta.color) && Intrinsics.areEqual(this.finalPrice, dataOrderPostageItemsMeta.finalPrice);
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and feeds each later field, in declaration order, through
        // ShopHashUtil.hashCombine with factor 31, adding finalPrice.hashCode() last. Each field's
        // hashCode is called directly, so a null field throws NullPointerException here even
        // though equals accepts it.
        return this.finalPrice.hashCode() + ShopHashUtil.hashCombine(this.color, ShopHashUtil.hashCombine(this.productTypeValue, ShopHashUtil.hashCombine(this.type, ShopHashUtil.hashCombine(this.productTypeName, ShopHashUtil.hashCombine(this.productId, ShopHashUtil.hashCombine(this.status, ShopHashUtil.hashCombine(this.discount, ShopHashUtil.hashCombine(this.price, ShopHashUtil.hashCombine(this.productTypeValueId, ShopHashUtil.hashCombine(this.productTypeId, ShopHashUtil.hashCombine(this.shopProductId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The labels spell the id fields with a capital ID (shopProductID, productTypeID,
        // productTypeValueID, productID), unlike the field names, so log searches must use that
        // spelling.
        StringBuilder sb = new StringBuilder("DataOrderPostageItemsMeta(id=");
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
        // The last value and the closing ')' go through TextUtils2.appendWithSuffix, whose result
        // is returned.
        return TextUtils2.appendWithSuffix(sb, this.finalPrice, ')');
    }
}
