/*
 * Drives the height of the owner's lnCheckoutPage from an Int-valued animation, writing the layout
 * params back on every frame so the new height is applied.
 */
package app.ui2

import android.animation.ValueAnimator

class CheckoutHeightListenerA(val owner: WalletAndPaymentFragment): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        val layoutParams = owner.lnCheckoutPage.layoutParams
        layoutParams.height = animatedValue
        owner.lnCheckoutPage.layoutParams = layoutParams
    }
}
