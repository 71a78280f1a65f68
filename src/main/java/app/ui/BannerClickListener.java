/*
 * Routes a tap on a home banner to a destination picked by the banner's type code, with the
 * banner's link as the value handed to that destination. The codes "1" to "10" each pick one
 * action, and any other code does nothing. Codes "1", "4" and "8" act at once and return, and "2"
 * and "3" swap in a products list with the "HOME" tag themselves. The other codes set tab and
 * status markers on the main activity and build a fragment, which the single call after the switch
 * swaps in with an empty tag. Codes "5" and "6" need a logged-in session and show the login dialog
 * otherwise.
 */
package app.ui;

import android.view.View;

import app.api.ApiRequests;
import app.api.AppUtils;
import app.api.SessionStore;
import app.ui2.OffersFragment;
import app.ui2.FaqFragment;
import app.ui2.InstallmentFragment;
import app.ui2.InviteFriendFragment;
import app.ui2.ProductsFragment;
import app.ui2.ServicesFragment;

import androidx.fragment.app.Fragment;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

/**
 * Keeps the fragment rather than its fields, so each click reads the type and link that
 * banner.data holds at the moment of the tap.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerFragment banner;

    @Override
    public final void onClick(View view) {
        String type = banner.data.type;
        MainActivity activity;
        Fragment fragment;
        // A switch on a String matches with equals, so codes must match exactly: "01" or " 1"
        // reaches default and the tap is ignored, and the type must be non-null.
        switch (type) {
            case "1":
                // 28: the last optional arguments keep their defaults
                ApiRequests.getShopDetail("MAIN_ACTIVITY", banner.data.link, 0, 28);
                return;
            // Codes "2" and "3" differ only in which ProductsFragment argument receives the link:
            // the first for "2", the fourth for "3".
            case "2": {
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                MainActivity mainActivity = MainActivity.Companion.getInstance();
                mainActivity.replaceFragment(new ProductsFragment(banner.data.link, "", "", "", false, "", "", "", "", false, ""), "HOME");
                return;
            }
            case "3": {
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                MainActivity mainActivity = MainActivity.Companion.getInstance();
                mainActivity.replaceFragment(new ProductsFragment("", "", "", banner.data.link, false, "", "", "", "", false, ""), "HOME");
                return;
            }
            case "4":
                App.AppHelpers.openUrl(App.Companion.getCurrentActivity(), banner.data.link);
                return;
            // The login check runs before any state changes, so a logged-out tap leaves currentTab
            // and lastStatus as they were.
            case "5":
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                    return;
                }
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                activity = MainActivity.Companion.getInstance();
                fragment = new ServicesFragment();
                break;
            case "6":
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                    return;
                }
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                activity = MainActivity.Companion.getInstance();
                fragment = new InstallmentFragment();
                break;
            case "7":
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                activity = MainActivity.Companion.getInstance();
                fragment = new FaqFragment();
                break;
            case "8":
                // Opens the product detail screen with the banner link passed as the "ID" extra.
                App.Companion.getCurrentActivity().startActivity(App.Companion.getCurrentActivity().createIntent(new DetailProductActivity()).putExtra("ID", banner.data.link));
                return;
            // Code "9" sets neither marker and "10" sets only currentTab, so both keep the
            // lastStatus left by earlier navigation.
            case "9":
                activity = MainActivity.Companion.getInstance();
                fragment = new InviteFriendFragment();
                break;
            case "10":
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                activity = MainActivity.Companion.getInstance();
                fragment = new OffersFragment();
                break;
            default:
                return;
        }
        // Reached only from the cases that break ("5", "6", "7", "9", "10"), each of which assigns
        // both locals first.
        activity.replaceFragment(fragment, "");
    }

    public BannerClickListener(BannerFragment bannerFragment) {
        this.banner = bannerFragment;
    }
}
