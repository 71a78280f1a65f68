/*
 * Turns a fixed HTML notice into styled Spanned text, with one segment of the account path shown
 * in blue.
 */
package app.ui2;

import android.text.Html;
import android.text.Spanned;

public final class AccountNoticeHtml {
  public static Spanned getNoticeText() {
    return Html.fromHtml(
        "توجه کنید برای تسویه حساب می بایست شماره کارت یا شبای خود را از مسیر حساب کاربری / <font color=\"blue\"> اطلاعات حساب </font> / اطلاعات مالی تکمیل کرده باشید!",
        63);
  }

}
