/*
 * A value holder for a discount with title, content, code, time and price strings, all defaulting
 * to empty. Equality and hashing use all five fields, so two discounts match only when every field
 * matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountData {
    // Fields
    public String title = "";
    public String content = "";
    public String code = "";
    public String time = "";
    public String price = "";

    // Constructor
    public DiscountData(int mask) {
    }

    // Convenience constructor with default values
    public DiscountData() {
        this(0);
    }

    // Equals function
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof DiscountData)) return false;

        DiscountData other = (DiscountData) obj;

        if (!Intrinsics.areEqual(this.title, other.title)) return false;

        if (!Intrinsics.areEqual(this.content, other.content)) return false;

        if (!Intrinsics.areEqual(this.code, other.code)) return false;

        if (!Intrinsics.areEqual(this.time, other.time)) return false;

        if (!Intrinsics.areEqual(this.price, other.price)) return false;

        return true;
    }

    // hashCode function
    @Override
    public int hashCode() {
        // It throws NullPointerException when a field is null. All five fields are empty by
        // default, so a default instance hashes to 0.
        int result = this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.time.hashCode();
        result = result * 31 + this.price.hashCode();

        return result;
    }

    // toString function
    @Override
    public String toString() {
        return "DataDiscounts(" +
                "title=" + this.title +
                ", content=" + this.content +
                ", code=" + this.code +
                ", time=" + this.time +
                ", price=" + this.price + ")";
    }
}
