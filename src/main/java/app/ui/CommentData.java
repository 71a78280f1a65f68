/*
 * A value holder for one comment record, with twelve string fields that all default to the empty
 * string. equals compares every field, hashCode combines them with the usual multiply-by-31 chain,
 * and toString lists them under the label DataComments.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CommentData {

    // Fields
    public String id = "";
    public String shopID = "";
    public String productID = "";
    public String rank = "";
    public String comment = "";
    public String answer = "";
    public String status = "";
    public String productPicture = "";
    public String productName = "";
    public String shopName = "";
    public String userFullName = "";
    public String time = "";

    // Constructor
    public CommentData(int mask) {
    }

    // Convenience constructor
    public CommentData() {
        this(0);
    }

    // equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommentData)) return false;

        CommentData other = (CommentData) obj;

        // Intrinsics.areEqual compares with equals and tolerates null, so two null fields count as
        // equal.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.shopID, other.shopID)) return false;
        if (!Intrinsics.areEqual(this.productID, other.productID)) return false;
        if (!Intrinsics.areEqual(this.rank, other.rank)) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;
        if (!Intrinsics.areEqual(this.answer, other.answer)) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        if (!Intrinsics.areEqual(this.productPicture, other.productPicture)) return false;
        if (!Intrinsics.areEqual(this.productName, other.productName)) return false;
        if (!Intrinsics.areEqual(this.shopName, other.shopName)) return false;
        if (!Intrinsics.areEqual(this.userFullName, other.userFullName)) return false;
        if (!Intrinsics.areEqual(this.time, other.time)) return false;

        return true;
    }

    // hashCode
    @Override
    public int hashCode() {
        // hashCode calls hashCode on each field directly, so it throws NullPointerException if any
        // field has been set to null, even though equals accepts nulls. Because it covers the same
        // fields as equals, equal objects get equal hashes.
        int result = this.id.hashCode();
        // Each step multiplies by 31 before adding the next field. With id "a" (97) and shopID "b"
        // (98), the running value is 97 × 31 + 98 = 3105.
        result = result * 31 + this.shopID.hashCode();
        result = result * 31 + this.productID.hashCode();
        result = result * 31 + this.rank.hashCode();
        result = result * 31 + this.comment.hashCode();
        result = result * 31 + this.answer.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.productPicture.hashCode();
        result = result * 31 + this.productName.hashCode();
        result = result * 31 + this.shopName.hashCode();
        result = result * 31 + this.userFullName.hashCode();
        result = result * 31 + this.time.hashCode();

        return result;
    }

    // toString
    @Override
    public String toString() {
        return "DataComments(" +
                "id=" + this.id +
                ", shopID=" + this.shopID +
                ", productID=" + this.productID +
                ", rank=" + this.rank +
                ", comment=" + this.comment +
                ", answer=" + this.answer +
                ", status=" + this.status +
                ", productPicture=" + this.productPicture +
                ", productName=" + this.productName +
                ", shopName=" + this.shopName +
                ", userFullName=" + this.userFullName +
                ", time=" + this.time +
                ')';
    }
}
