/*
 * Opens the activity's description editor for one shipment when its description row is clicked. It
 * stores the clicked position as the activity's selectedShopIndex and copies that shipment's
 * description from the adapter's list into the edit field. It then shows the page, fades in the
 * shadow and grows the description panel from zero to 220dp with a ValueAnimator. All of this
 * state lives on the PurchasingProcessActivity instance, whose views must already be set.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.access.DimenUtils;
import app.settings.AppSettings;
import app.ui.animation.DescriptionHeightUpdater;
import app.ui.animation.ExpandDescriptionAnimatorListener;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDescriptionClickListener implements View.OnClickListener {
    public final int position;
    public final PostageAdapter adapter;

    public ShowDescriptionClickListener(int position, PostageAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the listener is built during binding, so it refers to the
        // card as it was last bound.
        int position = this.position;
        PostageAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        PurchasingProcessActivity instance = PurchasingProcessActivity.instance;

        // Stored on the activity before any view work, so it stays set even if a later check
        // throws.
        PurchasingProcessActivity.InstanceHolder.getInstance().selectedShopIndex = position;

        String description = adapter.items.get(position).description;

        PurchasingProcessActivity activity = PurchasingProcessActivity.InstanceHolder.getInstance();
        Intrinsics.checkNotNullParameter(description, "description");

        activity.getWindow().setSoftInputMode(20);

        TextView textView = activity.descriptionEdit;
        // Each activity view is checked before use. An unset view throws
        // UninitializedPropertyAccessException naming that view, after the earlier steps have
        // already run.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
            throw null;
        }
        textView.setText(description);
        View descriptionPage = activity.descriptionPage;
        if (descriptionPage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rtDescriptionPage");
            throw null;
        }
        descriptionPage.setVisibility(View.VISIBLE);
        View shadowLayout = activity.shadowDescriptionLayout;
        if (shadowLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadowDescription");
            throw null;
        }
        // Fades the shadow to half opacity over 500 ms; clearing the listener prevents a listener
        // left on this view by an earlier animation from firing.
        shadowLayout.animate().alpha(0.5f).setDuration(500L).setListener(null);
        final View descriptionLayout = activity.descriptionLayout;
        if (descriptionLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnDescriptionPage");
            throw null;
        }
        // The description panel expands to 220dp.
        final float heightDp = 220;
        AppSettings appState = App.appState;
        descriptionLayout.measure(-1, (int) DimenUtils.applyDimension(1, heightDp));
        final Context appContext = App.AppHelpers.getAppContext();
        // Converts the 220dp to pixels using the display density; for example, density 2.0 gives
        // 440 px.
        final float heightPx = TypedValue.applyDimension(1, heightDp, appContext.getResources().getDisplayMetrics());
        final View resizedLayout = activity.descriptionLayout;
        if (resizedLayout != null) {
            // The height is set to 0 before the panel is shown, so the animation starts from
            // collapsed rather than showing the full panel first.
            resizedLayout.getLayoutParams().height = 0;
            View shownLayout = activity.descriptionLayout;
            if (shownLayout != null) {
                shownLayout.setVisibility(View.VISIBLE);
                // The pixel height is truncated to an int to serve as the end value. The animator
                // runs for 1000 ms with two listeners that each receive the activity.
                ValueAnimator animator = ValueAnimator.ofInt(0, (int) heightPx);
                animator.addUpdateListener(new DescriptionHeightUpdater(activity));
                animator.addListener(new ExpandDescriptionAnimatorListener(activity));
                animator.setDuration(1000L);
                animator.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lnDescriptionPage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lnDescriptionPage");
        throw null;
    }
}
