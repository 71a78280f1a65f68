package app.ui.animation;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvara.view.activities.DetailProductActivity;

import app.util.kotlin.e_2;

/**
 * Scrolls the product detail page and then hides the more-specs layout.
 */
public final class ScrollToSpecsRunnable implements Runnable {

    public final DetailProductActivity activity;

    public ScrollToSpecsRunnable(DetailProductActivity detailProductActivity) {
        this.activity = detailProductActivity;
    }

    @Override
    public final void run() {
        ScrollView scrollView = this.activity.scrollView;
        if (scrollView == null) {
            e_2.j("scrollView");
        }
        RecyclerView specsRecycler = this.activity.technicalSpecsRecycler;
        if (specsRecycler == null) {
            e_2.j("rcTechnicalSpecifications");
        }
        // The y offset is the specs list's getMaxFlingVelocity value, not a child position.
        scrollView.scrollTo(0, specsRecycler.getMaxFlingVelocity());
        View moreSpecLayout = this.activity.moreSpecLayout;
        if (moreSpecLayout == null) {
            e_2.j("lnMoreSpec");
        }
        // 8 is View.GONE, so the layout also gives up its space.
        moreSpecLayout.setVisibility(8);
    }
}
