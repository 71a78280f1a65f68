/*
 * Declares setters that apply a tint list and a blending mode to compound drawables.
 */
package app.widget.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableCompoundDrawables {

    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
