/*
 * Plain mutable record of seven public string fields, each starting as the empty string, with
 * value semantics on top. equals compares all seven fields with null-safe Kotlin equality,
 * hashCode folds all seven into one int, and toString prints them as a labelled list. Nothing
 * validates or normalises the values, so callers may store null or any text in any field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AwaitingComments {
    public String productId = "";
    public String shopId = "";
    public String id = "";
    public String orderMetaItemId = "";
    public String shopProductId = "";
    public String productPicture = "";
    public String productName = "";

    /**
     * The int argument is ignored, and the no-argument constructor passes 0, so both constructors
     * leave every field at its empty default.
     */
    public AwaitingComments(int i) {}

    public AwaitingComments() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingComments)) {
            return false;
        }
        AwaitingComments other2 = (AwaitingComments) other;
        // Fields are compared in a fixed order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so objects whose fields were set to null
        // still compare without throwing.
        if (!Intrinsics.areEqual(id, other2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopId, other2.shopId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderMetaItemId, other2.orderMetaItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(shopProductId, other2.shopProductId)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, other2.productId)) {
            return false;
        }
        if (Intrinsics.areEqual(productPicture, other2.productPicture)) {
            return Intrinsics.areEqual(productName, other2.productName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() and productName.hashCode() are called directly, so a null in either throws
        // NullPointerException here. The other five fields go through nested
        // ShopHashUtil.hashCombine calls, each given 31 as its last argument.
        return productName.hashCode() + ShopHashUtil.hashCombine(productPicture, ShopHashUtil.hashCombine(productId, ShopHashUtil.hashCombine(shopProductId, ShopHashUtil.hashCombine(orderMetaItemId, ShopHashUtil.hashCombine(shopId, (id.hashCode() * 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output starts with the label DataAwaitingComments and writes the id labels as
        // shopID, productID and so on, so the printed text does not match the Java field names.
        StringBuilder sb = new StringBuilder("DataAwaitingComments(id=");
        sb.append(id);
        sb.append(", shopID=");
        sb.append(shopId);
        sb.append(", orderMetaItemID=");
        sb.append(orderMetaItemId);
        sb.append(", shopProductID=");
        sb.append(shopProductId);
        sb.append(", productID=");
        sb.append(productId);
        sb.append(", productPicture=");
        sb.append(productPicture);
        sb.append(", productName=");
        // appendWithSuffix appends productName and then the closing parenthesis, and returns the
        // finished string.
        return TextUtils2.appendWithSuffix(sb, productName, ')');
    }
}
