/*
 * Data record for a location holding id, provinceID and name, all starting as empty strings.
 * equals compares all three fields and hashCode mixes the same three, so equal objects hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LocationData {

    public String id;

    public String provinceID;

    public String name;

    {
        id = "";
        provinceID = "";
        name = "";
    }

    /**
     * The int argument is ignored. The instance initializer has already set the three defaults
     * when this body runs.
     */
    public LocationData(int ignored) {
    }

    @Override
    public final int hashCode() {
        // id seeds the hash times 31, and provinceID is folded in through
        // ShopHashUtil.hashCombine. name's hash is added last without another multiply. Any field
        // set to null makes this throw.
        int hash = this.id.hashCode() * 31;
        int withProvince = ShopHashUtil.hashCombine(provinceID, hash, 31);
        return name.hashCode() + withProvince;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataLocation(id=");
        builder.append(id);
        builder.append(", provinceID=");
        builder.append(provinceID);
        builder.append(", name=");
        return TextUtils2.appendWithSuffix(builder, name, ')');
    }

    public LocationData() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationData)) return false;
        LocationData other = (LocationData) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(provinceID, other.provinceID)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        return true;
    }
}
