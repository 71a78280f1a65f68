package app.ui;

/**
 * Value holder for one payment record. Equality covers all seven string fields.
 */
public final class DataPaymentRecords {
    public String id, price, description, paymentTime, userPaymentTime, type, status;

    /**
     * mask is ignored. Fields start as empty strings, never null.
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
        return g8.e_2.a(this.id, dataPaymentRecords.id) && g8.e_2.a(this.price, dataPaymentRecords.price) && g8.e_2.a(this.description, dataPaymentRecords.description) && g8.e_2.a(this.paymentTime, dataPaymentRecords.paymentTime) && g8.e_2.a(this.userPaymentTime, dataPaymentRecords.userPaymentTime) && g8.e_2.a(this.type, dataPaymentRecords.type) && g8.e_2.a(this.status, dataPaymentRecords.status);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on id and status, so a null in either throws
        // NullPointerException. Keep the folded fields in step with equals.
        return this.status.hashCode() + HashUtils.hashCombine(this.type, HashUtils.hashCombine(this.userPaymentTime, HashUtils.hashCombine(this.paymentTime, HashUtils.hashCombine(this.description, HashUtils.hashCombine(this.price, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.b("DataPaymentRecords(id=");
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
        return TextUtils2.appendAndBuild(sb, this.status, ')');
    }
}
