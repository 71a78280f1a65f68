/*
 * Parses a fixed HTML string into styled text, with one phrase shown in blue.
 */
package app.ui2;

import android.text.Html;
import android.text.Spanned;

public final class FaqHint {
   public static Spanned getHintText() {
      return Html.fromHtml("لطفاً پیش از ارسال پیام، <font color=\"blue\">پرسش های متداول</font> را مشاهده نمایید!", 63);
   }
}
