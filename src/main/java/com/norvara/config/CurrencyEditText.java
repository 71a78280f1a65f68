/*
 * Keeps an amount field showing comma thousands separators while the user types, but only while
 * the field has focus. Gaining focus attaches the shared watcher and losing focus detaches it, so
 * text set while unfocused is left as it is. On each edit the watcher strips commas, reformats the
 * digits with a DecimalFormat built for the value, and writes the result back. It holds the last
 * comma-free value in lastValue and skips input equal to it.
 */
package com.norvara.config;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.norvara.R;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class CurrencyEditText extends AppCompatEditText {
    public final ThousandsSeparatorWatcher watcher;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        Intrinsics.checkNotNull(context);
        this.watcher = new ThousandsSeparatorWatcher(this);
        setInputType(8194);
        setHint("");
        // Input is capped at 20 characters. The watcher lifts this cap while it writes formatted
        // text, because added commas can push the text past 20.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Attaching only on focus means programmatic setText on an unfocused field is never
        // reformatted.
        if (focused) addTextChangedListener(this.watcher);
        else removeTextChangedListener(this.watcher);
        // Both branches test whether the text is empty, and an empty field is set to empty again.
        // While focused, that setText reaches the watcher, which finds the text equal to the empty
        // prefix and does nothing.
        if (!focused ? Intrinsics.areEqual(String.valueOf(getText()), "") :
                String.valueOf(getText()).length() == 0) setText("");
    }

    /** Formats the typed amount with thousands separators while the field has focus. */
    public static final class ThousandsSeparatorWatcher implements TextWatcher {
        public final EditText editText;
        /**
         * Always empty here, since the only constructor assigns an empty string.
         */
        public final String prefix;
        /**
         * Comma-free text formatted last, null until the first format. It lets a repeated value
         * skip formatting.
         */
        public String lastValue;

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
        }

        public ThousandsSeparatorWatcher(EditText editText) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            this.editText = editText;
            this.prefix = "";
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
            String str = editable.toString();
            // Text shorter than the prefix is replaced by the prefix, with the cursor placed after
            // it.
            if (str.length() < this.prefix.length()) {
                this.editText.setText(this.prefix);
                this.editText.setSelection(this.prefix.length());
            } else if (!Intrinsics.areEqual(str, this.prefix)) {
                // Strips the prefix and then every comma, so "1,234" becomes "1234" before it is
                // parsed again.
                String withoutPrefix = StringsKt.replace(str, this.prefix, "", false);
                Pattern pattern = Pattern.compile("[,]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                String plainString = pattern.matcher(withoutPrefix).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(plainString, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // Empty text (for example after deleting everything) and text equal to lastValue
                // are left untouched. lastValue is updated before formatting.
                if (!Intrinsics.areEqual(plainString, this.lastValue) && plainString.length() != 0) {
                    this.lastValue = plainString;
                    String formatted;
                    if (StringsKt.contains(plainString, ".", false)) {
                        // A lone point is echoed back as is, because new BigDecimal(".") would
                        // throw NumberFormatException.
                        if (Intrinsics.areEqual(plainString, ".")) {
                            formatted = Intrinsics.stringPlus(this.prefix, ".");
                        } else {
                            BigDecimal bigDecimal = new BigDecimal(plainString);
                            StringBuilder formatPattern = new StringBuilder();
                            formatPattern.append(this.prefix);
                            // The pattern ends in a point so the separator stays visible. For
                            // example, "12." formats as "12." and the user can keep typing
                            // decimals.
                            formatPattern.append("#,##0.");
                            int dotIndex = StringsKt.indexOf(plainString, ".", 0, false);
                            // Counts the digits after the point. For "1234.5", dotIndex is 4 and
                            // decimals is 1, giving "#,##0.0" and the output "1,234.5".
                            int decimals = plainString.length() - dotIndex - 1;
                            StringBuilder decimalPattern = new StringBuilder();
                            // at most three decimal places are shown
                            for (int index = 0; index < decimals && index < 3; index++) {
                                decimalPattern.append("0");
                            }
                            String decimalDigits = decimalPattern.toString();
                            Intrinsics.checkNotNullExpressionValue(decimalDigits, "decimalPattern.toString()");
                            formatPattern.append(decimalDigits);
                            String formatString = formatPattern.toString();
                            // US symbols make the grouping character a comma and the decimal point
                            // a point on any device locale. This matches the comma stripping and
                            // the point checks above.
                            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                            DecimalFormat decimalFormat = new DecimalFormat(formatString, symbols);
                            // Extra digits are cut, not rounded: "1234.56789" gets "#,##0.000" and
                            // becomes "1,234.567".
                            decimalFormat.setRoundingMode(RoundingMode.DOWN);
                            formatted = decimalFormat.format(bigDecimal);
                            Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(parsed)");
                        }
                    } else {
                        BigDecimal bigDecimal2 = new BigDecimal(plainString);
                        // Whole numbers are grouped by thousands, for example "1234567" becomes
                        // "1,234,567". BigDecimal parsing also drops leading zeros, so "007"
                        // becomes "7".
                        String integerPattern = Intrinsics.stringPlus(this.prefix, "#,###");
                        DecimalFormatSymbols symbols2 = new DecimalFormatSymbols(Locale.US);
                        formatted = new DecimalFormat(integerPattern, symbols2).format(bigDecimal2);
                        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(parsed)");
                    }
                    // The listener is removed so this setText does not call afterTextChanged
                    // again. The filters are cleared so the length filter cannot cut the formatted
                    // text. Both are restored afterwards.
                    this.editText.removeTextChangedListener(this);
                    InputFilter[] filters = this.editText.getFilters();
                    this.editText.setFilters(new InputFilter[0]);
                    this.editText.setText(formatted);
                    this.editText.setFilters(filters);
                    // The cursor goes to the end, but never past index 20.
                    if (this.editText.getText().length() > 20) {
                        this.editText.setSelection(20);
                    } else {
                        this.editText.setSelection(this.editText.getText().length());
                    }
                    this.editText.addTextChangedListener(this);
                }
            }
        }
    }
}
