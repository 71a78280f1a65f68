/*
 * A value holder for a service operator with an id and a full name, both empty by default. equals,
 * hashCode and toString cover exactly these two fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOperatorData {

    // Fields
    public String id = "";
    public String fullName = "";

    // Constructor
    public ServiceOperatorData(int mask) {
    }

    // Convenience constructor
    public ServiceOperatorData() {
        this(0);
    }

    // equals
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ServiceOperatorData)) {
            return false;
        }

        ServiceOperatorData otherData = (ServiceOperatorData) other;

        if (!Intrinsics.areEqual(
            this.id,
            otherData.id)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
            this.fullName,
            otherData.fullName)
        ) {
            return false;
        }

        return true;
    }

    // hashCode
    @Override
    public int hashCode() {
        // With id "a" (97) and fullName "b" (98), the hash is 97 × 31 + 98 = 3105. It throws
        // NullPointerException if either field is null.
        int hash = this.id.hashCode();
        hash = hash * 31 + this.fullName.hashCode();

        return hash;
    }

    // toString
    @Override
    public String toString() {
        String str = "DataServiceOperator(" +
        "id=" + this.id + ", " +
        "fullName=" + this.fullName + ')';

        return str;
    }
}
