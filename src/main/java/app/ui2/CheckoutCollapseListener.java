/*
 * Finishes a collapse animation for WalletAndPaymentFragment. When the animator ends, the checkout
 * panel gets the height DimenUtils returns for 0, keeps its width and is pinned to the parent's
 * bottom, and the wallet page is hidden. The owner's views are read only at that moment, so they
 * must be bound by then or an UninitializedPropertyAccessException is thrown.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import app.access.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCollapseListener implements Animator.AnimatorListener {
    public final WalletAndPaymentFragment owner;

    public CheckoutCollapseListener(final WalletAndPaymentFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // Start, repeat and cancel only check the argument, so a cancelled animation leaves the
        // panel's size and the wallet page as they are.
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
            // Only the height is replaced; addRule(12) is RelativeLayout.ALIGN_PARENT_BOTTOM, so
            // the panel stays anchored to the bottom edge.
            final int width = lnCheckoutPage.getLayoutParams().width;
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) DimenUtils.applyDimension(1, 0));
            params.addRule(12);
            final View lnCheckoutPage2 = owner.lnCheckoutPage;
            if (lnCheckoutPage2 != null) {
                lnCheckoutPage2.setLayoutParams(params);
                final View rtCheckoutWalletPage = owner.rtCheckoutWalletPage;
                if (rtCheckoutWalletPage != null) {
                    // 8 is View.GONE, so the wallet page stops taking space once the panel has
                    // collapsed.
                    rtCheckoutWalletPage.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rtCheckoutWalletPage");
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
