/*
 * A shop time slot made of an id, a start time, an end time and a fastSend value, all held as
 * strings and empty by default. Equality, hashing and toString cover these four fields.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DataShopTimes {
    @NonNull
    public String shopTimeID = "";
    @NonNull
    public String startTime = "";
    @NonNull
    public String endTime = "";
    /**
     * fastSend is held as text, so equals treats different spellings such as "1" and "true" as
     * different values.
     */
    @NonNull
    public String fastSend = "";

    public DataShopTimes(int mask) {
    }

    public DataShopTimes() {
        this(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataShopTimes(shopTimeID=");
        builder.append(this.shopTimeID);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", fastSend=");
        return TextUtils2.appendWithSuffix(builder, this.fastSend, ')');
    }

    @Override
    public int hashCode() {
        // Chains id, startTime, endTime and fastSend in declaration order, matching the fields
        // equals compares. Mutating a field after the object is placed in a hash set leaves it
        // under its old hash.
        return this.fastSend.hashCode() + ShopHashUtil.hashCombine(this.endTime, ShopHashUtil.hashCombine(this.startTime, this.shopTimeID.hashCode() * 31, 31), 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof DataShopTimes))
            return false;
        DataShopTimes that = (DataShopTimes) other;
        if (!Intrinsics.areEqual(this.shopTimeID, that.shopTimeID))
            return false;
        if (!Intrinsics.areEqual(this.startTime, that.startTime))
            return false;
        if (!Intrinsics.areEqual(this.endTime, that.endTime))
            return false;
        if (!Intrinsics.areEqual(this.fastSend, that.fastSend))
            return false;
        return true;
    }
}
