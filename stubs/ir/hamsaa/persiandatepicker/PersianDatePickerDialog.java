// Stand-in for persiandatepicker's PersianDatePickerDialog (the library is not served here): a plain dialog of three number pickers (Jalali year, month, day) that hands the chosen date to its listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.Calendar;

public class PersianDatePickerDialog {

    public static final int THIS_YEAR = -1;
    public static final int WEEKDAY_DAY_MONTH_YEAR = 2;

    private final Context context;
    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private int minYear = 1300;
    private int maxYear = THIS_YEAR;
    private int initYear = 1370, initMonth = 1, initDay = 1;
    private Integer actionTextColor;
    private Typeface typeface;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    // The today button is not drawn here (the project hides it), so its text and visibility are not used.
    public PersianDatePickerDialog setTodayButton(String text) {
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        typeface = typeFace;
        return this;
    }

    // No title and no bottom sheet are drawn here, so the title type and the sheet flag are not used.
    public PersianDatePickerDialog setTitleType(int titleType) {
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final NumberPicker year = picker(minYear, maxYear == THIS_YEAR ? thisYear() : maxYear, initYear);
        // Months show here as the numbers 1 to 12, whereas the library's picker shows the Persian
        // month names.
        final NumberPicker month = picker(1, 12, initMonth);
        final NumberPicker day = picker(1, daysIn(year.getValue(), month.getValue()), initDay);
        NumberPicker.OnValueChangeListener fixDays = (picker, oldValue, newValue) ->
                day.setMaxValue(daysIn(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        LinearLayout layout = new LinearLayout(context);
        layout.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveButtonString, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSelected(new PersianPickerDate(year.getValue(), month.getValue(), day.getValue()));
                    }
                })
                .setNegativeButton(negativeButtonString, null)
                .show();
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (actionTextColor != null) {
                button.setTextColor(actionTextColor);
            }
            if (typeface != null) {
                button.setTypeface(typeface);
            }
        }
    }

    private NumberPicker picker(int from, int to, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(value);
        return picker;
    }

    // Months 1-6 have 31 days, 7-11 have 30, and the last has 30 in a leap year (the 33-year rule), else 29.
    private static int daysIn(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        int r = year % 33;
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30 ? 30 : 29;
    }

    // The Jalali year starts about 21 March.
    private static int thisYear() {
        Calendar now = Calendar.getInstance();
        boolean beforeNowruz = now.get(Calendar.MONTH) < Calendar.MARCH
                || (now.get(Calendar.MONTH) == Calendar.MARCH && now.get(Calendar.DAY_OF_MONTH) < 21);
        return now.get(Calendar.YEAR) - (beforeNowruz ? 622 : 621);
    }
}
