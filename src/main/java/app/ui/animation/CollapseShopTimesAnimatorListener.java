/*
 * Runs when the shop times panel's collapse animation finishes. The panel gets fresh
 * RelativeLayout params with its old width, a height DimenUtils computes from 0, and bottom
 * alignment. The inner times view is then set to GONE, the selected shop index is reset and the
 * postage list is rebuilt. The remaining animator callbacks do nothing beyond a null check.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import app.access.DimenUtils;
import app.purchase.PurchaseLevelOneFragment;
import kotlin.jvm.internal.Intrinsics;

import com.norvara.view.activities.PurchasingProcessActivity;

public final class CollapseShopTimesAnimatorListener implements Animator.AnimatorListener {

    public final PurchasingProcessActivity activity;

    public CollapseShopTimesAnimatorListener(PurchasingProcessActivity purchasingProcessActivity) {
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
        // If the lateinit field was never set, this throws UninitializedPropertyAccessException
        // and execution stops here.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
            view = null;
        }
        int i = view.getLayoutParams().width;
        // Building new params discards earlier margins and rules; addRule(12) restores
        // RelativeLayout.ALIGN_PARENT_BOTTOM.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, (int) DimenUtils.applyDimension(1, 0));
        layoutParams.addRule(12);
        View view3 = this.activity.shopTimesLayout;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
            view3 = null;
        }
        view3.setLayoutParams(layoutParams);
        View view4 = this.activity.shopTimesViewLayout;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimesView");
        } else {
            view2 = view4;
        }
        view2.setVisibility(8);
        // Setting -1 leaves no shop selected, so listeners that index shopGroups with it throw
        // until a shop is chosen again.
        this.activity.selectedShopIndex = -1;
        PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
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
