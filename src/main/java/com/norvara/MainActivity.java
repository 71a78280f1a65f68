/*
 * Hosts one content frame plus a bottom bar with four tabs (home, categories, basket, account) and
 * a notification badge, and swaps fragments into R.id.frameLayout through replaceFragment, which
 * always adds a back-stack entry. onClick recolours the bar, records the chosen tab in currentTab
 * and pushes that tab's root fragment. onBackPressed reads the screen name kept in App.lastStatus
 * and either closes a panel open inside that fragment or re-enters a tab by calling callOnClick on
 * its layout, which runs the same onClick path. onCreate must run first: it binds every view
 * field, publishes the activity through the static instance and picks the first screen from the
 * launch intent. Navigation state is shared with the fragments through static fields:
 * App.lastStatus, App.selectedId, App.pendingStatus, App.currentScreen and pendingEntries.
 */
package com.norvara;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.actions.DispatchRunnable;
import app.ui.actions.ResetLoadingRunnable;

import app.api.ApiRequests;
import app.api.ApiRequests2;
import app.api.BasketApi;
import app.api.SessionStore;

import app.ui2.AddressFragment;
import app.ui2.OffersFragment;
import app.ui2.CartFragment;
import app.ui2.CategoriesFragment;
import app.ui2.HomeFragment;
import app.ui2.LoginFragment;
import app.ui2.ProductsFragment;
import app.ui2.ProfileFragment;
import app.ui2.ReminderFragment;
import app.ui2.ServicesFragment;
import app.ui2.TrackOrderFragment;
import app.ui2.WalletAndPaymentFragment;

import kotlin.jvm.internal.Intrinsics;

import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.pushpole.sdk.PushPole;

import logging.Logger;

import locale.LocaleWrapper;

import androidx.core.content.ContextCompat;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in onCreate as the click listener for the four tab layouts and the notification
 * layout. Every view field is null until onCreate binds it, and each read goes through a null
 * check that throws Kotlin's UninitializedPropertyAccessException naming the field, so none of
 * these methods may run before onCreate.
 */
