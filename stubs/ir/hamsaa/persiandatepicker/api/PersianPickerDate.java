// Stand-in for persiandatepicker's PersianPickerDate (the library is not served here): the Jalali date chosen in the dialog.
package ir.hamsaa.persiandatepicker.api;

public class PersianPickerDate {

    private final int year;
    private final int month;
    private final int day;

    public PersianPickerDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getPersianYear() {
        return year;
    }

    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }
}
