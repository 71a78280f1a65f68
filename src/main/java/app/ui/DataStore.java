/*
 * Describes a store with ten text fields: id, title, description, discount, rank, order count,
 * fastSend, status, comment count and link. Each field is empty until assigned. The class is
 * Serializable, and equals, hashCode and toString all walk the fields in the same declaration
 * order.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DataStore implements java.io.Serializable {
    @NonNull
    public String id = "";
    @NonNull
    public String title = "";
    @NonNull
    public String description = "";
    /**
     * Numeric-looking values such as discount, rank and the counts are stored as strings, so
     * equality compares their text and "05" differs from "5".
     */
    @NonNull
    public String discount = "";
    @NonNull
    public String rank = "";
    @NonNull
    public String orderCount = "";
    @NonNull
    public String fastSend = "";
    @NonNull
    public String status = "";
    @NonNull
    public String commentCount = "";
    @NonNull
    public String link = "";

    public DataStore(int mask) {
    }

    public DataStore() {
        this(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataStore(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", discount=");
        builder.append(this.discount);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", orderCount=");
        builder.append(this.orderCount);
        builder.append(", fastSend=");
        builder.append(this.fastSend);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", commentCount=");
        builder.append(this.commentCount);
        builder.append(", link=");
        return TextUtils2.appendWithSuffix(builder, this.link, ')');
    }

    @Override
    public int hashCode() {
        // Read the nesting from the inside out. id's hash times 31 is folded with title, then
        // description, and so on through commentCount, and link's own hash is added at the end. A
        // field added to equals must also be added here to keep the two consistent.
        return this.link.hashCode() + ShopHashUtil.hashCombine(this.commentCount, ShopHashUtil.hashCombine(this.status, ShopHashUtil.hashCombine(this.fastSend, ShopHashUtil.hashCombine(this.orderCount, ShopHashUtil.hashCombine(this.rank, ShopHashUtil.hashCombine(this.discount, ShopHashUtil.hashCombine(this.description, ShopHashUtil.hashCombine(this.title, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        // A null or non-DataStore argument returns false here.
        if (!(other instanceof DataStore))
            return false;
        DataStore that = (DataStore) other;
        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.title, that.title))
            return false;
        if (!Intrinsics.areEqual(this.description, that.description))
            return false;
        if (!Intrinsics.areEqual(this.discount, that.discount))
            return false;
        if (!Intrinsics.areEqual(this.rank, that.rank))
            return false;
        if (!Intrinsics.areEqual(this.orderCount, that.orderCount))
            return false;
        if (!Intrinsics.areEqual(this.fastSend, that.fastSend))
            return false;
        if (!Intrinsics.areEqual(this.status, that.status))
            return false;
        if (!Intrinsics.areEqual(this.commentCount, that.commentCount))
            return false;
        if (!Intrinsics.areEqual(this.link, that.link))
            return false;
        return true;
    }
}
