/*
 * Holds one service category's id, title, parent id, description and image as mutable strings that
 * start at "". equals, hashCode and toString cover all five fields. It links to a parent only
 * through the parentId text and keeps no child list.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCategoryData {

    public String id = "";

    public String title = "";

    /**
     * Plain text, matched only by string equality wherever it is compared with an id.
     */
    public String parentId = "";

    public String description = "";

    public String image = "";

    // The int parameter is not used; all fields start with their defaults.
    public ServiceCategoryData(int i) {
    }

    public ServiceCategoryData() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceCategoryData)) {
            return false;
        }
        // Compares the fields in declaration order and returns false at the first mismatch,
        // accepting nulls through Intrinsics.areEqual.
        ServiceCategoryData category = (ServiceCategoryData) other;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, category.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, category.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, category.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, category.image);
    }

    @Override
    public final int hashCode() {
        // id and image are hashed by calling hashCode directly, so a null in either throws
        // NullPointerException.
        return this.image.hashCode() + ShopHashUtil.hashCombine(this.description, ShopHashUtil.hashCombine(this.parentId, ShopHashUtil.hashCombine(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Printed with the label DataServiceCategory and the key parentID for parentId.
        StringBuilder sb = new StringBuilder("DataServiceCategory(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", parentID=");
        sb.append(this.parentId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        return TextUtils2.appendWithSuffix(sb, this.image, ')');
    }
}
