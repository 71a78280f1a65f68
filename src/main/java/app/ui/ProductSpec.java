/*
 * Mutable record pairing a title with a value, plus two int fields, position and isImportant.
 * These start empty or zero. equals, hashCode and toString all cover all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSpec {
    public String title = "";
    public String value = "";
    public int position = 0;
    public int isImportant = 0;

    /**
     * The int argument is ignored; both constructors leave the defaults in place.
     */
    public ProductSpec(int i) {}

    public ProductSpec() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductSpec)) {
            return false;
        }
        ProductSpec other2 = (ProductSpec) other;
        if (!Intrinsics.areEqual(title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other2.value)) {
            return false;
        }
        if (position != other2.position) {
            return false;
        }
        if (isImportant == other2.isImportant) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() * 31, folds in value through ShopHashUtil.hashCombine, adds
        // position, multiplies by 31 and adds isImportant. A null title throws
        // NullPointerException here.
        return isImportant + ((ShopHashUtil.hashCombine(value, (title.hashCode() * 31), 31) + position) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder a = new StringBuilder("DataProductSpec(title=");
        a.append(title);
        a.append(", value=");
        a.append(value);
        a.append(", position=");
        a.append(position);
        a.append(", isImportant=");
        a.append(isImportant);
        a.append(')');
        return a.toString();
    }
}
