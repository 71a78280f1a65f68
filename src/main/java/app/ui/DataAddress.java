/*
 * Holds one saved address as nine string fields, each starting as an empty string, with value
 * equality over every field. equals and hashCode cover the same nine fields, so two addresses with
 * identical text in all of them behave as the same key in maps and sets.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataAddress {
    public String id = "";
    public String provinceID = "";
    public String cityID = "";
    public String address = "";
    public String tel = "";
    public String zipCode = "";
    public String locationLat = "";
    public String locationLong = "";
    public String isDefault = "";

    // Used by the no-argument constructor; the argument is ignored.
    public DataAddress(int i) {}

    @Override
    public final int hashCode() {
        // The hash starts from the id hash times 31. Each following field is then folded into the
        // running value by ShopHashUtil.hashCombine with multiplier 31, and isDefault is added
        // last without a further multiply.
        int hash = this.id.hashCode() * 31;
        int hash1 = ShopHashUtil.hashCombine(provinceID, hash, 31);
        int hash2 = ShopHashUtil.hashCombine(cityID, hash1, 31);
        int hash3 = ShopHashUtil.hashCombine(address, hash2, 31);
        int hash4 = ShopHashUtil.hashCombine(tel, hash3, 31);
        int hash5 = ShopHashUtil.hashCombine(zipCode, hash4, 31);
        int hash6 = ShopHashUtil.hashCombine(locationLat, hash5, 31);
        int hash7 = ShopHashUtil.hashCombine(locationLong, hash6, 31);
        return this.isDefault.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        // The builder carries the text up to "isDefault=", and TextUtils2.appendWithSuffix
        // receives isDefault and the closing parenthesis to finish it.
        return TextUtils2.appendWithSuffix(new StringBuilder("DataAddress(id=").append(id).append(", provinceID=").append(provinceID)
                .append(", cityID=").append(cityID).append(", address=").append(address).append(", tel=").append(tel)
                .append(", zipCode=").append(zipCode).append(", locationLat=").append(locationLat).append(", locationLong=").append(locationLong)
                .append(", isDefault="), isDefault, ')');
    }

    public DataAddress() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataAddress)) {
            return false;
        }
        DataAddress other = (DataAddress) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so a field set to null does not throw
        // here.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(provinceID, other.provinceID)) {
            return false;
        }
        if (!Intrinsics.areEqual(cityID, other.cityID)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(tel, other.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipCode, other.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationLat, other.locationLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationLong, other.locationLong)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDefault, other.isDefault)) {
            return false;
        }
        return true;
    }
}
