/*
 * Holds five string fields, each starting as an empty string, and compares instances by value.
 * equals checks all five with Objects.equals, hashCode folds all five together, and toString
 * prints them under the label DataHomeItem.
 */
package app.ui;

import java.util.Objects;

public final class HomeItem {

    public String title = "";
    public String position = "";
    public String picture = "";
    public String linkType = "";
    public String link = "";

    /**
     * The int argument is ignored, so both constructors leave every field at its empty default.
     */
    public HomeItem(int mask) {
    }

    public HomeItem() {
        this(0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendWithSuffix(new StringBuilder("DataHomeItem(title=").append(title).append(", position=").append(position).append(", picture=").append(picture).append(", linkType=").append(linkType).append(", link="), link, ')');
    }

    @Override
    public final int hashCode() {
        // The hash is built inside-out. Title's hash times 31 is combined with position, then
        // picture, then linkType, each with multiplier 31. Link's hash is added last, outside any
        // combine.
        return link.hashCode() + ShopHashUtil.hashCombine(linkType, ShopHashUtil.hashCombine(picture, ShopHashUtil.hashCombine(position, title.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeItem)) {
            return false;
        }
        HomeItem other = (HomeItem) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(position, other.position)) {
            return false;
        }
        if (!Objects.equals(picture, other.picture)) {
            return false;
        }
        if (!Objects.equals(linkType, other.linkType)) {
            return false;
        }
        if (!Objects.equals(link, other.link)) {
            return false;
        }
        return true;
    }
}
