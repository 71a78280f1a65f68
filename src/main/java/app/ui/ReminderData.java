/*
 * Holds one reminder's picture, title, message and time as mutable strings, each starting at "".
 * equals, hashCode and toString cover all of them in that order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderData {

    public String picture = "";

    public String title = "";

    public String message = "";

    public String time = "";

    // The int parameter is not used; all fields start with their defaults.
    public ReminderData(int i) {
    }

    public ReminderData() {
        this(0);
    }

    @Override
    public final String toString() {
        // Printed with the label DataReminders.
        StringBuilder sb = new StringBuilder("DataReminders(picture=");
        sb.append(this.picture);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", time=");
        return TextUtils2.appendWithSuffix(sb, this.time, ')');
    }

    @Override
    public final int hashCode() {
        // picture and time are hashed by calling hashCode directly, so a null in either throws
        // NullPointerException, though equals accepts nulls.
        return this.time.hashCode() + ShopHashUtil.hashCombine(this.message, ShopHashUtil.hashCombine(this.title, this.picture.hashCode() * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false at the first differing field. Intrinsics.areEqual treats two nulls as
        // equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderData)) {
            return false;
        }
        ReminderData reminder = (ReminderData) other;
        if (!Intrinsics.areEqual(this.picture, reminder.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reminder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, reminder.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.time, reminder.time);
    }
}
