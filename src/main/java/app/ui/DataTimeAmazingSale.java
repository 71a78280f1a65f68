/*
 * Holds a countdown's remaining days, hours, minutes and seconds, plus whether its timer is
 * running. Equality, hashing and toString cover all five fields. Both constructors start every
 * field at zero or false.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class DataTimeAmazingSale {
    /**
     * The units are stored separately with no normalization here, so 0 days and 24 hours is
     * unequal to 1 day and 0 hours.
     */
    public int day;
    public int hour;
    public int minute;
    public int second;
    public boolean timerIsRun;

    public DataTimeAmazingSale(int mask) {
        this.day = 0;
        this.hour = 0;
        this.minute = 0;
        this.second = 0;
        this.timerIsRun = false;
    }

    public DataTimeAmazingSale() {
        this(0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DataTimeAmazingSale(day=");
        builder.append(this.day);
        builder.append(", hour=");
        builder.append(this.hour);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(", second=");
        builder.append(this.second);
        builder.append(", timerIsRun=");
        builder.append(this.timerIsRun);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataTimeAmazingSale))
            return false;
        DataTimeAmazingSale that = (DataTimeAmazingSale) other;
        if (this.day != that.day)
            return false;
        if (this.hour != that.hour)
            return false;
        if (this.minute != that.minute)
            return false;
        if (this.second != that.second)
            return false;
        if (this.timerIsRun != that.timerIsRun)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, day 1, hour 2, minute 3 and second 4 give ((((1*31+2)*31+3)*31+4)*31 =
        // 986110, and a running timer adds 1 for 986111. Large values wrap in int arithmetic.
        int hashCode = ((((((this.day * 31) + this.hour) * 31) + this.minute) * 31) + this.second) * 31;
        boolean timerRunning = this.timerIsRun;
        if (timerRunning) {
            timerRunning = true;
        }
        return hashCode + (timerRunning ? 1 : 0);
    }
}
