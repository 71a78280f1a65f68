/*
 * Shows two tabs, reminders and discounts, on one screen. Each tab has its own RecyclerView and
 * underline bar, and both share one empty-state placeholder. onCreateView binds the views, makes
 * this fragment the click listener for the back icon and both tab labels, starts the notification
 * and discount requests, then simulates a tap on the reminders tab so it is selected first.
 * onClick swaps which list and underline are visible, while setupReminderList and
 * setupDiscountList rebuild adapters over the static lists and touch the placeholder only when
 * their own list is the visible one.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.App.AppHelpers;
import com.norvara.config.BaseActivity;

import app.api.ApiRequests;
import app.api.NotificationApi;
import app.api.ViewUtils;
import app.ui.DiscountAdapter;
import app.ui.ReminderAdapter;
import app.ui.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReminderFragment extends Fragment
        implements View.OnClickListener {

    /**
     * Holds the last created fragment, set in onCreateView, so other code can reach it through
     * this static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static ReminderFragment instance;
    /**
     * Static lists shared by every instance. The setup methods build adapters over them, and
     * onClick reads their sizes to decide the placeholder.
     */
    public static ArrayList discounts = new ArrayList();
    public static ArrayList reminders = new ArrayList();
    public View views;
    public TextView txtTitlePage;
    public ImageView imgBack;
    public TextView txtReminder;
    public TextView txtDiscount;
    public LinearLayout lnReminderColor;
    public LinearLayout lnDiscountColor;
    public RecyclerView rcItemReminders;
    public RecyclerView rcDiscounts;
    /**
     * One placeholder serves both tabs, so whichever code last sets its visibility decides what
     * the user sees.
     */
    public LinearLayout lnRcNull;
    public ReminderAdapter adapterReminder;
    public DiscountAdapter adapterDiscounts;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Records this screen's name app-wide and publishes this fragment as instance before the
        // requests below are started.
        App.lastStatus = "ReminderFragment";
        instance = this;
        ViewUtils.setStatusBarStyle(AppHelpers.getCurrentActivity(), "OTHER");
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…minder, container, false)");
        this.views = view;
        View findViewById = view.findViewById(R.id.imgBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "views.findViewById(R.id.imgBack)");
        this.imgBack = (ImageView) findViewById;
        View view2 = this.views;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById2 = view2.findViewById(R.id.txtTitlePage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "views.findViewById(R.id.txtTitlePage)");
        this.txtTitlePage = (TextView) findViewById2;
        View view3 = this.views;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById3 = view3.findViewById(R.id.rcItemReminders);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "views.findViewById(R.id.rcItemReminders)");
        this.rcItemReminders = (RecyclerView) findViewById3;
        View view4 = this.views;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById4 = view4.findViewById(R.id.txtReminder);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "views.findViewById(R.id.txtReminder)");
        this.txtReminder = (TextView) findViewById4;
        View view5 = this.views;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById5 = view5.findViewById(R.id.txtDiscount);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "views.findViewById(R.id.txtDiscount)");
        this.txtDiscount = (TextView) findViewById5;
        View view6 = this.views;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById6 = view6.findViewById(R.id.lnReminderColor);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "views.findViewById(R.id.lnReminderColor)");
        this.lnReminderColor = (LinearLayout) findViewById6;
        View view7 = this.views;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById7 = view7.findViewById(R.id.lnDiscountColor);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "views.findViewById(R.id.lnDiscountColor)");
        this.lnDiscountColor = (LinearLayout) findViewById7;
        View view8 = this.views;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById8 = view8.findViewById(R.id.rcDiscounts);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "views.findViewById(R.id.rcDiscounts)");
        this.rcDiscounts = (RecyclerView) findViewById8;
        View view9 = this.views;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View findViewById9 = view9.findViewById(R.id.lnRcNull);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "views.findViewById(R.id.lnRcNull)");
        this.lnRcNull = (LinearLayout) findViewById9;
        ImageView imageView = this.imgBack;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        imageView.setOnClickListener(this);
        TextView textView = this.txtReminder;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtReminder");
            throw null;
        }
        textView.setOnClickListener(this);
        TextView textView2 = this.txtDiscount;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDiscount");
            throw null;
        }
        textView2.setOnClickListener(this);
        TextView textView3 = this.txtTitlePage;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
            throw null;
        }
        textView3.setText(AppHelpers.getAppContext().getText(R.string.reminders));
        // Three calls with true: fetch notifications, fetch discounts, then update notifications.
        // The default tab choice below uses the static lists as they stand when it runs.
        NotificationApi.getNotifications(true);
        ApiRequests.getDiscounts(true);
        NotificationApi.updateNotifications(true);
        TextView textView4 = this.txtReminder;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtReminder");
            throw null;
        }
        // callOnClick runs onClick with txtReminder, so the reminders tab starts selected. The
        // reminders list and underline become visible, discounts are hidden, and the placeholder
        // is set from the current reminders size. For example, with no reminders on first open the
        // placeholder shows until setupReminderList runs with data and, since the reminders list
        // is then visible, hides it.
        textView4.callOnClick();

        View view10 = this.views;
        if (view10 != null) {
            return view10;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Rebuilds the reminders list. While the reminders tab is shown, the placeholder follows this
     * list. With an empty list it refreshes any existing adapter and returns. It throws if called
     * before onCreateView has bound the placeholder and list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupReminderList() {
        LinearLayout linearLayout = this.lnRcNull;
        if (linearLayout != null) {
            // The placeholder is shared by both tabs, so it follows this list only while the
            // reminders tab is shown.
            RecyclerView remindersView = this.rcItemReminders;
            if (remindersView != null && remindersView.getVisibility() == View.VISIBLE) {
                linearLayout.setVisibility(reminders.size() == 0 ? View.VISIBLE : View.GONE);
            }
            // Example: after onCreateView with zero reminders, no adapter exists yet, so nothing
            // is attached and the list stays blank. A later call with three reminders creates the
            // adapter and attaches it.
            if (reminders.size() == 0) {
                if (this.adapterReminder != null) {
                    this.adapterReminder.notifyDataSetChanged();
                }
                return;
            }
            // Each non-empty call creates a new adapter and a new layout manager, replacing the
            // previous ones instead of updating them in place.
            this.adapterReminder = new ReminderAdapter(reminders);
            BaseActivity currentActivity = AppHelpers.getCurrentActivity();
            RecyclerView recyclerView = this.rcItemReminders;
            if (recyclerView != null) {
                // The layout manager comes from RecyclerViewUtils.createLayoutManager with this
                // list as its target. Nested scrolling is turned off so the list does its own
                // scrolling.
                LinearLayoutManager createLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, recyclerView, false, true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(createLayoutManager);
                RecyclerView recyclerView2 = this.rcItemReminders;
                if (recyclerView2 != null) {
                    ReminderAdapter reminderAdapter = this.adapterReminder;
                    if (reminderAdapter != null) {
                        recyclerView2.setAdapter(reminderAdapter);
                        ReminderAdapter reminderAdapter2 = this.adapterReminder;
                        if (reminderAdapter2 != null) {
                            reminderAdapter2.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterReminder");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterReminder");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rcItemReminders");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rcItemReminders");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
        throw null;
    }

    /**
     * Rebuilds the discounts list. It has no empty check. While the discounts tab is shown, the
     * placeholder follows this list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupDiscountList() {
        // The adapter is rebuilt and attached even when discounts is empty, so an empty list still
        // replaces any earlier adapter and clears the rows shown.
        this.adapterDiscounts = new DiscountAdapter(discounts);
        BaseActivity currentActivity = AppHelpers.getCurrentActivity();
        RecyclerView rcDiscounts = this.rcDiscounts;
        if (rcDiscounts != null) {
            LinearLayout rcNull = this.lnRcNull;
            // The visibility test is what keeps this call from overwriting the placeholder while
            // the reminders tab is shown, because onClick sets rcDiscounts to GONE there.
            if (rcNull != null && rcDiscounts.getVisibility() == View.VISIBLE) {
                rcNull.setVisibility(discounts.size() == 0 ? View.VISIBLE : View.GONE);
            }
            // Same layout-manager setup as the reminders list, with nested scrolling off.
            LinearLayoutManager createLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1, rcDiscounts, false, true);
            rcDiscounts.setNestedScrollingEnabled(false);
            rcDiscounts.setLayoutManager(createLayoutManager);
            RecyclerView rcDiscounts2 = this.rcDiscounts;
            if (rcDiscounts2 != null) {
                DiscountAdapter adapterDiscounts2 = this.adapterDiscounts;
                if (adapterDiscounts2 != null) {
                    rcDiscounts2.setAdapter(adapterDiscounts2);
                    DiscountAdapter adapterDiscounts3 = this.adapterDiscounts;
                    if (adapterDiscounts3 != null) {
                        adapterDiscounts3.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDiscounts");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterDiscounts");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rcDiscounts");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcDiscounts");
        throw null;
    }

    @Override
    public final void onClick(View v) {
        ImageView imageView = this.imgBack;
        if (imageView != null) {
            if (Intrinsics.areEqual(v, imageView)) {
                // Back is delegated to the host activity's back handling.
                MainActivity m = MainActivity.Companion.getInstance();
                m.onBackPressed();
                return;
            }
            TextView textView = this.txtReminder;
            if (textView != null) {
                View view;
                if (Intrinsics.areEqual(v, textView)) {
                    view = this.lnRcNull;
                    if (view != null) {
                        // The placeholder follows reminders: shown when the list is empty, hidden
                        // otherwise.
                        view.setVisibility(reminders.size() == 0 ? 0 : 8);
                        View view2 = this.lnReminderColor;
                        if (view2 != null) {
                            view2.setVisibility(0);
                            View view3 = this.rcItemReminders;
                            if (view3 != null) {
                                view3.setVisibility(0);
                                View view4 = this.lnDiscountColor;
                                if (view4 != null) {
                                    // The unselected underline uses INVISIBLE rather than GONE, so
                                    // it keeps its space in the layout. The unselected list uses
                                    // GONE.
                                    view4.setVisibility(View.INVISIBLE);
                                    // rcDiscounts is kept in view here and hidden after the branch
                                    // ends, at the shared GONE step below.
                                    view = this.rcDiscounts;
                                    if (view == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rcDiscounts");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lnDiscountColor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rcItemReminders");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lnReminderColor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
                        throw null;
                    }
                } else {
                    TextView textView2 = this.txtDiscount;
                    if (textView2 != null) {
                        // Any view other than the three handled ones stops here with nothing
                        // changed.
                        if (!Intrinsics.areEqual(v, textView2)) {
                            return;
                        }
                        View view5 = this.lnDiscountColor;
                        if (view5 != null) {
                            view5.setVisibility(0);
                            view = this.rcDiscounts;
                            if (view != null) {
                                view.setVisibility(0);
                                View view6 = this.lnReminderColor;
                                if (view6 != null) {
                                    view6.setVisibility(View.INVISIBLE);
                                    View view7 = this.rcItemReminders;
                                    if (view7 != null) {
                                        // Hiding rcItemReminders is what stops a later
                                        // setupReminderList call from changing the placeholder
                                        // while discounts are shown.
                                        view7.setVisibility(View.GONE);
                                        view = this.lnRcNull;
                                        if (view != null) {
                                            // Example: with two discounts and no reminders,
                                            // switching to this tab hides the placeholder, and
                                            // switching back to reminders shows it again.
                                            view.setVisibility(discounts.size() == 0 ? 0 : 8);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("lnRcNull");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("rcItemReminders");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("lnReminderColor");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("rcDiscounts");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("lnDiscountColor");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("txtDiscount");
                    throw null;
                }
                // Last step of the reminders branch: hides the discount list that was stored in
                // view above.
                view.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("txtReminder");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgBack");
        throw null;
    }

}
