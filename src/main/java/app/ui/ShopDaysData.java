/*
 * A value holder for one day in a shop's schedule, with its own list of time entries and several
 * string fields. The constructor gives each instance a fresh, empty time list and defaults
 * fastSend to "0". equals, hashCode and toString all include the list, so its contents count as
 * part of the value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShopDaysData {

    // Fields
    public String id;
    public String day;
    public List<DataShopTimes> dataTime;
    public String dayTitle;
    public String dateTitle;
    public String shopTimeID;
    public String fastSend;

    // Constructor
    public ShopDaysData(Object marker) {
        // Each instance gets its own list, so adding times to one day never changes another.
        ArrayList<DataShopTimes> list = new ArrayList<>();
        this.id = "";
        this.day = "";
        this.dataTime = list;
        this.dayTitle = "";
        this.dateTitle = "";
        this.shopTimeID = "";
        // fastSend starts as "0" rather than empty, unlike the other strings.
        this.fastSend = "0";
    }

    // Convenience constructor
    public ShopDaysData() {
        this(null);
    }

    // equals
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShopDaysData)) {
            return false;
        }

        ShopDaysData otherData = (ShopDaysData) other;

        if (!Intrinsics.areEqual(
                this.id,
                otherData.id)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.day,
                otherData.day)
        ) {
            return false;
        }

        // The lists are compared with their own equals, element by element in order, so the result
        // depends on how DataShopTimes defines equality.
        if (!Intrinsics.areEqual(
                this.dataTime,
                otherData.dataTime)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.dayTitle,
                otherData.dayTitle)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.dateTitle,
                otherData.dateTitle)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.shopTimeID,
                otherData.shopTimeID)
        ) {
            return false;
        }

        if (!Intrinsics.areEqual(
                this.fastSend,
                otherData.fastSend
        )) {
            return false;
        }

        return true;
    }

    // hashCode
    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.day.hashCode()) * 31;
        // The list's hash changes when its elements change, so a day stored in a hash-based
        // collection must not have its times edited while there.
        hash = (hash + this.dataTime.hashCode()) * 31;
        hash = (hash + this.dayTitle.hashCode()) * 31;
        hash = (hash + this.dateTitle.hashCode()) * 31;
        hash = (hash + this.shopTimeID.hashCode()) * 31;
        // fastSend is added last without a multiply, the same form as the usual × 31 chain.
        hash += this.fastSend.hashCode();

        return hash;
    }

    // toString
    @Override
    public String toString() {
        return "DataShopDays(" +
                "id=" + this.id + ", " +
                "day=" + this.day + ", " +
                "dataTime=" + this.dataTime + ", " +
                "dayTitle=" + this.dayTitle + ", " +
                "dateTitle=" + this.dateTitle + ", " +
                "shopTimeID=" + this.shopTimeID + ", " +
                "fastSend=" + this.fastSend + ')';
    }
}
