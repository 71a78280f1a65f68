/*
 * Holds one payment record in seven mutable String fields that start empty, compared field by
 * field and dumped as text.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataPaymentRecords {
    public String id, price, description, paymentTime, userPaymentTime, type, status;

    /**
     * The int argument is ignored; each field starts as an empty string.
     */
    public DataPaymentRecords(int mask) {
        this.id = "";
        this.price = "";
        this.description = "";
        this.paymentTime = "";
        this.userPaymentTime = "";
        this.type = "";
        this.status = "";
    }

    public DataPaymentRecords() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPaymentRecords)) {
            return false;
        }
        DataPaymentRecords dataPaymentRecords = (DataPaymentRecords) obj;
        // Null-safe comparison over all seven fields, where null equals null.
        return Intrinsics.areEqual(this.id, dataPaymentRecords.id) && Intrinsics.areEqual(this.price, dataPaymentRecords.price) && Intrinsics.areEqual(this.description, dataPaymentRecords.description) && Intrinsics.areEqual(this.paymentTime, dataPaymentRecords.paymentTime) && Intrinsics.areEqual(this.userPaymentTime, dataPaymentRecords.userPaymentTime) && Intrinsics.areEqual(this.type, dataPaymentRecords.type) && Intrinsics.areEqual(this.status, dataPaymentRecords.status);
    }

    @Override
    public final int hashCode() {
        // Same scheme as DataOrderPostageItemsMeta: id.hashCode() * 31, then each field through
        // ShopHashUtil.hashCombine in declaration order, with status.hashCode() added last. A null
        // field throws NullPointerException here.
        return this.status.hashCode() + ShopHashUtil.hashCombine(this.type, ShopHashUtil.hashCombine(this.userPaymentTime, ShopHashUtil.hashCombine(this.paymentTime, ShopHashUtil.hashCombine(this.description, ShopHashUtil.hashCombine(this.price, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPaymentRecords(id=");
        sb.append(this.id);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", paymentTime=");
        sb.append(this.paymentTime);
        sb.append(", userPaymentTime=");
        sb.append(this.userPaymentTime);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        // TextUtils2.appendWithSuffix adds the status and the closing ')' and its result is
        // returned.
        return TextUtils2.appendWithSuffix(sb, this.status, ')');
    }
}
