/*
 * Click handler for the shop at a fixed index on the purchasing screen. It records that index on
 * the activity instance and recolours the fast-send button. If the shop has delivery days, it also
 * sets up the self-delivery and fast-send controls, installs a new DayAdapter for those days, and
 * opens the shop-times panel with a height animation. All state lives on the
 * PurchasingProcessActivity instance and its static shopGroups list, which this listener reads and
 * writes directly. A required view that is null throws UninitializedPropertyAccessException naming
 * it, and the changes made before it stay in place.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import java.util.ArrayList;

import app.access.DimenUtils;
import app.settings.AppSettings;
import app.ui.animation.ExpandShopTimesAnimatorListener;
import app.ui.animation.ShopTimesHeightUpdater;
import mehdi.sakout.fancybuttons.FancyButton;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ShopDayClickListener implements View.OnClickListener {
    public final int position;

    public ShopDayClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PurchasingProcessActivity instanceHolder = PurchasingProcessActivity.InstanceHolder.getInstance();
        int i = this.position;
        // The index is stored before any check, so selectedShopIndex changes even when the shop
        // has no days and the panel stays closed.
        instanceHolder.selectedShopIndex = i;
        PurchasingProcessActivity instance = PurchasingProcessActivity.InstanceHolder.getInstance();
        FancyButton fancyButton = instance.fastSendButton;
        if (fancyButton != null) {
            AppSettings appSettings = App.appState;
            // Both the border colour and the text colour follow the activity's fastSendSelected
            // flag as read here. This listener never changes that flag.
            fancyButton.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), instance.fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
            FancyButton fancyButton2 = instance.fastSendButton;
            if (fancyButton2 != null) {
                fancyButton2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), instance.fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
                PurchasingProcessActivity instance1 = PurchasingProcessActivity.InstanceHolder.getInstance();
                ArrayList<DataPostage> shopGroups = PurchasingProcessActivity.shopGroups;
                // The shop times panel only opens when the selected shop and its days exist
                boolean shopTimesReady;
                // The index i is checked against the group list, and the chosen group must have
                // days. For example, with i = 2 there must be at least three groups, and group 2
                // must have at least one day.
                if (shopGroups.size() - 1 < i || shopGroups.get(i).shopTimeDays.size() < 1) {
                    shopTimesReady = false;
                } else {
                    // The shop's stored self-delivery choice is copied into the activity, and the
                    // button's visibility is set, before refreshSelfDeliveryState is called.
                    instance1.selfDeliverySelected = shopGroups.get(i).selfDeliveryChecked;
                    View selfDeliveryButton = instance1.selfDeliveryButton;
                    if (selfDeliveryButton != null) {
                        selfDeliveryButton.setVisibility(shopGroups.get(i).selfDelivery ? 0 : 8);
                        instance1.refreshSelfDeliveryState();
                        FancyButton fancyButton3 = instance1.fastSendButton;
                        if (fancyButton3 != null) {
                            // The label depends on the shop group's fastSend being exactly "1".
                            // The button's visibility below depends on the last day's fastSend
                            // instead, so the two are set independently.
                            fancyButton3.setText(App.AppHelpers.getAppContext()
                                    .getString(Intrinsics.areEqual(shopGroups.get(i).fastSend, "1") ? R.string.fastSendSelected : R.string.fastSend));
                            instance1.selectedShopIndex = i;
                            View fastSendView = instance1.fastSendButton;
                            if (fastSendView != null) {
                                // Reads the last entry of shopTimeDays, which the earlier check
                                // guarantees exists. For example, with three days it reads index
                                // 2.
                                fastSendView.setVisibility(Intrinsics.areEqual(shopGroups.get(i).shopTimeDays.get(shopGroups.get(i).shopTimeDays.size() - 1).fastSend, "1") ? 0 : 8);
                                // A new adapter is built on every click, replacing any adapter
                                // left from a shop chosen earlier.
                                instance1.shopDaysAdapter = new DayAdapter(i, shopGroups.get(i).shopTimeDays);
                                App.AppHelpers.getCurrentActivity();
                                RecyclerView recyclerView = instance1.shopDaysList;
                                if (recyclerView != null) {
                                    LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recyclerView, false, true);
                                    recyclerView.setNestedScrollingEnabled(false);
                                    recyclerView.setLayoutManager(layoutManager);
                                    RecyclerView recyclerView2 = instance1.shopDaysList;
                                    if (recyclerView2 != null) {
                                        DayAdapter adapter = instance1.shopDaysAdapter;
                                        if (adapter != null) {
                                            recyclerView2.setAdapter(adapter);
                                            RecyclerView.Adapter adapter2 = instance1.shopDaysAdapter;
                                            if (adapter2 != null) {
                                                adapter2.notifyDataSetChanged();
                                                shopTimesReady = true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeDays");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeDays");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rcShopDays");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rcShopDays");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
                        throw null;
                    }
                }
                if (shopTimesReady) {
                    // showShopTimes receives the index and the shop's shopDaySelected value before
                    // the panel is made visible.
                    PurchasingProcessActivity.InstanceHolder.getInstance().showShopTimes(i, shopGroups.get(i).shopDaySelected);
                    PurchasingProcessActivity instance3 = PurchasingProcessActivity.InstanceHolder.getInstance();
                    View view = instance3.shopTimesViewLayout;
                    if (view != null) {
                        // 0 is View.VISIBLE. The shadow backdrop then fades to half opacity over
                        // 500 ms, with any earlier animation listener cleared.
                        view.setVisibility(0);
                        View view2 = instance3.shadowLayout;
                        if (view2 != null) {
                            view2.animate().alpha(0.5f).setDuration(500).setListener(null);
                            View view3 = instance3.shopTimesLayout;
                            if (view3 != null) {
                                view3.measure(-1, (int) DimenUtils.applyDimension(1, 450.0f));
                                // TypedValue unit 1 is COMPLEX_UNIT_DIP, so 450 dp is converted to
                                // pixels by screen density, e.g. 900 px at density 2.0. The int
                                // cast drops any fraction.
                                int applyDimension = (int) TypedValue.applyDimension(1, 450, App.AppHelpers.getAppContext().getResources().getDisplayMetrics());
                                View view4 = instance3.shopTimesLayout;
                                if (view4 != null) {
                                    // The height is forced to 0 before the panel becomes visible,
                                    // so it first appears collapsed and the animator can grow it.
                                    view4.getLayoutParams().height = 0;
                                    View view5 = instance3.shopTimesLayout;
                                    if (view5 != null) {
                                        view5.setVisibility(0);
                                        // Animates integer heights from 0 up to the pixel target
                                        // over 1000 ms. Both the per-frame update listener and the
                                        // end listener are given the activity instance.
                                        ValueAnimator ofInt = ValueAnimator.ofInt(0, applyDimension);
                                        ofInt.addUpdateListener(new ShopTimesHeightUpdater(instance3));
                                        ofInt.addListener(new ExpandShopTimesAnimatorListener(instance3));
                                        ofInt.setDuration(1000);
                                        ofInt.start();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("lnShadow");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lnShopTimesView");
                    throw null;
                }
                // The shop has no days, or the index is out of range: this returns without opening
                // the panel, so only the stored index and the button colours have changed.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
        throw null;
    }
}
