/*
 * Mutable record for a brand entry with an id, a title and a checked flag; its equals, hashCode
 * and toString cover all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BrandData {
    public String id = "";
    public String title = "";
    public boolean checked = false;

    public BrandData(int marker) {
    }

    public BrandData() {
        this(0);
    }

    /**
     * Folds id, title and checked in the same order that equals compares them; checked adds 1 when
     * true and 0 when false.
     */
    public int hashCode() {
        int result = 31 * this.id.hashCode();

        result = ShopHashUtil.hashCombine(this.title, result, 31);

        return result + (this.checked ? 1 : 0);
    }

    public String toString() {
        return "DataBrands(id=" + this.id + ", title=" + this.title + ", checked=" + this.checked + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandData)) {
            return false;
        }
        BrandData brandData = (BrandData) other;
        if (!Intrinsics.areEqual(this.id, brandData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, brandData.title)) {
            return false;
        }
        return this.checked == brandData.checked;
    }
}
