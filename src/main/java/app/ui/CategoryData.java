/*
 * Holds one category node: text fields plus a list of child categories, so categories can form a
 * tree. equals, hashCode and toString cover all fields including children. Comparing, hashing or
 * printing a category therefore walks every descendant through the list's own equals, hashCode and
 * toString. The fields are public and mutable.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryData {

    public String id = "";

    public String image = "";

    public String title = "";

    public String parentName = "";

    public String parentId = "";

    public String productLimit = "";

    public String position = "";

    public String shopId = "";

    /**
     * Each instance gets its own empty ArrayList, so adding to one category's children never
     * affects another. The tree must not loop back to an ancestor, or equals, hashCode and
     * toString recurse until the stack overflows.
     */
    public List<CategoryData> children = new ArrayList<>();

    // The parameter is not used; all fields start with their defaults.
    public CategoryData(Object o) {
    }

    public CategoryData() {
        // Delegates with null, which the other constructor ignores.
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryData)) {
            return false;
        }
        CategoryData category = (CategoryData) other;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, category.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, category.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentName, category.parentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, category.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productLimit, category.productLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, category.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopId, category.shopId)) {
            return false;
        }
        // List equality requires the same size and pairwise equal children in order, recursing
        // into each child's own fields.
        return Intrinsics.areEqual(this.children, category.children);
    }

    @Override
    public final int hashCode() {
        // The children list's hashCode visits every child's hashCode, so the cost grows with the
        // whole subtree. id is hashed directly and throws NullPointerException if set to null.
        return this.children.hashCode() + ShopHashUtil.hashCombine(this.shopId, ShopHashUtil.hashCombine(this.position, ShopHashUtil.hashCombine(this.productLimit, ShopHashUtil.hashCombine(this.parentId, ShopHashUtil.hashCombine(this.parentName, ShopHashUtil.hashCombine(this.title, ShopHashUtil.hashCombine(this.image, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Printed with the label DataCategories, the keys parentID and shopID, and child for the
        // children list.
        StringBuilder sb = new StringBuilder("DataCategories(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", parentName=");
        sb.append(this.parentName);
        sb.append(", parentID=");
        sb.append(this.parentId);
        sb.append(", productLimit=");
        sb.append(this.productLimit);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", shopID=");
        sb.append(this.shopId);
        sb.append(", child=");
        // The list prints as [..] with each child's full toString inside it, recursively.
        sb.append(this.children);
        sb.append(')');
        return sb.toString();
    }
}
