/*
 * Holds shared UI helpers: a settings object and two typefaces read from App once when the object
 * first loads, a digit-grouping formatter, and a call that hides the soft keyboard.
 */
package app.api

import android.content.Context
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.norvara.config.App
import app.settings.AppSettings
import java.text.DecimalFormat

object UiUtils {

    @JvmField
    var appInstance : AppSettings = App.appState
    @JvmField
    val regularTypeface : Typeface = App.regularTypeface
    @JvmField
    val boldTypeface : Typeface = App.boldTypeface

    @JvmStatic
    fun formatNumber(number : Int) : String{
        // Groups digits in threes with the default locale's separator, so 1234567 becomes
        // "1,234,567" where that separator is a comma.
        return  DecimalFormat("#,###").format(number).toString()
    }
    @JvmStatic
    fun getAppInstance() : AppSettings{
        return appInstance
    }

    @JvmStatic
    fun hideKeyboard(text : EditText) {
        val inputManItem: InputMethodManager =
            App.AppHelpers.getAppContext().getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManItem.hideSoftInputFromWindow(text.windowToken, 0)

    }
}
