/*
 * Describes a home-screen banner by id, image, type and link, all of them empty strings until
 * assigned. It is Serializable, and it compares, hashes and prints itself by those four fields in
 * declaration order.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DataHomeBanner implements java.io.Serializable {
    @NonNull
    public String id = "";
    @NonNull
    public String image = "";
    @NonNull
    public String type = "";
    @NonNull
    public String link = "";

    public DataHomeBanner(int mask) {
    }

    public DataHomeBanner() {
        this(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataHomeBanner(id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", link=");
        return TextUtils2.appendWithSuffix(builder, this.link, ')');
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, folds in image and then type through
        // ShopHashUtil.hashCombine, and adds link's hash last. This is the same order equals uses,
        // so equal banners get equal hashes.
        return this.link.hashCode() + ShopHashUtil.hashCombine(this.type, ShopHashUtil.hashCombine(this.image, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity shortcut returns true before any field is compared. A null or foreign
        // object fails the instanceof test below.
        if (this == other)
            return true;
        if (!(other instanceof DataHomeBanner))
            return false;
        DataHomeBanner that = (DataHomeBanner) other;
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.image, that.image))
            return false;
        if (!Intrinsics.areEqual(this.type, that.type))
            return false;
        if (!Intrinsics.areEqual(this.link, that.link))
            return false;
        return true;
    }
}
