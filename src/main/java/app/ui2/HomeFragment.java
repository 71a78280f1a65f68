/*
 * Renders the home screen and routes taps on it to other screens. onCreateView inflates the
 * layout, stores each view in a field, registers this fragment as the one click listener and
 * stores itself in the static instance. It also starts a banner pager that advances on a timer.
 * onResume trims the back stack and starts network requests for products, the slider, home items,
 * item lists and banners. The public set and bind methods fill views from the static lists, which
 * this class reads but never adds to, so they need onCreateView to have run first. onClick maps
 * each tapped view, or the target code stored for it, to a fragment, an activity, a URL or a login
 * dialog.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.HomeItem;
import app.ui.HomeItemList;
import app.ui.BannerPagerAdapter;
import app.ui.ProductAdapter;
import app.ui.RecyclerViewUtils;

import app.api.ApiEndpoints;
import app.api.ApiRequests;
import app.api.BannerFetchCallback;
import app.api.AppUtils;
import app.api.HomeItemHandler;
import app.api.HomeItemListHandler;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;

import app.analytics.Analytics;
import logging.Logger;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.androidnetworking.common.ANRequest;

public final class HomeFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    /**
     * Static lists shared across fragment instances. Nothing in this class adds to them, so they
     * must already hold data when the bind methods below run. Elements are cast on read: pageItems
     * to HomeItem and homeListProducts to HomeItemList. An element of another type makes those
     * reads throw ClassCastException.
     */
    public static ArrayList amazingProducts = new ArrayList<>();
    public static ArrayList homeListProducts = new ArrayList<>();
    public static ArrayList homeListOneProducts = new ArrayList<>();
    public static ArrayList homeListTwoProducts = new ArrayList<>();
    public static ArrayList homeListThreeProducts = new ArrayList<>();
    public static ArrayList homeListFourProducts = new ArrayList<>();
    public static ArrayList bannerItems = new ArrayList<>();
    public static ArrayList bannerGroups = new ArrayList<>();
    public static ArrayList pageItems = new ArrayList<>();
    /**
     * Set in onCreateView to the fragment whose view was created last, and returned by
     * Companion.getInstance. It is null until the first onCreateView, and onDestroyView does not
     * clear it.
     */
    @SuppressLint("StaticFieldLeak")
    public static HomeFragment instance;
    public LinearLayout homeListTwoLayout;
    public RecyclerView homeListTwoRecycler;
    public LinearLayout homeListThreeLayout;
    public LinearLayout homeListFourLayout;
    public RecyclerView homeListThreeRecycler;
    public RecyclerView homeListFourRecycler;
    public TextView homeListOneTitle;
    public TextView homeListTwoTitle;
    public TextView homeListThreeTitle;
    public TextView homeListFourTitle;
    public TextView amazingSealTitle;
    public TextView mobileItemOneText;
    public TextView mobileItemTwoText;
    public TextView mobileItemThreeText;
    public LinearLayout productsLayout;
    public LinearLayout supermarketLayout;
    public LinearLayout bonizfoodLayout;
    public View rootView;
    public EditText searchInput;
    public ImageView searchIcon;
    public CardView specialProductsCard;
    public LinearLayout allSpecialSealLayout;
    public RecyclerView specialProductsRecycler;
    public ProductAdapter amazingProductsAdapter;
    public ProductAdapter homeListOneAdapter;
    public ProductAdapter homeListTwoAdapter;
    public ProductAdapter homeListThreeAdapter;
    public ProductAdapter homeListFourAdapter;
    public BannerPagerAdapter homeBannerAdapter;
    public ViewPager bannerPager;
    public DotsIndicator bannerDots;
    public RoundedImageView bannerTwoImage;
    public RoundedImageView bannerThreeImage;
    public RoundedImageView bannerImage;
    public LinearLayout pageThreeLayout;
    public ImageView pageThreeImage;
    public TextView pageThreeText;
    public LinearLayout pageTwoLayout;
    public ImageView pageTwoImage;
    public TextView pageTwoText;
    public LinearLayout pageOneLayout;
    public ImageView pageOneImage;
    public TextView pageOneText;
    public LinearLayout homeListOneLayout;
    public RecyclerView homeListOneRecycler;
    /**
     * Target code and value for each of the three banner images, written by setBannerSlot and read
     * by onClick. While a target is still the empty string, a tap on that banner image does
     * nothing.
     */
    public String bannerOneTarget = "";
    public String bannerTwoTarget = "";
    public String bannerThreeTarget = "";
    public String bannerOneValue = "";
    public String bannerTwoValue = "";
    public String bannerThreeValue = "";
    /**
     * Kept so onDestroyView can remove the pending auto-advance runnable. It is null before
     * onCreateView and after onDestroyView.
     */
    private Handler bannerHandler;

    /**
     * Runs on every resume, not once. When more than one back-stack entry exists, it pops them all
     * and swaps in a new HomeFragment. It then starts five independent requests for fresh data.
     */
    @Override
    public final void onResume() {
        super.onResume();
        App.lastStatus = "HomeFragment";
        FragmentManager manager = MainActivity.Companion.getInstance().getSupportFragmentManager();
        // Clear stacked pages and show a fresh home screen
        if (manager.getBackStackEntryCount() > 1) {
            // The loop runs over a snapshot of the entry count instead of re-reading it, because
            // popBackStack is asynchronous and the count does not drop until the pops execute.
            // Re-reading the count in the condition would not end. Example: with 3 entries,
            // popBackStack is called exactly three times.
            int popped = 0;
            int count = manager.getBackStackEntryCount();
            while (popped < count) {
                popped++;
                manager.popBackStack();
            }
            // The replacement fragment runs its own onCreateView and overwrites instance, while
            // this call continues and still sends the requests below.
            MainActivity.Companion.getInstance().replaceFragment(new HomeFragment(), "");
        }

        // The five requests start back to back, and none waits for another, so their responses can
        // arrive in any order.
        Analytics.requestProducts("HOME_AMAZING_LIMITED", "", "", "", true, "", "", "", "", true, "", "", "", "1");
        ApiRequests.getSlider("1", true);
        String homeItemsUrl = ApiEndpoints.homeItemsUrl;
        // The three requests below share one pattern: a PostRequestBuilder for an endpoint URL,
        // its method field set to the same constant, then getAsJSONObject with a handler whose
        // boolean argument is true.
        ANRequest.PostRequestBuilder homeItemsBuilder = new ANRequest.PostRequestBuilder<>(homeItemsUrl);
        homeItemsBuilder.method = 2;
        new ANRequest<>(homeItemsBuilder).getAsJSONObject(new HomeItemHandler(true));
        String homeItemListsUrl = ApiEndpoints.homeItemListsUrl;
        ANRequest.PostRequestBuilder homeItemListsBuilder = new ANRequest.PostRequestBuilder<>(homeItemListsUrl);
        homeItemListsBuilder.method = 2;
        new ANRequest<>(homeItemListsBuilder).getAsJSONObject(new HomeItemListHandler(true));
        String bannersUrl = ApiEndpoints.bannersUrl;
        ANRequest.PostRequestBuilder bannersBuilder = new ANRequest.PostRequestBuilder<>(bannersUrl);
        bannersBuilder.method = 2;
        new ANRequest<>(bannersBuilder).getAsJSONObject(new BannerFetchCallback("HOME_FRAGMENT", true));
    }

    /**
     * Shows the special-products card only when amazingProducts has entries (8 is View.GONE, 0 is
     * View.VISIBLE). It then attaches a new ProductAdapter over that static list to
     * specialProductsRecycler. Each call builds a new adapter and a new layout manager.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAmazingProducts() {
        View specialProductsCard = this.specialProductsCard;
        specialProductsCard.setVisibility(amazingProducts.isEmpty() ? 8 : 0);
        Logger.log("aaa ==> " + amazingProducts.size());
        MainActivity activity = MainActivity.Companion.getInstance();
        this.amazingProductsAdapter = new ProductAdapter(activity, amazingProducts, "HOME_AMAZING");
        App.AppHelpers.getCurrentActivity();
        RecyclerView recycler = this.specialProductsRecycler;
        LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recycler, false, true);
        // With nested scrolling off, the recycler does not dispatch nested scroll events to a
        // scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(layoutManager);
        this.specialProductsRecycler.setAdapter(this.amazingProductsAdapter);
        // Makes the recycler redraw from the list contents as they are at this moment.
        this.amazingProductsAdapter.notifyDataSetChanged();
    }

    /**
     * Assigns one of the three fixed banner images. Slot "1", "2" or "3" picks the image along
     * with its target and value fields. Any other slot returns without changing anything, and a
     * null slot throws NullPointerException from the string switch. The target and value are
     * stored before the image loads, so a tap is routed correctly even while the picture is still
     * downloading.
     */
    public final void setBannerSlot(String slot, String value, String target, String img) {
        View view;
        switch (slot) {
            case "1": {
                this.bannerOneTarget = target;
                this.bannerOneValue = value;
                // Picasso loads the URL asynchronously into the image, and the null callback means
                // nothing is told whether the load succeeded or failed.
                RequestCreator request = Picasso.get().load(img);
                request.into(this.bannerImage, null);
                view = this.bannerImage;
                break;
            }
            case "2": {
                this.bannerTwoTarget = target;
                this.bannerTwoValue = value;
                RequestCreator request = Picasso.get().load(img);
                request.into(this.bannerTwoImage, null);
                view = this.bannerTwoImage;
                break;
            }
            case "3": {
                this.bannerThreeTarget = target;
                this.bannerThreeValue = value;
                RequestCreator request = Picasso.get().load(img);
                request.into(this.bannerThreeImage, null);
                view = this.bannerThreeImage;
                break;
            }
            default:
                return;
        }

        // Only a matched slot reaches this line. It makes that image visible (0 is View.VISIBLE),
        // so an image is shown only after its target has been assigned.
        view.setVisibility(0);
    }

    /**
     * Shows pageItems entry item in one of three page tiles. Target 2 picks the second tile,
     * target 3 the third, and 1 or any other value the first. Example: bindPageItem(0, 5) writes
     * the first entry's picture and title into the first tile. item must be a valid index, or
     * ArrayList.get throws IndexOutOfBoundsException. The picture loads asynchronously, while the
     * title is set at once.
     */
    public final void bindPageItem(int item, int target) {
        RequestCreator request = Picasso.get().load(((HomeItem) pageItems.get(item)).picture);
        ImageView image;
        if (target != 1) {
            if (target != 2) {
                if (target != 3) {
                    image = this.pageOneImage;
                } else {
                    image = this.pageThreeImage;
                }
            } else {
                image = this.pageTwoImage;
            }
        } else {
            image = this.pageOneImage;
        }

        request.into(image, null);
        TextView text;
        if (target != 1) {
            if (target != 2) {
                if (target != 3) {
                    text = this.pageOneText;
                } else {
                    text = this.pageThreeText;
                }
            } else {
                text = this.pageTwoText;
            }
        } else {
            text = this.pageOneText;
        }

        text.setText(((HomeItem) pageItems.get(item)).title);
    }

    /**
     * Builds a new ProductAdapter for home list 1 to 4 over its static list (homeListOneProducts
     * to homeListFourProducts) and installs it on the matching recycler. Any other number returns
     * before anything is touched. The four branches differ only in the list, recycler, adapter
     * field and tag string passed to ProductAdapter, so an edit to one branch needs repeating in
     * the other three to keep the lists alike.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void bindHomeList(int target) {
        Logger.log("ZVC ==> FFFFFF");
        ProductAdapter adapter;
        if (target != 1) {
            if (target != 2) {
                if (target != 3) {
                    if (target != 4) {
                        // Numbers outside 1 to 4 leave here, so adapter is always assigned when
                        // notifyDataSetChanged runs below.
                        return;
                    }

                    MainActivity activity = MainActivity.Companion.getInstance();
                    this.homeListFourAdapter = new ProductAdapter(activity, homeListFourProducts, "HOME_LIST_FOUR");
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recycler = this.homeListFourRecycler;
                    LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recycler, false, true);
                    recycler.setNestedScrollingEnabled(false);
                    recycler.setLayoutManager(layoutManager);
                    this.homeListFourRecycler.setAdapter(this.homeListFourAdapter);
                    adapter = this.homeListFourAdapter;
                } else {
                    MainActivity activity = MainActivity.Companion.getInstance();
                    this.homeListThreeAdapter = new ProductAdapter(activity, homeListThreeProducts, "HOME_LIST_THREE");
                    App.AppHelpers.getCurrentActivity();
                    RecyclerView recycler = this.homeListThreeRecycler;
                    LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recycler, false, true);
                    recycler.setNestedScrollingEnabled(false);
                    recycler.setLayoutManager(layoutManager);
                    this.homeListThreeRecycler.setAdapter(this.homeListThreeAdapter);
                    adapter = this.homeListThreeAdapter;
                }
            } else {
                MainActivity activity = MainActivity.Companion.getInstance();
                this.homeListTwoAdapter = new ProductAdapter(activity, homeListTwoProducts, "HOME_LIST_TWO");
                App.AppHelpers.getCurrentActivity();
                RecyclerView recycler = this.homeListTwoRecycler;
                LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recycler, false, true);
                recycler.setNestedScrollingEnabled(false);
                recycler.setLayoutManager(layoutManager);
                this.homeListTwoRecycler.setAdapter(this.homeListTwoAdapter);
                adapter = this.homeListTwoAdapter;
            }
        } else {
            MainActivity activity = MainActivity.Companion.getInstance();
            this.homeListOneAdapter = new ProductAdapter(activity, homeListOneProducts, "HOME_LIST_ONE");
            App.AppHelpers.getCurrentActivity();
            RecyclerView recycler = this.homeListOneRecycler;
            LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recycler, false, true);
            recycler.setNestedScrollingEnabled(false);
            recycler.setLayoutManager(layoutManager);
            this.homeListOneRecycler.setAdapter(this.homeListOneAdapter);
            adapter = this.homeListOneAdapter;
        }

        // A single notify covers whichever branch ran, since adapter holds the adapter that branch
        // just installed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Acts on the link of pageItems entry index according to its linkType code, "1" through "10".
     * The targets are shop detail, two kinds of product listing, an external URL, login-gated
     * services or installment screens, FAQ, the product detail activity, the invite screen, or
     * offers. Any other code, including the empty string, does nothing, and a null linkType throws
     * NullPointerException at hashCode. The banner branches of onClick use the same codes.
     */
    public final void openPageItem(int index) {
        String linkType = ((HomeItem) pageItems.get(index)).linkType;
        // Each case label is the hash of a code string ("1" hashes to 49, "9" to 57, "10" to
        // 1567), and the equals check rejects a different string with the same hash. A mismatch
        // ends the method whether the case returns or breaks, since nothing follows the switch.
        switch (linkType.hashCode()) {
            case 49:
                if (!linkType.equals("1")) {
                    return;
                }

                // For code "1" the link is passed as the shop identifier, and no fragment change
                // happens here.
                ApiRequests.getShopDetail("MAIN_ACTIVITY", ((HomeItem) pageItems.get(index)).link, 0, 28);
                return;
            case 50:
                if (!linkType.equals("2")) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                // Code "2" passes the link as the first ProductsFragment argument, and code "3"
                // passes it as the fourth. Both record the sub-page state in currentTab and
                // App.lastStatus before replacing the fragment with tag "HOME".
                MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(((HomeItem) pageItems.get(index)).link, "", "", "", false, "", "", "", "", false, ""), "HOME");
                return;
            case 51:
                if (!linkType.equals("3")) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment("", "", "", ((HomeItem) pageItems.get(index)).link, false, "", "", "", "", false, ""), "HOME");
                return;
            case 52:
                if (linkType.equals("4")) {
                    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), ((HomeItem) pageItems.get(index)).link);
                    return;
                }
                break;
            case 53:
                if (linkType.equals("5")) {
                    // Codes "5" and "6" need a logged-in session. Without one, a login dialog is
                    // shown and no navigation happens.
                    if (!SessionStore.getLogin()) {
                        AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                        return;
                    }

                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ServicesFragment(), "");
                    return;
                }
                break;
            case 54:
                if (linkType.equals("6")) {
                    if (!SessionStore.getLogin()) {
                        AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                        return;
                    }

                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new InstallmentFragment(), "");
                    return;
                }
                break;
            case 55:
                if (linkType.equals("7")) {
                    MainActivity.Companion.getInstance().replaceFragment(new FaqFragment(), "");
                    return;
                }
                break;
            case 56:
                if (linkType.equals("8")) {
                    // Code "8" opens the product detail activity with the link as its "ID" extra.
                    // It goes through the fragment's own startActivity, which throws
                    // IllegalStateException if the fragment is not attached.
                    startActivity(App.AppHelpers.getCurrentActivity().createIntent(new DetailProductActivity()).putExtra("ID", ((HomeItem) pageItems.get(index)).link));
                    return;
                }
                break;
            case 57:
                if (linkType.equals("9")) {
                    MainActivity.Companion.getInstance().replaceFragment(new InviteFriendFragment(), "");
                    return;
                }
                break;
            case 1567:
                // Code "10" sets currentTab but, unlike codes "2", "3", "5" and "6", leaves
                // App.lastStatus unchanged. Codes "7" and "9" change neither value.
                if (linkType.equals("10")) {
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    MainActivity.Companion.getInstance().replaceFragment(new OffersFragment(), "");
                    return;
                }
        }
    }

    /**
     * Matches the tapped view against the stored fields by identity, in a fixed order: category
     * shortcuts, the three banners, search, the all-specials link, the three page tiles, then the
     * four home-list headers. Branches that only assign activity and fragment fall through to one
     * replaceFragment with an empty tag at the end. Product-listing branches replace with tag
     * "HOME" inside the else block, and the rest act directly and return.
     */
    @Override
    public final void onClick(View view) {
        MainActivity activity;
        androidx.fragment.app.Fragment fragment;
        // Each of the three category shortcuts selects the category tab, sets currentTab to
        // "CATEGORY" and opens CategoriesFragment with its own fixed category id string.
        if (view == this.productsLayout) {
            MainActivity.Companion.getInstance().selectCategoryTab();
            MainActivity.Companion.getInstance().currentTab = "CATEGORY";
            activity = MainActivity.Companion.getInstance();
            fragment = new CategoriesFragment("153");
        } else if (view == this.supermarketLayout) {
            MainActivity.Companion.getInstance().selectCategoryTab();
            MainActivity.Companion.getInstance().currentTab = "CATEGORY";
            activity = MainActivity.Companion.getInstance();
            fragment = new CategoriesFragment("152");
        } else if (view == this.bonizfoodLayout) {
            MainActivity.Companion.getInstance().selectCategoryTab();
            MainActivity.Companion.getInstance().currentTab = "CATEGORY";
            activity = MainActivity.Companion.getInstance();
            fragment = new CategoriesFragment("157");
        } else if (view == this.bannerImage) {
            // An empty target means slot 1 has no target assigned, so the tap is ignored. The
            // other two banners keep the same rule.
            if ("".equals(this.bannerOneTarget)) {
                return;
            }

            // Mirrors openPageItem, with bannerOneValue in place of the item link. Cases that
            // assign activity and fragment break to the shared replaceFragment at the end, while
            // the others return after acting. Codes outside "1" to "10" are ignored.
            switch (this.bannerOneTarget) {
                case "1":
                    ApiRequests.getShopDetail("MAIN_ACTIVITY", this.bannerOneValue, 0, 28);
                    return;
                case "2":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(this.bannerOneValue, "", "", "", false, "", "", "", "", false, ""), "HOME");
                    return;
                case "3":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment("", "", "", this.bannerOneValue, false, "", "", "", "", false, ""), "HOME");
                    return;
                case "4":
                    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), this.bannerOneValue);
                    return;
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
                    activity = MainActivity.Companion.getInstance();
                    fragment = new FaqFragment();
                    break;
                case "8":
                    startActivity(App.AppHelpers.getCurrentActivity().createIntent(new DetailProductActivity()).putExtra("ID", this.bannerOneValue));
                    return;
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
        } else if (view == this.bannerTwoImage) {
            if ("".equals(this.bannerTwoTarget)) {
                return;
            }

            // Same dispatch as the first banner, reading bannerTwoTarget and bannerTwoValue.
            switch (this.bannerTwoTarget) {
                case "1":
                    ApiRequests.getShopDetail("MAIN_ACTIVITY", this.bannerTwoValue, 0, 28);
                    return;
                case "2":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(this.bannerTwoValue, "", "", "", false, "", "", "", "", false, ""), "HOME");
                    return;
                case "3":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment("", "", "", this.bannerTwoValue, false, "", "", "", "", false, ""), "HOME");
                    return;
                case "4":
                    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), this.bannerTwoValue);
                    return;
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
                    activity = MainActivity.Companion.getInstance();
                    fragment = new FaqFragment();
                    break;
                case "8":
                    startActivity(App.AppHelpers.getCurrentActivity().createIntent(new DetailProductActivity()).putExtra("ID", this.bannerTwoValue));
                    return;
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
        } else if (view == this.bannerThreeImage) {
            if ("".equals(this.bannerThreeTarget)) {
                return;
            }

            // Same dispatch as the first banner, reading bannerThreeTarget and bannerThreeValue.
            switch (this.bannerThreeTarget) {
                case "1":
                    ApiRequests.getShopDetail("MAIN_ACTIVITY", this.bannerThreeValue, 0, 28);
                    return;
                case "2":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(this.bannerThreeValue, "", "", "", false, "", "", "", "", false, ""), "HOME");
                    return;
                case "3":
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment("", "", "", this.bannerThreeValue, false, "", "", "", "", false, ""), "HOME");
                    return;
                case "4":
                    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), this.bannerThreeValue);
                    return;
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
                    activity = MainActivity.Companion.getInstance();
                    fragment = new FaqFragment();
                    break;
                case "8":
                    startActivity(App.AppHelpers.getCurrentActivity().createIntent(new DetailProductActivity()).putExtra("ID", this.bannerThreeValue));
                    return;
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
        } else {
            // Search runs only when the field has text, and an empty field is ignored without
            // feedback. The query becomes the seventh argument of the seven-argument
            // ProductsFragment constructor and currentTab becomes "PRODUCTS". The keyboard is
            // hidden after the fragment change is requested.
            if (view == this.searchIcon) {
                CharSequence query = this.searchInput.getText();
                if (query.length() > 0) {
                    MainActivity.Companion.getInstance().currentTab = "PRODUCTS";
                    MainActivity searchActivity = MainActivity.Companion.getInstance();
                    String searchText = this.searchInput.getText().toString();
                    searchActivity.replaceFragment(new ProductsFragment("", "", "", "", false, "", searchText), "HOME");
                    UiUtils.hideKeyboard(this.searchInput);
                }
                return;
            }

            MainActivity productsActivity;
            ProductsFragment productsFragment;
            // The all-specials link opens a ProductsFragment whose only non-empty argument is the
            // fifth, set to true.
            if (view == this.allSpecialSealLayout) {
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                productsActivity = MainActivity.Companion.getInstance();
                productsFragment = new ProductsFragment("", "", "", "", true, "", "", "", "", false, "");
            } else if (view == this.pageThreeLayout) {
                // Each page tile opens the pageItems entry at its own position, but only if that
                // index exists: tile three needs at least 3 items, tile two at least 2, tile one
                // at least 1. Example: with 2 items, a tap on tile three does nothing.
                if (pageItems.size() > 2) {
                    this.openPageItem(2);
                }
                return;
            } else if (view == this.pageTwoLayout) {
                if (pageItems.size() > 1) {
                    this.openPageItem(1);
                }
                return;
            } else if (view == this.pageOneLayout) {
                if (!pageItems.isEmpty()) {
                    this.openPageItem(0);
                }
                return;
            } else if (view == this.homeListOneLayout) {
                // Header N opens a product listing built from homeListProducts entry N-1 (its
                // catId, shopId, labelId, brandId and isAvailable), guarded by the list size.
                // These entries come from homeListProducts, not from the homeListOne to Four lists
                // the recyclers show.
                if (homeListProducts.isEmpty()) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "PRODUCTS";
                productsActivity = MainActivity.Companion.getInstance();
                productsFragment = new ProductsFragment(((HomeItemList) homeListProducts.get(0)).catId, "", ((HomeItemList) homeListProducts.get(0)).shopId, ((HomeItemList) homeListProducts.get(0)).labelId, false, ((HomeItemList) homeListProducts.get(0)).brandId, "", "", "", ((HomeItemList) homeListProducts.get(0)).isAvailable, "");
            } else if (view == this.homeListTwoLayout) {
                if (homeListProducts.size() <= 1) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "PRODUCTS";
                productsActivity = MainActivity.Companion.getInstance();
                productsFragment = new ProductsFragment(((HomeItemList) homeListProducts.get(1)).catId, "", ((HomeItemList) homeListProducts.get(1)).shopId, ((HomeItemList) homeListProducts.get(1)).labelId, false, ((HomeItemList) homeListProducts.get(1)).brandId, "", "", "", ((HomeItemList) homeListProducts.get(1)).isAvailable, "");
            } else if (view == this.homeListThreeLayout) {
                if (homeListProducts.size() <= 2) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "PRODUCTS";
                productsActivity = MainActivity.Companion.getInstance();
                productsFragment = new ProductsFragment(((HomeItemList) homeListProducts.get(2)).catId, "", ((HomeItemList) homeListProducts.get(2)).shopId, ((HomeItemList) homeListProducts.get(2)).labelId, false, ((HomeItemList) homeListProducts.get(2)).brandId, "", "", "", ((HomeItemList) homeListProducts.get(2)).isAvailable, "");
            } else {
                // Every view not matched above ends up here. Anything other than header four, or
                // header four with fewer than 4 entries, returns without action. Example: with 3
                // entries, a tap on header four is ignored.
                if (view != this.homeListFourLayout || homeListProducts.size() <= 3) {
                    return;
                }

                MainActivity.Companion.getInstance().currentTab = "PRODUCTS";
                productsActivity = MainActivity.Companion.getInstance();
                productsFragment = new ProductsFragment(((HomeItemList) homeListProducts.get(3)).catId, "", ((HomeItemList) homeListProducts.get(3)).shopId, ((HomeItemList) homeListProducts.get(3)).labelId, false, ((HomeItemList) homeListProducts.get(3)).brandId, "", "", "", ((HomeItemList) homeListProducts.get(3)).isAvailable, "");
            }

            // Shared exit for the all-specials link and the four headers, always with tag "HOME".
            productsActivity.replaceFragment(productsFragment, "HOME");
            return;
        }

        // Shared exit for the category shortcuts and banner targets "5", "6", "7", "9" and "10".
        // Every other path has already returned before this point.
        activity.replaceFragment(fragment, "");
    }

    /**
     * Inflates the layout and publishes this fragment as instance. It looks up each view by id
     * into its field, makes this fragment the click listener for fifteen views and requests
     * settings. It then applies the bold typeface to eleven text views and starts the banner loop.
     * The public set and bind methods depend on these fields, so before this runs they would
     * dereference null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.lastStatus = "HomeFragment";
        // instance is published before the views are looked up. The settings request below is
        // issued only after all lookups and listeners are in place.
        instance = this;
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "HOME");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        this.rootView = view;
        this.searchInput = (EditText) view.findViewById(R.id.edtSearchProducts);
        this.searchIcon = (ImageView) this.rootView.findViewById(R.id.imgSearchProducts);
        this.specialProductsCard = (CardView) this.rootView.findViewById(R.id.cdSpecialProducts);
        this.specialProductsRecycler = (RecyclerView) this.rootView.findViewById(R.id.rcSpecialProducts);
        this.allSpecialSealLayout = (LinearLayout) this.rootView.findViewById(R.id.lnAllSpecialSeal);
        this.bannerPager = (ViewPager) this.rootView.findViewById(R.id.viewpagerBanner);
        this.bannerDots = (DotsIndicator) this.rootView.findViewById(R.id.viewPagerDots);
        this.productsLayout = (LinearLayout) this.rootView.findViewById(R.id.lnProducts);
        this.supermarketLayout = (LinearLayout) this.rootView.findViewById(R.id.lnSupermarket);
        this.bonizfoodLayout = (LinearLayout) this.rootView.findViewById(R.id.lnBonizfood);
        this.bannerTwoImage = (RoundedImageView) this.rootView.findViewById(R.id.imgBannerTwo);
        this.bannerThreeImage = (RoundedImageView) this.rootView.findViewById(R.id.imgBannerThree);
        this.bannerImage = (RoundedImageView) this.rootView.findViewById(R.id.imgBanner);
        this.pageThreeLayout = (LinearLayout) this.rootView.findViewById(R.id.lnPageThree);
        this.pageThreeImage = (ImageView) this.rootView.findViewById(R.id.imgPageThree);
        this.pageThreeText = (TextView) this.rootView.findViewById(R.id.txtPageThree);
        this.pageTwoLayout = (LinearLayout) this.rootView.findViewById(R.id.lnPageTwo);
        this.pageTwoImage = (ImageView) this.rootView.findViewById(R.id.imgPageTwo);
        this.pageTwoText = (TextView) this.rootView.findViewById(R.id.txtPageTwo);
        this.pageOneLayout = (LinearLayout) this.rootView.findViewById(R.id.lnPageOne);
        this.pageOneImage = (ImageView) this.rootView.findViewById(R.id.imgPageOne);
        this.pageOneText = (TextView) this.rootView.findViewById(R.id.txtPageOne);
        this.amazingSealTitle = (TextView) this.rootView.findViewById(R.id.txtFontAmazingSeal);
        this.homeListOneLayout = (LinearLayout) this.rootView.findViewById(R.id.lnHomeListOne);
        this.homeListOneRecycler = (RecyclerView) this.rootView.findViewById(R.id.rcHomeListOne);
        this.homeListTwoLayout = (LinearLayout) this.rootView.findViewById(R.id.lnHomeListTwo);
        this.homeListTwoRecycler = (RecyclerView) this.rootView.findViewById(R.id.rcHomeListTwo);
        this.homeListThreeLayout = (LinearLayout) this.rootView.findViewById(R.id.lnHomeListThree);
        this.homeListFourLayout = (LinearLayout) this.rootView.findViewById(R.id.lnHomeListFour);
        this.homeListThreeRecycler = (RecyclerView) this.rootView.findViewById(R.id.rcHomeListThree);
        this.homeListFourRecycler = (RecyclerView) this.rootView.findViewById(R.id.rcHomeListFour);
        this.homeListOneTitle = (TextView) this.rootView.findViewById(R.id.txtHomeListOne);
        this.homeListTwoTitle = (TextView) this.rootView.findViewById(R.id.txtHomeListTwo);
        this.homeListThreeTitle = (TextView) this.rootView.findViewById(R.id.txtHomeListThree);
        this.homeListFourTitle = (TextView) this.rootView.findViewById(R.id.txtHomeListFour);
        this.mobileItemOneText = (TextView) this.rootView.findViewById(R.id.txtMobileItemOne);
        this.mobileItemTwoText = (TextView) this.rootView.findViewById(R.id.txtMobileItemTwo);
        this.mobileItemThreeText = (TextView) this.rootView.findViewById(R.id.txtMobileItemThree);

        this.productsLayout.setOnClickListener(this);
        this.supermarketLayout.setOnClickListener(this);
        this.bonizfoodLayout.setOnClickListener(this);
        this.searchIcon.setOnClickListener(this);
        this.allSpecialSealLayout.setOnClickListener(this);
        this.pageThreeLayout.setOnClickListener(this);
        this.pageTwoLayout.setOnClickListener(this);
        this.pageOneLayout.setOnClickListener(this);
        this.homeListOneLayout.setOnClickListener(this);
        this.homeListTwoLayout.setOnClickListener(this);
        this.homeListThreeLayout.setOnClickListener(this);
        this.homeListFourLayout.setOnClickListener(this);
        this.bannerImage.setOnClickListener(this);
        this.bannerTwoImage.setOnClickListener(this);
        this.bannerThreeImage.setOnClickListener(this);
        // Settings are requested on every view creation, whereas the other data requests are sent
        // from onResume.
        ApiRequests.getSetting("HOME_FRAGMENT", true);

        Typeface typeface = UiUtils.boldTypeface;
        this.amazingSealTitle.setTypeface(typeface);
        this.homeListOneTitle.setTypeface(typeface);
        this.homeListTwoTitle.setTypeface(typeface);
        this.homeListThreeTitle.setTypeface(typeface);
        this.homeListFourTitle.setTypeface(typeface);
        this.mobileItemOneText.setTypeface(typeface);
        this.mobileItemTwoText.setTypeface(typeface);
        this.mobileItemThreeText.setTypeface(typeface);
        this.pageThreeText.setTypeface(typeface);
        this.pageTwoText.setTypeface(typeface);
        this.pageOneText.setTypeface(typeface);
        // The search field's editor action listener receives this fragment, so a keyboard submit
        // is handled by that listener, while a tap on the search icon is handled in onClick.
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener3(this));

        // Advances the banner pager every five seconds, wrapping to the first page
        Handler handler = new Handler(Looper.getMainLooper());
        this.bannerHandler = handler;
        // The first run is posted with no delay. After that, each run reposts itself on the main
        // looper. Example: with 3 banners, page 1 moves to 2 and page 2 wraps to 0. With no
        // banners, size()-1 is -1, so the comparison fails and the target stays 0.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ViewPager pager = HomeFragment.this.bannerPager;
                int nextItem;
                if (pager.getCurrentItem() < HomeFragment.bannerItems.size() - 1) {
                    nextItem = HomeFragment.this.bannerPager.getCurrentItem() + 1;
                } else {
                    nextItem = 0;
                }

                pager.setCurrentItem(nextItem);
                // Reposting uses the local handler, which is the same object stored in
                // bannerHandler, so removeCallbacksAndMessages in onDestroyView also removes the
                // reposted runnable.
                handler.postDelayed(this, 5000L);
            }
        }, 0L);
        return this.rootView;
    }

    /**
     * Passing null as the token removes every pending callback and message, which stops the banner
     * loop from touching bannerPager once the view is destroyed. The null check makes a second
     * call do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.bannerHandler != null) {
            this.bannerHandler.removeCallbacksAndMessages(null);
            this.bannerHandler = null;
        }
    }

    /**
     * Writes the three given strings into the three mobile item text views, in order, with no
     * checks on the values.
     */
    public final void setMobileItems(String mobileItemOne, String mobileItemTwo, String mobileItemThree) {
        this.mobileItemOneText.setText(mobileItemOne);
        this.mobileItemTwoText.setText(mobileItemTwo);
        this.mobileItemThreeText.setText(mobileItemThree);
    }

    /**
     * Sets the title of home list 1 to 4, and other numbers return without effect. Example:
     * setHomeListTitle(3, t) writes t to homeListThreeTitle.
     */
    public final void setHomeListTitle(int listNumber, String listTitle) {
        TextView title;
        if (listNumber != 1) {
            if (listNumber != 2) {
                if (listNumber != 3) {
                    if (listNumber != 4) {
                        return;
                    }

                    title = this.homeListFourTitle;
                } else {
                    title = this.homeListThreeTitle;
                }
            } else {
                title = this.homeListTwoTitle;
            }
        } else {
            title = this.homeListOneTitle;
        }

        title.setText(listTitle);
    }

    /**
     * Creates a BannerPagerAdapter over bannerItems using the child fragment manager, installs it
     * on the pager and attaches the dots indicator. Calling this again replaces the adapter. The
     * auto-advance loop reads bannerItems directly, so it follows whatever adapter is current.
     */
    public final void setupBannerPager() {
        FragmentManager manager = this.getChildFragmentManager();
        BannerPagerAdapter adapter = this.homeBannerAdapter = new BannerPagerAdapter(manager, bannerItems);
        this.bannerPager.setAdapter(adapter);
        this.homeBannerAdapter.notifyDataSetChanged();
        this.bannerDots.attachViewPager(this.bannerPager);
    }

    /**
     * Static accessor for instance. It returns null until some HomeFragment has run onCreateView.
     */
    @SuppressLint("StaticFieldLeak")
    public static final class Companion {
        public static HomeFragment getInstance() {
            return HomeFragment.instance;
        }
    }
}
