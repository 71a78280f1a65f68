/*
 * Scrolls the product detail screen's ScrollView so the technical specifications list sits at its
 * top, then hides the more-specs layout. Each lateinit view it reads throws
 * UninitializedPropertyAccessException if unbound.
 */
package app.ui.animation;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.view.activities.DetailProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSpecsRunnable implements Runnable {

    public final DetailProductActivity activity;

    public ScrollToSpecsRunnable(DetailProductActivity detailProductActivity) {
        this.activity = detailProductActivity;
    }

    @Override
    public final void run() {
        ScrollView scrollView = this.activity.scrollView;
        if (scrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
        }
        RecyclerView specsRecycler = this.activity.rcTechnicalSpecifications;
        if (specsRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcTechnicalSpecifications");
        }
        // getTop is 0 before layout and is relative to the list's direct parent, so the offset is
        // right only after layout and when that parent is the scrolled content.
        scrollView.scrollTo(0, specsRecycler.getTop());
        View moreSpecLayout = this.activity.lnMoreSpec;
        if (moreSpecLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnMoreSpec");
        }
        // 8 is View.GONE.
        moreSpecLayout.setVisibility(8);
    }
}
