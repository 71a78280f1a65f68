/*
 * Finishes the open animation of the wallet top-up panel on a ProfileFragment. When the animator
 * ends, the panel keeps its current width, is given a height of 300 converted through DimenUtils,
 * and the matching shadow overlay becomes clickable.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvara.config.App;

import app.access.DimenUtils;
import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onAnimationEnd changes anything; start, cancel and repeat just null-check the animator, so
 * a cancelled animation leaves the panel and shadow as they were.
 */
public final class WalletAnimationListener implements Animator.AnimatorListener {
   public final ProfileFragment parentPage;

   public WalletAnimationListener(ProfileFragment parentPage) {
      this.parentPage = parentPage;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "animator");
      View page = this.parentPage.lnIncreaseWalletPage;
      if (page == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lnIncreaseWalletPage");
         throw null;
      }

      // The width is read from the panel's existing layout params before they are replaced.
      int width = page.getLayoutParams().width;
      AppSettings settings = App.appState;
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int)DimenUtils.applyDimension(1, 300));
      // The new params carry only rule 12; any earlier rules or margins on the panel are dropped.
      params.addRule(12);
      View target = this.parentPage.lnIncreaseWalletPage;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lnIncreaseWalletPage");
         throw null;
      }

      target.setLayoutParams(params);
      // The shadow is made clickable only after the panel has its final size.
      target = this.parentPage.lnShadowIncreaseWallet;
      if (target != null) {
         target.setClickable(true);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("lnShadowIncreaseWallet");
      }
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
