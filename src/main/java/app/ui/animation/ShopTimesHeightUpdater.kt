/*
 * Animates shopTimesLayout's height by writing the animator's current value into the layout's
 * params on every frame.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.norvara.view.activities.PurchasingProcessActivity

class ShopTimesHeightUpdater(val activity : PurchasingProcessActivity): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val app = PurchasingProcessActivity.instance
        // The animator must yield Int values, as one built with ofInt does; any other value type
        // makes this cast throw.
        val `val` = valueAnimator.animatedValue as Int
        val layoutParams = activity.shopTimesLayout.layoutParams
        layoutParams.height = `val`
        activity.shopTimesLayout.layoutParams = layoutParams
    }

}
