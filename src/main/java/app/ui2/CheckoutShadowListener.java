/*
 * Finishes an expand animation for WalletAndPaymentFragment. When the animator ends, the checkout
 * panel gets the height DimenUtils.applyDimension(1, 300) returns, keeps its width and is pinned
 * to the parent's bottom, and the shadow view becomes clickable. The owner's views are read only
 * at the end, and an unbound one throws UninitializedPropertyAccessException.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import app.access.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutShadowListener implements Animator.AnimatorListener {
    public final WalletAndPaymentFragment owner;

    public CheckoutShadowListener(final WalletAndPaymentFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // Start, repeat and cancel only check the argument, so a cancelled animation skips both
        // the resize and the clickable shadow.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        final View lnCheckoutPage = owner.lnCheckoutPage;
        if (lnCheckoutPage != null) {
            // The width is carried over unchanged; addRule(12) is
            // RelativeLayout.ALIGN_PARENT_BOTTOM.
            final int width = lnCheckoutPage.getLayoutParams().width;
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) DimenUtils.applyDimension(1, 300));
            params.addRule(12);
            final View lnCheckoutPage2 = owner.lnCheckoutPage;
            if (lnCheckoutPage2 != null) {
                lnCheckoutPage2.setLayoutParams(params);
                final View lnShadowCheckoutWallet = owner.lnShadowCheckoutWallet;
                if (lnShadowCheckoutWallet != null) {
                    // The shadow takes clicks only after the resize has been applied, and nothing
                    // is hidden on this path.
                    lnShadowCheckoutWallet.setClickable(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lnShadowCheckoutWallet");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lnCheckoutPage");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lnCheckoutPage");
            throw null;
        }
    }
}
