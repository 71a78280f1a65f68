// Stand-in for persiandatepicker's PersianPickerListener (the library is not served here).
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {

    void onDateSelected(PersianPickerDate persianPickerDate);
}
