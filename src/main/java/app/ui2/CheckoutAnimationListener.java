package app.ui2;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvara.config.App;

import app.access.DimenUtils;
import app.settings.AppSettings;

/**
 * When the checkout page's animation ends, pins the page to the bottom of its RelativeLayout
 * parent at a fixed height and makes its shadow clickable.
 */
public final class CheckoutAnimationListener implements Animator.AnimatorListener {
   public final ProfileFragment parentPage;

   public CheckoutAnimationListener(ProfileFragment parentPage) {
      this.parentPage = parentPage;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      g8.e_2.e(animator, "animator");
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      g8.e_2.e(animator, "animator");
      View page = this.parentPage.lnCheckoutPage;
      if (page == null) {
         g8.e_2.j("lnCheckoutPage");
         throw null;
      }

      // Only the width is kept. The new params object drops any margins and earlier rules.
      int width = page.getLayoutParams().width;
      AppSettings settings = App.appState;
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int)DimenUtils.getDimension(1, 300));
      // 12 is RelativeLayout.ALIGN_PARENT_BOTTOM.
      params.addRule(12);
      View target = this.parentPage.lnCheckoutPage;
      if (target == null) {
         g8.e_2.j("lnCheckoutPage");
         throw null;
      }

      target.setLayoutParams(params);
      target = this.parentPage.lnShadowCheckoutWallet;
      if (target != null) {
         // The shadow becomes clickable once the animation has ended.
         target.setClickable(true);
      } else {
         g8.e_2.j("lnShadowCheckoutWallet");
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
