package app.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvara.config.App;

import app.access.DimenUtils;
import app.settings.AppSettings;

/**
 * When the wallet top-up page's animation ends, pins the page to the bottom of its RelativeLayout
 * parent at a fixed height and makes its shadow clickable.
 */
public final class WalletAnimationListener implements Animator.AnimatorListener {
   public final ProfileFragment parentPage;

   public WalletAnimationListener(ProfileFragment parentPage) {
      this.parentPage = parentPage;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      g8.e_2.e(animator, "animator");
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      g8.e_2.e(animator, "animator");
      View page = this.parentPage.lnIncreaseWalletPage;
      if (page == null) {
         g8.e_2.j("lnIncreaseWalletPage");
         throw null;
      }

      // Only the width is kept. The new params object drops any margins and earlier rules.
      int width = page.getLayoutParams().width;
      AppSettings settings = App.appState;
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int)DimenUtils.getDimension(1, 300));
      // 12 is RelativeLayout.ALIGN_PARENT_BOTTOM.
      params.addRule(12);
      View target = this.parentPage.lnIncreaseWalletPage;
      if (target == null) {
         g8.e_2.j("lnIncreaseWalletPage");
         throw null;
      }

      target.setLayoutParams(params);
      target = this.parentPage.lnShadowIncreaseWallet;
      if (target != null) {
         // The shadow becomes clickable once the animation has ended.
         target.setClickable(true);
      } else {
         g8.e_2.j("lnShadowIncreaseWallet");
      }
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      g8.e_2.e(animator, "animator");
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      g8.e_2.e(animator, "animator");
   }
}