public final class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and read through Companion.getInstance, so code outside the activity
     * can reach it. Nothing in this class clears it, so it keeps pointing at the last MainActivity
     * created.
     */
    @SuppressLint("StaticFieldLeak")
    public static MainActivity instance;
    /**
     * A static list shared across screens. This class never adds to it; it only clears it, each
     * time just before ProductsFragment's setupCategoryPath runs, so a rebuilt category path
     * always starts from an empty list.
     */
    public static List<Pair<String, String>> pendingEntries;
    public TextView txtBasket;
    public LinearLayout lnBasket;
    public ImageView imgCategory;
    public LinearLayout lnAlertNotification;
    public TextView txtAccount;

    static {
        new Companion();
        pendingEntries = new ArrayList<>();
    }

    /**
     * Set by the first back press while App.lastStatus is HomeFragment. While it is true, the next
     * back press there takes the exit path. No code in this class sets it back to false; the only
     * other step at that moment is posting ResetLoadingRunnable after 2000 ms.
     */
    public boolean backPressedOnce;
    public FrameLayout frameLayout;
    public LinearLayout lnHome;
    public ImageView imgHome;
    public TextView txtHome;
    public LinearLayout lnCategory;
    public TextView txtCategory;
    public ImageView imgBasket;
    public LinearLayout lnAccount;
    public ImageView imgAccount;
    public LinearLayout lnProgress;
    public TextView txtBasketCounter;
    /**
     * Records which tab the bar shows as active. This class assigns HOME, HOME_SUB_PAGE, CATEGORY,
     * CART and ACCOUNT, and it also tests for CARD and PRODUCTS. Because it starts as HOME, a
     * home-tab click made before any other tab is chosen returns early and pushes nothing.
     */
    public String currentTab = "HOME";

    @Override
    public void onBackPressed() {
        // Logs the screen name and tab on every back press, before any branch runs, so both values
        // can be seen for each decision made below.
        Logger.log(new StringBuilder("ERR ==> ").append(App.lastStatus).append(" && ").append(currentTab).toString());
        boolean equal = Intrinsics.areEqual(App.lastStatus, "HomeFragment");
        int index = 0;
        if (equal) {
            // A second back press within the delay clears the back stack and leaves
            if (backPressedOnce) {
                // The count is read once, so the loop queues exactly that many pops. For example,
                // with three entries it calls popBackStack three times, even though each pop is
                // only queued and the live count does not drop during the loop.
                int size = getSupportFragmentManager().getBackStackEntryCount();

                while(index < size) {
                    ++index;
                    getSupportFragmentManager().popBackStack();
                }

                super.onBackPressed();
                return;
            }

            backPressedOnce = true;
            (new Handler(Looper.getMainLooper())).postDelayed(new ResetLoadingRunnable(this), 2000L);
        } else {
            View panel;
            LinearLayout tab;
            // App.lastStatus is known not to be HomeFragment at this point, but it must not be
            // null either, because a Java switch on a null String throws NullPointerException.
            // Names that match no case fall to the default, which re-enters the home tab.
            switch (App.lastStatus) {
                // Both names lead back to the home tab. If currentTab is already HOME, onClick
                // returns at its guard and this press changes nothing.
                case "CardFragment":
                case "HomeFragmentSubPage":
                    tab = lnHome;
                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                    } else {
                        tab.callOnClick(); return;
                    }
                // Each account-side screen returns to the account tab. That click pushes
                // ProfileFragment or LoginFragment, depending on SessionStore.getLogin.
                case "ContactUsFragment":
                case "PinFragment":
                    tab = lnAccount;
                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                    } else {
                        tab.callOnClick(); return;
                    }
                case "AccountDetailFragment":
                case "InviteFriendFragment":
                    tab = lnAccount;
                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                    } else {
                        tab.callOnClick(); return;
                    }
                // Two steps back: if the checkout page inside WalletAndPaymentFragment is showing
                // (visibility 0 is View.VISIBLE), the press only hides it. Otherwise the press
                // moves to the account tab. The fragment is reached through its InstanceHolder, so
                // it must already exist.
                case "WalletAndPaymentFragment":
                    WalletAndPaymentFragment walletAndPaymentFragment = WalletAndPaymentFragment.instance;
                    View checkoutPage = WalletAndPaymentFragment.InstanceHolder.getInstance().rtCheckoutWalletPage;
                    if (checkoutPage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rtCheckoutWalletPage");
                    } else {
                        if (checkoutPage.getVisibility() == 0) {
                            WalletAndPaymentFragment.InstanceHolder.getInstance().hideCheckoutPage();
                        } else {
                            tab = lnAccount;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                            }

                            tab.callOnClick();
                        }
                    }
                    break;
                case "UserCommentsFragment":
                case "ReminderFragment":
                case "TrackOrderFragment":
                    tab = lnAccount;
                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                    } else {
                        tab.callOnClick(); return;
                    }
                // Up to three presses are needed to leave this screen. The increase-wallet page is
                // closed first, then the checkout page, and only when neither is visible does the
                // press move to the home tab, not the account tab.
                case "ProfileFragment":
                    ProfileFragment profileFragment = ProfileFragment.instance;
                    View increasePage = ProfileFragment.InstanceHolder.getInstance().rtIncreaseWalletPage;
                    if (increasePage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rtIncreaseWalletPage");
                    } else {
                        if (increasePage.getVisibility() == 0) {
                            ProfileFragment.InstanceHolder.getInstance().hideIncreaseWalletPage();
                        } else {
                            View walletCheckoutPage = ProfileFragment.InstanceHolder.getInstance().rtCheckoutWalletPage;
                            if (walletCheckoutPage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rtCheckoutWalletPage");
                            } else {
                                if (walletCheckoutPage.getVisibility() == 0) {
                                    ProfileFragment.InstanceHolder.getInstance().hideCheckoutPage();
                                } else {
                                    tab = lnHome;

                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                                    }

                                    tab.callOnClick();
                                }
                            }
                        }
                    }
                    break;
                // No break here: CartFragment resets App.selectedId to "-1" and then falls into
                // the InstallmentFragment case, so both screens end on the home tab.
                case "CartFragment":
                    App.selectedId = "-1";
                case "InstallmentFragment":
                    tab = lnHome;

                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                    }

                    tab.callOnClick();
                    break;
                // Moving HOME to HOME_SUB_PAGE makes the click below get past onClick's early
                // return for HOME. For example, with currentTab HOME, the tab becomes
                // HOME_SUB_PAGE, the click pushes a new HomeFragment and currentTab ends as HOME
                // again. Any other tab value is left as it is before the click.
                case "StoreFragment":
                    if (Intrinsics.areEqual(currentTab, "HOME_SUB_PAGE") || Intrinsics.areEqual(currentTab, "HOME")) {
                        currentTab = "HOME_SUB_PAGE";
                    }

                    tab = lnHome;

                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                    }

                    tab.callOnClick();
                    break;
                case "LoginFragment":
                    tab = lnHome;
                    if (tab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                    } else {
                        tab.callOnClick();
                        break;
                    }
                    // If a sub-category is selected (any id other than -1), the press resets the
                    // list to the root with "-1", clears the selection and hides the information
                    // panel. Only when nothing is selected does it go to the home tab. Both the
                    // reload and the reset happen before the panel is hidden.
                    case "ServicesFragment":
                        ServicesFragment servicesFragment = ServicesFragment.instance;
                        if (ServicesFragment.InstanceHolder.getInstance().selectedSubCategoryId != -1) {
                            ServicesFragment.InstanceHolder.getInstance().loadSubCategories("-1");
                            ServicesFragment.InstanceHolder.getInstance().selectedSubCategoryId = -1;
                            View information = ServicesFragment.InstanceHolder.getInstance().lnInformation;
                            if (information == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnInformation");
                            } else {
                                information.setVisibility(8);
                            }
                        } else {
                            tab = lnHome;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                            }

                            tab.callOnClick();
                        }

                        break;
                    // An open filters panel is closed first. After that, the route depends on
                    // currentTab. From the categories tab, the category path is restored in place.
                    // From other tabs, the path is rebuilt and, when App.pendingStatus is MAIN,
                    // the press goes home.
                    case "ProductsFragment":
                        ProductsFragment productsFragment = ProductsFragment.instance;
                        panel = ProductsFragment.InstanceHolder.getInstance().getFiltersLayout();
                        if (panel.getVisibility() == 0) {
                            ProductsFragment.InstanceHolder.getInstance().getFiltersLayout().setVisibility(8);
                        } else if (Intrinsics.areEqual(currentTab, "CATEGORY")) {
                            App.selectedId = ProductsFragment.InstanceHolder.getInstance().categoryParentId;
                            App.lastStatus = "CategoriesFragment";
                            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                FragmentManager manager = getSupportFragmentManager();
                                manager.popBackStack("CATEGORY", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }

                            pendingEntries.clear();
                            ProductsFragment.InstanceHolder.getInstance().setupCategoryPath();
                        } else {
                            pendingEntries.clear();
                            ProductsFragment.InstanceHolder.getInstance().setupCategoryPath();
                            if (Intrinsics.areEqual(App.pendingStatus, "MAIN")) {
                                // From HOME, the tab is first switched to HOME_SUB_PAGE for the
                                // same reason as the StoreFragment case: without it, the home
                                // click would return early and no HomeFragment would be pushed.
                                // PRODUCTS and HOME_SUB_PAGE already get past that guard. Every
                                // branch marks HomeFragment as the current screen first.
                                if (Intrinsics.areEqual(currentTab, "HOME")) {
                                    App.lastStatus = "HomeFragment";
                                    currentTab = "HOME_SUB_PAGE";
                                    tab = lnHome;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                                    }

                                    tab.callOnClick();
                                } else if (Intrinsics.areEqual(currentTab, "PRODUCTS")) {
                                    App.lastStatus = "HomeFragment";
                                    tab = lnHome;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                                    }

                                    tab.callOnClick();
                                } else if (Intrinsics.areEqual(currentTab, "HOME_SUB_PAGE")) {
                                    App.lastStatus = "HomeFragment";
                                    tab = lnHome;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                                    }

                                    tab.callOnClick();
                                }
                            }
                        }

                        break;
                    // This case only pops one back-stack entry and relabels the screen for the
                    // HOME and CATEGORY tabs. No tab is clicked, and on any other tab nothing
                    // happens. Each pop is skipped when the stack is empty.
                    case "DetailProductActivity":
                        if (Intrinsics.areEqual(currentTab, "HOME")) {
                            App.lastStatus = "HomeFragment";
                            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                getSupportFragmentManager().popBackStack();
                            }
                        }

                        if (Intrinsics.areEqual(currentTab, "CATEGORY")) {
                            App.lastStatus = "CategoriesFragment";
                            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                getSupportFragmentManager().popBackStack();
                            }
                        }
                        break;
                    // An open add-address form is closed first: the form is hidden, and the list
                    // and add button are shown again. The continue button is restored only when
                    // the screen was opened from the purchasing flow, so it stays hidden for other
                    // callers.
                    case "AddressFragment":
                        AddressFragment addressFragment = AddressFragment.instance;
                        panel = AddressFragment.InstanceHolder.get().getAddAddressLayout();
                        if (panel.getVisibility() == 0) {
                            AddressFragment.InstanceHolder.get().getAddAddressLayout().setVisibility(8);
                            AddressFragment.InstanceHolder.get().getRecyclerView().setVisibility(0);
                            AddressFragment.InstanceHolder.get().getAddAddressButton().setVisibility(0);
                            if (Intrinsics.areEqual(AddressFragment.InstanceHolder.get().lastScreen, "PURCHASING_PROCESS_ACTIVITY")) {
                                AddressFragment.InstanceHolder.get().getContinueButton().setVisibility(0);
                            }
                        } else {
                            // lastScreen must be non-null, for the same null-switch reason as
                            // above. Unknown values and PROFILE_FRAGMENT both return to the
                            // account tab.
                            String lastScreen = AddressFragment.InstanceHolder.get().lastScreen;
                            switch (lastScreen) {
                                case "SERVICE_FRAGMENT":
                                    // A new ServicesFragment is pushed without any tab click, so
                                    // currentTab and the bar colours keep their previous values.
                                    MainActivity.Companion.getInstance().replaceFragment((Fragment)(new ServicesFragment()), "");
                                    break;
                                case "PURCHASING_PROCESS_ACTIVITY":
                                    tab = lnBasket;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnBasket"); return;
                                    }

                                    tab.callOnClick();
                                    break;
                                case "PROFILE_FRAGMENT":
                                    tab = lnAccount;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                                    }

                                    tab.callOnClick();
                                    break;
                                default:
                                    tab = lnAccount;
                                    if (tab == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                                    }

                                    tab.callOnClick();
                                    break;
                            }
                        }
                        break;
                    // No tab is clicked on the first two paths, so the bar colours stay as they
                    // were. currentTab is updated by hand: CARD becomes HOME_SUB_PAGE, and
                    // HOME_SUB_PAGE stays HOME_SUB_PAGE.
                    case "FaqFragment":
                        if (Intrinsics.areEqual(currentTab, "CARD")) {
                            currentTab = "HOME_SUB_PAGE";
                            this.replaceFragment((Fragment)(new OffersFragment()), "");
                        } else if (Intrinsics.areEqual(currentTab, "HOME_SUB_PAGE")) {
                            replaceFragment((Fragment)(new ServicesFragment()), "");
                            currentTab = "HOME_SUB_PAGE";
                        } else {
                            // Any tab other than CARD and HOME_SUB_PAGE returns to the account
                            // tab.
                            tab = lnAccount;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                            }

                            tab.callOnClick();
                        }
                        break;
                    // Unknown screen names go to the home tab. If currentTab is already HOME,
                    // onClick returns at its guard and the press does nothing.
                    default:
                        tab = lnHome;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                        } else {
                            tab.callOnClick(); return;
                        }

            }
        }
    }

    /**
     * Handles clicks for the bar and the badge by comparing v by identity, in this order: home,
     * category, basket, account, notification. A chosen tab gets color1C1C28 on its icon and
     * label, and the other three get color8F90A6. Any view matching none of the five returns
     * without a change.
     */
    @Override
    public void onClick(View v) {
        LinearLayout home = lnHome;
        if (home == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnHome");
        } else {
            // Every branch that reaches replaceFragment at the end assigns this; the other paths
            // return first.
            Fragment fragment = null;
            if (Intrinsics.areEqual(v, home)) {
                // Pressing the active home tab again is ignored, so no duplicate HomeFragment is
                // stacked. The category and account tabs have no such guard and push a fresh
                // fragment on every click.
                if (Intrinsics.areEqual(currentTab, "HOME")) {
                    return;
                }

                // Any exception from the product list's path rebuild is caught and dropped, so the
                // tab switch still goes ahead.
                try {
                    pendingEntries.clear();
                    ProductsFragment top = ProductsFragment.instance;
                    ProductsFragment.InstanceHolder.getInstance().setupCategoryPath();
                } catch (Exception ignored) {
                }

                // Each tab switch resets the selected id to "-1". The notification path is the
                // exception and leaves it as it is.
                App.selectedId = "-1";
                ImageView icon = imgHome;
                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgHome");
                    return;
                }

                icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                TextView label = txtHome;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtHome");
                    return;
                }

                label.setTextColor(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                icon = imgCategory;
                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                    return;
                }

                icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                label = txtCategory;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtCategory");
                    return;
                }

                label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                icon = imgBasket;
                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgBasket");
                    return;
                }

                icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                label = txtBasket;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtBasket");
                    return;
                }

                label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                icon = imgAccount;
                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgAccount");
                    return;
                }

                icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                label = txtAccount;
                if (label == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAccount");
                    return;
                }

                label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                // The tab is recorded only after all eight colour updates succeed. A missing view
                // makes the method throw before currentTab or the fragment changes.
                currentTab = "HOME";
                fragment = new HomeFragment();
            } else {
                LinearLayout category = lnCategory;
                if (category == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnCategory");
                    return;
                }

                if (Intrinsics.areEqual(v, category)) {
                    App.selectedId = "-1";
                    ImageView icon = imgHome;
                    if (icon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgHome");
                        return;
                    }

                    icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    TextView label = txtHome;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtHome");
                        return;
                    }

                    label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    icon = imgCategory;
                    if (icon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                        return;
                    }

                    icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                    label = txtCategory;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtCategory");
                        return;
                    }

                    label.setTextColor(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                    icon = imgBasket;
                    if (icon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgBasket");
                        return;
                    }

                    icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    label = txtBasket;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtBasket");
                        return;
                    }

                    label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    icon = imgAccount;
                    if (icon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgAccount");
                        return;
                    }

                    icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    label = txtAccount;
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtAccount");
                        return;
                    }

                    label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                    currentTab = "CATEGORY";
                    // The category tab opens CategoriesFragment with the fixed argument "152".
                    fragment = new CategoriesFragment("152");
                } else {
                    LinearLayout basket = lnBasket;
                    if (basket == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lnBasket");
                        return;
                    }

                    if (Intrinsics.areEqual(v, basket)) {
                        // Mirrors the home guard: a second click on the active basket tab does
                        // nothing.
                        if (Intrinsics.areEqual(currentTab, "CART")) {
                            return;
                        }

                        try {
                            pendingEntries.clear();
                            ProductsFragment products = ProductsFragment.instance;
                            ProductsFragment.InstanceHolder.getInstance().setupCategoryPath();
                        } catch (Exception ignored) {
                        }

                        App.selectedId = "-1";
                        ImageView icon = imgHome;
                        if (icon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgHome");
                            return;
                        }

                        icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        TextView label = txtHome;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtHome");
                            return;
                        }

                        label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        icon = imgCategory;
                        if (icon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                            return;
                        }

                        icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        label = txtCategory;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtCategory");
                            return;
                        }

                        label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        icon = imgBasket;
                        if (icon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgBasket");
                            return;
                        }

                        icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                        label = txtBasket;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtBasket");
                            return;
                        }

                        label.setTextColor(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                        icon = imgAccount;
                        if (icon == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgAccount");
                            return;
                        }

                        icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        label = txtAccount;
                        if (label == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtAccount");
                            return;
                        }

                        label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                        currentTab = "CART";
                        // Also marks App.currentScreen as MAIN, which only this tab does.
                        App.currentScreen = "MAIN";
                        fragment = new CartFragment();
                    } else {
                        LinearLayout account = lnAccount;
                        if (account == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnAccount");
                            return;
                        }

                        if (Intrinsics.areEqual(v, account)) {
                            App.selectedId = "-1";
                            ImageView icon = imgHome;
                            if (icon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgHome");
                                return;
                            }

                            icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            TextView label = txtHome;
                            if (label == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("txtHome");
                                return;
                            }

                            label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            icon = imgCategory;
                            if (icon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
                                return;
                            }

                            icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            label = txtCategory;
                            if (label == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("txtCategory");
                                return;
                            }

                            label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            icon = imgBasket;
                            if (icon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgBasket");
                                return;
                            }

                            icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            label = txtBasket;
                            if (label == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("txtBasket");
                                return;
                            }

                            label.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
                            icon = imgAccount;
                            if (icon == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgAccount");
                                return;
                            }

                            icon.setColorFilter(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                            label = txtAccount;
                            if (label == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("txtAccount");
                                return;
                            }

                            label.setTextColor(ContextCompat.getColor((Context)this, R.color.color1C1C28));
                            currentTab = "ACCOUNT";
                            // The fragment depends on the saved session: ProfileFragment when
                            // SessionStore.getLogin is true, otherwise LoginFragment. In both
                            // cases the tab is recorded as ACCOUNT.
                            fragment = SessionStore.getLogin() ? (new ProfileFragment()) : (new LoginFragment());
                        } else {
                            // The notification layout is compared last. Any view that is none of
                            // the five ends the click here without a change.
                            if (!Intrinsics.areEqual(v, getAlertNotificationLayout())) {
                                return;
                            }

                            // The badge is hidden and ReminderFragment is pushed. currentTab and
                            // the bar colours are left unchanged.
                            getAlertNotificationLayout().setVisibility(8);
                            fragment = new ReminderFragment();
                        }
                    }
                }
            }

            // All tab changes go through here, so each accepted click adds one back-stack entry
            // with the empty name.
            this.replaceFragment(fragment, "");
        }
    }

    /**
     * Binding and listener registration must come before the intent handling, because that code
     * calls callOnClick on the tab layouts and therefore runs onClick, which reads every view
     * field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published first, so Companion.getInstance works from here on.
        instance = this;
        this.setContentView(R.layout.activity_main);
        // Starts the push SDK with this activity's context on every creation.
        PushPole.initialize((Context)this, false);
        // Each checkNotNullExpressionValue throws if activity_main lacks the id, so a missing view
        // fails here and not later inside a click handler.
        View view = this.findViewById(R.id.frameLayout);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.frameLayout)");
        this.frameLayout = (FrameLayout)view;
        view = this.findViewById(R.id.lnHome);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnHome)");
        this.lnHome = (LinearLayout)view;
        view = this.findViewById(R.id.imgHome);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imgHome)");
        this.imgHome = (ImageView)view;
        view = this.findViewById(R.id.txtHome);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.txtHome)");
        this.txtHome = (TextView)view;
        view = this.findViewById(R.id.lnCategory);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnCategory)");
        this.lnCategory = (LinearLayout)view;
        view = this.findViewById(R.id.imgCategory);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imgCategory)");
        this.imgCategory = (ImageView)view;
        view = this.findViewById(R.id.txtCategory);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.txtCategory)");
        this.txtCategory = (TextView)view;
        view = this.findViewById(R.id.lnBasket);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnBasket)");
        this.lnBasket = (LinearLayout)view;
        view = this.findViewById(R.id.imgBasket);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imgBasket)");
        this.imgBasket = (ImageView)view;
        view = this.findViewById(R.id.txtBasket);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.txtBasket)");
        this.txtBasket = (TextView)view;
        view = this.findViewById(R.id.lnAccount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnAccount)");
        this.lnAccount = (LinearLayout)view;
        view = this.findViewById(R.id.imgAccount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.imgAccount)");
        this.imgAccount = (ImageView)view;
        view = this.findViewById(R.id.txtAccount);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.txtAccount)");
        this.txtAccount = (TextView)view;
        view = this.findViewById(R.id.lnProgress);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnProgress)");
        this.lnProgress = (LinearLayout)view;
        view = this.findViewById(R.id.txtBasketCounter);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.txtBasketCounter)");
        this.txtBasketCounter = (TextView)view;
        view = this.findViewById(R.id.lnAlertNotification);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lnAlertNotification)");
        this.lnAlertNotification = (LinearLayout)view;
        // The four tabs and the badge share this activity as their one listener, and onClick tells
        // them apart by identity.
        LinearLayout tab = this.lnHome;
        if (tab == null) { Intrinsics.throwUninitializedPropertyAccessException("lnHome"); }
        tab.setOnClickListener((View.OnClickListener)this);
        tab = this.lnCategory;
        if (tab == null) { Intrinsics.throwUninitializedPropertyAccessException("lnCategory"); }
        tab.setOnClickListener((View.OnClickListener)this);
        tab = this.lnBasket;
        if (tab == null) { Intrinsics.throwUninitializedPropertyAccessException("lnBasket"); }
        tab.setOnClickListener((View.OnClickListener)this);
        tab = this.lnAccount;
        if (tab == null) { Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); }
        tab.setOnClickListener((View.OnClickListener)this);
        this.getAlertNotificationLayout().setOnClickListener((View.OnClickListener)this);

        // There are three launch paths: extras with PAGE, extras without PAGE, and no extras at
        // all. The last two both show HomeFragment, but only a launch with no extras requests the
        // popup.
        if (this.getIntent().getExtras() != null) {
            BaseBundle extras = this.getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            // Only the presence of PAGE is tested. The screen is chosen from App.pendingAction,
            // which must not be null here because a switch on a null String throws.
            if (extras.getString("PAGE") != null) {
                Fragment targetFragment;
                switch (App.pendingAction) {
                    // No tab is clicked, so the bar keeps the colours from the layout while
                    // currentTab becomes HOME_SUB_PAGE.
                    case "GET_BONIZ_CARD":
                        currentTab = "HOME_SUB_PAGE";
                        targetFragment = (Fragment)(new OffersFragment());
                        break;
                    // The account click pushes Profile or Login and marks the account tab. The pop
                    // and replace below then swap in the wallet screen opened on its WALLET_LOG
                    // view.
                    case "INCREASE_WALLET":
                        tab = lnAccount;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                        }

                        tab.callOnClick();
                        targetFragment = (new WalletAndPaymentFragment("WALLET_LOG"));
                        break;
                    case "CART":
                        tab = lnBasket;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnBasket"); return;
                        }

                        tab.callOnClick();
                        targetFragment = new CartFragment();
                        break;
                    // PAYMENT_RESULT is read twice with the same test. "success" leads to the
                    // account tab and TrackOrderFragment; any other value, or none, leads to the
                    // basket tab and CartFragment.
                    case "PURCHASE_PRODUCT":
                        if (Intrinsics.areEqual(extras.getString("PAYMENT_RESULT"), "success")) {
                            tab = lnAccount;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                            }
                        } else {
                            tab = lnBasket;
                            if (tab == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lnBasket"); return;
                            }
                        }

                        tab.callOnClick();
                        if (Intrinsics.areEqual(extras.getString("PAYMENT_RESULT"), "success")) {
                            targetFragment = new TrackOrderFragment();
                        } else {
                            targetFragment = new CartFragment();
                        }
                        break;
                    case "PAYMENT_RECORD":
                        tab = lnAccount;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnAccount"); return;
                        }

                        tab.callOnClick();
                        targetFragment = (new WalletAndPaymentFragment("PAYMENT_RECORDS"));
                        break;
                    // currentTab starts as HOME, so this click returns at onClick's guard and
                    // pushes nothing. Only the colours set in the layout remain, and HomeFragment
                    // is pushed by the replace below.
                    default:
                        tab = lnHome;
                        if (tab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnHome"); return;
                        }

                        tab.callOnClick();
                        targetFragment = new HomeFragment();
                }

                // Fragment operations run in the order they were queued: the tab click's own
                // transaction, then this pop, then the target. The tab's fragment is therefore
                // pushed and popped before the target is pushed.
                this.getSupportFragmentManager().popBackStack();
                this.replaceFragment(targetFragment, "");
                // The progress view is hidden only on the PAGE path. The other paths leave
                // lnProgress and frameLayout as the layout defines them.
                this.hideProgress();
            } else {
                HomeFragment homeFragment = new HomeFragment();
                this.getSupportFragmentManager().popBackStack();
                this.replaceFragment((Fragment)homeFragment, "");
            }
        } else {
            // Asks for the main-screen popup only on a launch without extras.
            ApiRequests.getPopup("MAIN_ACTIVITY", "", true);
            HomeFragment homeFragment = new HomeFragment();
            this.getSupportFragmentManager().popBackStack();
            this.replaceFragment((Fragment)homeFragment, "");
        }

        // The count is read once and that many pops are queued, the same way as the exit path in
        // onBackPressed. Nothing is done when the count is zero or one.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentManager manager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
            int count = manager.getBackStackEntryCount();
            int popped = 0;

            for(int limit = count; popped < limit; ++popped) {
                manager.popBackStack();
            }
        }

    }

    /**
     * Runs on every return to the activity. App.pendingStatus is set to MAIN here, and that is the
     * value the ProductsFragment back path tests before going home. The basket is loaded only for
     * a logged-in session, and a new-notification check runs each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        App.pendingStatus = "MAIN";
        if (SessionStore.getLogin()) {
            BasketApi.loadBasket("MAIN_ACTIVITY", true);
        }

        ApiRequests2.checkNewNotificationMain(true);
    }

    /**
     * Replaces whatever is in frameLayout and always pushes a back-stack entry under
     * backStackName; every caller in this class passes "". commit() is used, so the transaction
     * runs later on the main thread, and calling this after the activity's state is saved throws
     * IllegalStateException.
     */
    public final void replaceFragment(Fragment fragment, String backStackName) {
        Intrinsics.checkNotNullParameter(backStackName, "backStackName");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        // A new transaction allows the back stack unless disallowAddToBackStack was called on it,
        // so the else branch throws only in that case, with nothing committed.
        if (fragmentTransaction.isAddToBackStackAllowed()) {
            fragmentTransaction.addToBackStack(backStackName);
            fragmentTransaction.commit();
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * A static entry point for code that holds the activity reference; it uses the same empty
     * back-stack name.
     */
    public static void showFragment(MainActivity instance, Fragment fragment) {
        instance.replaceFragment(fragment, "");
    }

    /**
     * The opposite of showProgress: the progress layout is hidden and the content frame shown. If
     * lnProgress is unbound, the method throws before the frame is changed.
     */
    public final void hideProgress() {
        LinearLayout progress = lnProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnProgress");
        } else {
            progress.setVisibility(8);
            FrameLayout frame = frameLayout;
            if (frame == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
            } else {
                frame.setVisibility(0);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        LocaleWrapper.Companion.getClass();
        Context wrapped = LocaleWrapper.wrap(newBase);
        super.attachBaseContext(wrapped);
    }

    /**
     * Marks the categories tab as active with the same colours onClick uses, but pushes no
     * fragment and leaves App.selectedId as it is. If currentTab is already CATEGORY, it returns
     * at once, so repeated calls cost nothing.
     */
    public final void selectCategoryTab() {
        if (Intrinsics.areEqual(currentTab, "CATEGORY")) {
            return;
        }

        ImageView imgHome = this.imgHome;
        if (imgHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgHome");
            return;
        }

        imgHome.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        TextView txtHome = this.txtHome;
        if (txtHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtHome");
            return;
        }

        txtHome.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        imgHome = this.imgCategory;
        if (imgHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgCategory");
            return;
        }

        imgHome.setColorFilter(ContextCompat.getColor((Context)this, R.color.color1C1C28));
        txtHome = this.txtCategory;
        if (txtHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtCategory");
            return;
        }

        txtHome.setTextColor(ContextCompat.getColor((Context)this, R.color.color1C1C28));
        imgHome = this.imgBasket;
        if (imgHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBasket");
            return;
        }

        imgHome.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        txtHome = this.txtBasket;
        if (txtHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtBasket");
            return;
        }

        txtHome.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        imgHome = this.imgAccount;
        if (imgHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgAccount");
            return;
        }

        imgHome.setColorFilter(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        txtHome = this.txtAccount;
        if (txtHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtAccount");
            return;
        }

        txtHome.setTextColor(ContextCompat.getColor((Context)this, R.color.color8F90A6));
        this.currentTab = "CATEGORY";
    }

    /**
     * Returns the badge layout bound in onCreate, and throws UninitializedPropertyAccessException
     * when it is called earlier.
     */
    public final LinearLayout getAlertNotificationLayout() {
        LinearLayout layout = lnAlertNotification;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnAlertNotification");
        }

        return layout;
    }

    /**
     * Posts DispatchRunnable with argument 0 and this activity to the main looper, to run 300 ms
     * later. Each call posts its own runnable.
     */
    public final void scheduleDelayedReset() {
        (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new DispatchRunnable(0, this)), 300L);
    }

    /**
     * Hides the content frame while the progress layout is visible. hideProgress reverses this,
     * and the onCreate PAGE path calls hideProgress itself.
     */
    public final void showProgress() {
        FrameLayout frame = frameLayout;
        if (frame == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
        } else {
            frame.setVisibility(8);
            LinearLayout progress = lnProgress;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnProgress");
            } else {
                progress.setVisibility(0);
            }
        }
    }

    /**
     * getInstance returns the activity set in onCreate and throws
     * UninitializedPropertyAccessException before any MainActivity has been created.
     */
    public static final class Companion {
        public static MainActivity getInstance() {
            MainActivity activity = instance;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }

            return activity;
        }
    }
}
