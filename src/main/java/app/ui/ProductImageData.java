/*
 * Value holder for a product picture string and its position; equality, hash and text output all
 * use both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImageData {
    public int position;
    public String picture;
    public ProductImageData() {
        // Chains down to position 0 and an empty picture.
        this(0);
    }
    /**
     * Passes 0 and an empty string on, so the int argument has no effect on the result.
     */
    public ProductImageData(int i) {
        this(0, "");
    }
    public ProductImageData(int i, String str) {
        // Picture has to be non-null because hashCode calls picture.hashCode() directly.
        Intrinsics.checkNotNullParameter(str, "picture");
        this.picture = str;
        this.position = i;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductImageData)) {
            return false;
        }
        ProductImageData dataProductImages = (ProductImageData) obj;
        if (!Intrinsics.areEqual(this.picture, dataProductImages.picture)) {
            return false;
        }
        return this.position == dataProductImages.position;
    }
    @Override
    public final int hashCode() {
        // For picture "a" (hash 97) and position 2 the result is 97 * 31 + 2 = 3009.
        return (this.picture.hashCode() * 31) + this.position;
    }
    @Override
    public final String toString() {
        // The text output uses the name DataProductImages, not the class name.
        return new StringBuilder("DataProductImages(picture=").append(this.picture)
                .append(", position=").append(this.position).append(')').toString();
    }
}
