/*
 * A value holder for one service order, with eight string fields that default to empty. equals
 * checks them in declaration order and stops at the first difference. hashCode folds the same
 * fields in the same order, so equal orders hash equally.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrderData {
    // Fields
    public String id = "";
    public String operatorID = "";
    public String paymentRecordID = "";
    public String time = "";
    public String status = "";
    public String categoryParentTitle = "";
    public String categoryChildTitle = "";
    public String price = "";

    // Constructor
    public ServiceOrderData(int mask) {
    }

    public ServiceOrderData() {
        this(0);
    }

    // equals function
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ServiceOrderData)) {
            return false;
        }

        ServiceOrderData otherTicket = (ServiceOrderData) other;

        // areEqual is null-tolerant, so equals works even when a field was set to null.
        if (!Intrinsics.areEqual(this.id, otherTicket.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.operatorID, otherTicket.operatorID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.paymentRecordID, otherTicket.paymentRecordID)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.time, otherTicket.time)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, otherTicket.status)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categoryParentTitle, otherTicket.categoryParentTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categoryChildTitle, otherTicket.categoryChildTitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.price, otherTicket.price)) {
            return false;
        }

        return true;
    }

    // hashCode function
    @Override
    public int hashCode() {
        // Each field is added and then the sum is multiplied by 31, except price, which is added
        // last without a multiply. This gives the same result as the usual result = result × 31 +
        // field chain.
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.operatorID.hashCode()) * 31;
        hash = (hash + this.paymentRecordID.hashCode()) * 31;
        hash = (hash + this.time.hashCode()) * 31;
        hash = (hash + this.status.hashCode()) * 31;
        hash = (hash + this.categoryParentTitle.hashCode()) * 31;
        hash = (hash + this.categoryChildTitle.hashCode()) * 31;
        // With every field empty, each term is 0, so a default order hashes to 0. A null field
        // makes this throw.
        hash = hash + this.price.hashCode();

        return hash;
    }

    // toString function
    @Override
    public String toString() {
        return "DataServiceOrder(" +
                "id=" + this.id + ", " +
                "operatorID=" + this.operatorID + ", " +
                "paymentRecordID=" + this.paymentRecordID + ", " +
                "time=" + this.time + ", " +
                "status=" + this.status + ", " +
                "categoryParentTitle=" + this.categoryParentTitle + ", " +
                "categoryChildTitle=" + this.categoryChildTitle + ", " +
                "price=" + this.price + ')';
    }
}
