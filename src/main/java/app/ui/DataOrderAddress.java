/*
 * Mutable record for one delivery address, with value equality. equals compares all eleven fields,
 * and hashCode folds each of them into one running hash with multiplier 31 through
 * ShopHashUtil.hashCombine. toString prints every field in declaration order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DataOrderAddress {
    /**
     * Strings start as "" and coordinates as 0.0, so a fresh instance can be compared, hashed and
     * printed. hashCode calls id.hashCode() and cityID.hashCode() directly, so those two fields
     * must not be set to null.
     */
    public String id = "";
    public String address = "";
    public String tel = "";
    public String zipCode = "";
    public double locationLat = 0.0d;
    public double locationLong = 0.0d;
    public String isDefault = "";
    public String status = "";
    public String provinceName = "";
    public String cityName = "";
    public String cityID = "";

    // The argument is ignored; all fields start empty.
    public DataOrderAddress(int i) {
    }

    /**
     * Delegates with 0, so both constructors produce the same empty record.
     */
    public DataOrderAddress() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataOrderAddress)) {
            return false;
        }
        DataOrderAddress orderAddress = (DataOrderAddress) obj;
        // The coordinates are compared as boxed Double values, which means by their bits: NaN
        // equals NaN, and 0.0 differs from -0.0. This matches the doubleToLongBits hashing in
        // hashCode.
        return Intrinsics.areEqual(this.id, orderAddress.id) && Intrinsics.areEqual(this.address, orderAddress.address) && Intrinsics.areEqual(this.tel, orderAddress.tel) && Intrinsics.areEqual(this.zipCode, orderAddress.zipCode) && Intrinsics.areEqual(Double.valueOf(this.locationLat), Double.valueOf(orderAddress.locationLat)) && Intrinsics.areEqual(Double.valueOf(this.locationLong), Double.valueOf(orderAddress.locationLong)) && Intrinsics.areEqual(this.isDefault, orderAddress.isDefault) && Intrinsics.areEqual(this.status, orderAddress.status) && Intrinsics.areEqual(this.provinceName, orderAddress.provinceName) && Intrinsics.areEqual(this.cityName, orderAddress.cityName) && Intrinsics.areEqual(this.cityID, orderAddress.cityID);
    }

    @Override
    public final int hashCode() {
        // Each string step passes the field, the running hash and 31 to hashCombine. A coordinate
        // is folded to an int by XORing the high and low 32 bits of its bit pattern.
        int idHash = this.id.hashCode() * 31;
        int addressHash = ShopHashUtil.hashCombine(this.address, idHash, 31);
        int telHash = ShopHashUtil.hashCombine(this.tel, addressHash, 31);
        int zipCodeHash = ShopHashUtil.hashCombine(this.zipCode, telHash, 31);
        long latBits = Double.doubleToLongBits(this.locationLat);
        long longBits = Double.doubleToLongBits(this.locationLong);
        // The latitude and longitude hashes join the chain with their own multiplications by 31
        // before isDefault is combined.
        int isDefaultHash = ShopHashUtil.hashCombine(this.isDefault,
                ((zipCodeHash + (int) (latBits ^ latBits >>> 32)) * 31
                + (int) (longBits ^ longBits >>> 32)) * 31, 31);
        int statusHash = ShopHashUtil.hashCombine(this.status, isDefaultHash, 31);
        int provinceHash = ShopHashUtil.hashCombine(this.provinceName, statusHash, 31);
        int cityNameHash = ShopHashUtil.hashCombine(this.cityName, provinceHash, 31);
        return this.cityID.hashCode() + cityNameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataOrderAddress(id=");
        sb.append(this.id);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", tel=");
        sb.append(this.tel);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", locationLat=");
        sb.append(this.locationLat);
        sb.append(", locationLong=");
        sb.append(this.locationLong);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", provinceName=");
        sb.append(this.provinceName);
        sb.append(", cityName=");
        sb.append(this.cityName);
        sb.append(", cityID=");
        // appendWithSuffix receives the builder, cityID and the closing ')'.
        return TextUtils2.appendWithSuffix(sb, this.cityID, ')');
    }
}
