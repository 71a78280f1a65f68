/*
 * Holds five string fields that start empty, plus an availability flag that starts true, and
 * compares instances by value. equals checks every field, hashCode folds the strings together and
 * adds the flag, and toString prints them under the label DataHomeItemList.
 */
package app.ui;

import java.util.Objects;

public final class HomeItemList {

    public String title = "";
    public String catId = "";
    public String shopId = "";
    public String labelId = "";
    public String brandId = "";

    public boolean isAvailable = true;

    /**
     * The int argument is ignored, so both constructors give empty strings and isAvailable true.
     */
    public HomeItemList(int mask) {
    }

    public HomeItemList() {
        this(0);
    }

    @Override
    public final String toString() {
        // The printed labels use upper-case ID suffixes (catID, shopID, labelID, brandID), which
        // differ from the field names.
        StringBuilder sb = new StringBuilder("DataHomeItemList(title=");
        sb.append(title);
        sb.append(", catID=");
        sb.append(catId);
        sb.append(", shopID=");
        sb.append(shopId);
        sb.append(", labelID=");
        sb.append(labelId);
        sb.append(", brandID=");
        sb.append(brandId);
        sb.append(", isAvailable=");
        sb.append(isAvailable);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Strings are folded in declaration order, starting from title's hash times 31, with
        // multiplier 31 at each step.
        int hash = ShopHashUtil.hashCombine(brandId, ShopHashUtil.hashCombine(labelId, ShopHashUtil.hashCombine(shopId, ShopHashUtil.hashCombine(catId, title.hashCode() * 31, 31), 31), 31), 31);
        // The flag adds 1 when true. Two items whose strings match but whose flags differ
        // therefore hash exactly 1 apart.
        return hash + (isAvailable ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeItemList)) {
            return false;
        }
        HomeItemList other = (HomeItemList) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(catId, other.catId)) {
            return false;
        }
        if (!Objects.equals(shopId, other.shopId)) {
            return false;
        }
        if (!Objects.equals(labelId, other.labelId)) {
            return false;
        }
        if (!Objects.equals(brandId, other.brandId)) {
            return false;
        }
        // The flag is compared last, only after all five strings have matched.
        return isAvailable == other.isAvailable;
    }
}
