/*
 * Applies the expanded layout to the shop times panel once its animation ends. The panel keeps its
 * width, takes a height DimenUtils computes from 450 and stays aligned to the parent bottom, and
 * the shadow view is made clickable. The start, cancel and repeat callbacks only check that the
 * animator is not null.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import app.access.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class ExpandShopTimesAnimatorListener implements Animator.AnimatorListener {

    public final PurchasingProcessActivity activity;

    public ExpandShopTimesAnimatorListener(PurchasingProcessActivity purchasingProcessActivity) {
        this.activity = purchasingProcessActivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        View view = this.activity.shopTimesLayout;
        View view2 = null;
        // When the lateinit field is unbound, the Kotlin helper throws
        // UninitializedPropertyAccessException and nothing below runs.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
            view = null;
        }
        int i = view.getLayoutParams().width;
        // A new params object drops any earlier margins or rules; only the width is copied, and 12
        // is ALIGN_PARENT_BOTTOM.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, (int) DimenUtils.applyDimension(1, 450));
        layoutParams.addRule(12);
        View view3 = this.activity.shopTimesLayout;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
            view3 = null;
        }
        view3.setLayoutParams(layoutParams);
        View view4 = this.activity.shadowLayout;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadow");
        } else {
            view2 = view4;
        }
        // The shadow turns clickable only after the panel reaches its full height.
        view2.setClickable(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
