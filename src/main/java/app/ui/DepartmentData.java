/*
 * A value holder for a department with an id and a title, both defaulting to the empty string.
 * equals, hashCode and toString all cover the same two fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentData {
    // Fields
    public String id = "";
    public String title = "";

    // Constructor
    public DepartmentData(int mask) {
    }

    public DepartmentData() {
        this(0);
    }

    // equals
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DepartmentData)) {
            return false;
        }

        DepartmentData otherDepartment = (DepartmentData) other;

        if (!Intrinsics.areEqual(this.id, otherDepartment.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, otherDepartment.title)) {
            return false;
        }

        return true;
    }

    // hashCode
    @Override
    public int hashCode() {
        // With id "a" (97) and title "b" (98), the hash is 97 × 31 + 98 = 3105. It throws if
        // either field is null, unlike equals.
        int hash = this.id.hashCode() * 31;
        return hash + this.title.hashCode();
    }

    // toString
    @Override
    public String toString() {
        return "DataDepartment(" +
                "id=" + this.id + ", " +
                "title=" + this.title + ')';
    }
}
