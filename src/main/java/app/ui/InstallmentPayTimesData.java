/*
 * Holds a single int. Equality and hash come from value alone, and toString prints it as
 * DataInstallmentPayTimes(value=N).
 */
package app.ui;

public final class InstallmentPayTimesData {
    /**
     * The field is mutable and is also the hash, so changing it after the object is stored in a
     * hash-based collection makes it unfindable there.
     */
    public int value;

    public InstallmentPayTimesData() {
        this(0);
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataInstallmentPayTimes(value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }

    public InstallmentPayTimesData(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InstallmentPayTimesData)) return false;
        InstallmentPayTimesData other = (InstallmentPayTimesData) obj;
        if (value != other.value) return false;
        return true;
    }
}
