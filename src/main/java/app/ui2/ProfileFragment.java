/*
 * Builds the profile screen: it inflates the layout, binds every widget to a public field,
 * registers itself as the one click listener, fills in name and phone from SessionStore, and asks
 * for the wallet balance and the notification status. Clicks land in onClick, which compares the
 * clicked view against the fields in a fixed order. Most branches replace the current fragment
 * through MainActivity. Others open or close two bottom panels, one to increase the wallet and one
 * to check out, by animating a shadow's alpha and the panel's height. The static instance field,
 * set on each onCreateView, is how updateWalletText and getImgNewNotification are reached from
 * outside the class.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.norvara.config.CurrencyEditText;

import app.access.DimenUtils;
import app.api.ApiEndpoints;
import app.api.ApiRequests2;
import app.api.DismissClickListener2;
import app.api.LogoutClickListener;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.api.WalletRequests;
import app.toast.Toaster;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

/**
 * Handles clicks for every registered view itself instead of using one listener per view, so
 * adding a new clickable view needs both a setOnClickListener(this) call in onCreateView and a
 * matching branch in onClick.
 */
public final class ProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * Reassigned every time onCreateView runs, so it refers to the most recently created view
     * hierarchy and stays null until the first one. The lint suppression covers the warning about
     * a static field holding a fragment.
     */
    @SuppressLint("StaticFieldLeak")
    public static ProfileFragment instance;

    /**
     * This and every view field below is null until onCreateView assigns it, so onClick, the hide
     * methods, updateWalletText and getImgNewNotification all assume the view has been created.
     */
    public LinearLayout lnProfile;
    public TextView txtProfileName;
    public TextView txtPhoneNumber;
    public ImageView imgNotification;
    public ImageView imgNewNotification;
    public TextView txtWalletFont;
    public TextView txtWallet;
    public LinearLayout lnIncreaseWallet;
    public LinearLayout lnCheckout;
    public LinearLayout lnTrackOrder;
    public LinearLayout lnMangeWalletAndPayment;
    public LinearLayout lnRemindersAndDiscounts;
    public LinearLayout lnFavorite;
    public LinearLayout lnComment;
    public LinearLayout lnAccountDetail;
    public LinearLayout lnAddressBook;
    public LinearLayout lnCommonQuestions;
    public LinearLayout lnSupport;
    public LinearLayout lnIntroduceToFriends;
    public LinearLayout lnLogout;
    public RelativeLayout rtIncreaseWalletPage;
    public LinearLayout lnShadowIncreaseWallet;
    public LinearLayout lnIncreaseWalletPage;
    public CurrencyEditText edtIncreaseWallet;
    public TextView txtPriceOne;
    public TextView txtPriceTwo;
    public TextView txtPriceThree;
    public FancyButton btnCancelIncreaseWallet;
    public FancyButton btnStartIncreaseWallet;
    public RelativeLayout rtCheckoutWalletPage;
    public LinearLayout lnShadowCheckoutWallet;
    public LinearLayout lnCheckoutPage;
    public TextView txtRemovableInventory;
    public CurrencyEditText edtCheckoutWallet;
    public FancyButton btnCancelCheckoutWallet;
    public FancyButton btnStartCheckoutWallet;
    public TextView txtMoneyForDecreaseWalletText;

    /**
     * Inflated in onCreateView and returned to the fragment host; all findViewById lookups go
     * through it.
     */
    public android.view.View rootView;

    /**
     * Collapses the checkout panel in two parallel animations: the shadow fades to alpha 0 over
     * 500 ms, and the panel height runs from its last measured height down to the collapsed value
     * over 450 ms. Each frame's height goes to CheckoutHeightListenerC, and the end of the run
     * goes to WalletCollapseListener. Both are given this fragment.
     */
    public final void hideCheckoutPage() {
        LinearLayout shadowCheckout = lnShadowCheckoutWallet;
        // Passing null clears any listener left on this view's property animator, so an earlier
        // animation's callbacks do not fire when this fade ends.
        shadowCheckout.animate().alpha(0.0f).setDuration(500L).setListener(null);

        int[] heights = new int[2];
        LinearLayout checkoutPage = lnCheckoutPage;
        // Starts from getMeasuredHeight, the height from the panel's most recent measure pass. If
        // the panel was never measured, this is 0 and the animation has nothing to shrink.
        heights[0] = checkoutPage.getMeasuredHeight();
        // Unit code 1 is the same value that TypedValue.COMPLEX_UNIT_DIP has, which onClick passes
        // to TypedValue.applyDimension when it sizes the open panel.
        heights[1] = (int) DimenUtils.applyDimension(1, 0);

        // ofInt interpolates between the two array entries, so the update listener receives
        // integers that fall from heights[0] to heights[1].
        ValueAnimator animator = ValueAnimator.ofInt(heights);
        animator.addUpdateListener(new CheckoutHeightListenerC(this));
        animator.addListener(new WalletCollapseListener(this));
        animator.setDuration(450L);
        animator.start();
    }

    /**
     * Mirrors hideCheckoutPage for the increase-wallet panel. It fades the shadow over 500 ms and
     * shrinks the panel over 450 ms, with WalletHeightListenerA handling the frames. An inline end
     * listener then resets the layout and hides the whole container.
     */
    public final void hideIncreaseWalletPage() {
        LinearLayout shadow = lnShadowIncreaseWallet;
        shadow.animate().alpha(0.0f).setDuration(500L).setListener(null);

        int[] heights = new int[2];
        LinearLayout increasePage = lnIncreaseWalletPage;
        heights[0] = increasePage.getMeasuredHeight();
        heights[1] = (int) DimenUtils.applyDimension(1, 0);

        ValueAnimator animator = ValueAnimator.ofInt(heights);
        animator.addUpdateListener(new WalletHeightListenerA(this));
        // Only onAnimationEnd does work. The start, cancel and repeat callbacks are left empty.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                LinearLayout page = lnIncreaseWalletPage;

                // Keeps the current width and only replaces the height, so a fresh LayoutParams
                // object does not change the panel's horizontal size.
                int width = page.getLayoutParams().width;
                int heightDp = (int) DimenUtils.applyDimension(1, 0);
                // A new RelativeLayout.LayoutParams carries no rules, margins or other settings
                // from the old params. Only what is set here survives the reset.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, heightDp);
                // 12 is RelativeLayout.ALIGN_PARENT_BOTTOM. Without it, the fresh params would
                // place the panel at the top of its RelativeLayout parent the next time it opens.
                params.addRule(12);

                LinearLayout pageAgain = lnIncreaseWalletPage;
                pageAgain.setLayoutParams(params);

                RelativeLayout rtPage = rtIncreaseWalletPage;
                // 8 is View.GONE. It hides the container together with its shadow, so neither
                // takes space or receives touches until the open branch in onClick sets it back to
                // visible.
                rtPage.setVisibility(8);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.setDuration(450L);
        animator.start();
    }

    /**
     * Each branch compares by reference against one field, acts, and returns, so the first match
     * wins. A click on a view that matches no field does nothing. Some branches call callOnClick
     * on another view, which re-enters this method with that view.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onClick(android.view.View view) {
        LinearLayout ln_profile = lnProfile;

        if (view == ln_profile) {
            // An offline device only gets the shared no-internet toast and stays on this screen.
            // The account-details branch further down repeats the same guard.
            if (App.AppHelpers.isNetworkAvailable()) {
                MainActivity.Companion.getInstance().replaceFragment(new AccountDetailFragment(), "");
            } else {
                Toaster.show(App.appState.noInternetMessage);
            }
            return;
        }

        ImageView ln_notification = imgNotification;
        if (view == ln_notification) {
            MainActivity.Companion.getInstance().replaceFragment(new ReminderFragment(), "");
            return;
        }

        TextView txt_money_for_decrease_wallet_text = txtMoneyForDecreaseWalletText;
        // The notice text under the checkout field forwards to lnProfile. callOnClick re-enters
        // onClick with lnProfile, so this click passes through the same network check and opens
        // AccountDetailFragment.
        if (view == txt_money_for_decrease_wallet_text) {
            LinearLayout ln_wallet = lnProfile;
            ln_wallet.callOnClick();
            return;
        }

        LinearLayout ln_wallet_increase = lnIncreaseWallet;
        // Opens the increase-wallet panel. The container becomes visible (0 is View.VISIBLE), the
        // shadow fades to half opacity, and the panel grows from 0 to 300 dp over 1000 ms. On a
        // display with density 2.0, the animator yields integers from 0 to 600 pixels.
        if (view == ln_wallet_increase) {
            RelativeLayout rt_wallet_increase = rtIncreaseWalletPage;
            rt_wallet_increase.setVisibility(0);

            LinearLayout ln_shadow_wallet_increase = lnShadowIncreaseWallet;
            ln_shadow_wallet_increase.animate().alpha(0.5f).setDuration(500L).setListener(null);

            LinearLayout ln_wallet_increase_page = lnIncreaseWalletPage;
            ln_wallet_increase_page.measure(-1, (int) DimenUtils.applyDimension(1, 300));
            // TypedValue.applyDimension with unit 1 (COMPLEX_UNIT_DIP) converts 300 dp to pixels
            // using the app context's display metrics. For example, 300 at density 3.0 gives 900.
            int myHeight = (int) TypedValue.applyDimension(1, 300.0f, App.Companion.getAppContext().getResources().getDisplayMetrics());

            LinearLayout ln_wallet_increase_page2 = lnIncreaseWalletPage;
            // Setting the height to 0 before the panel becomes visible makes it appear collapsed,
            // so the first animation frame grows from nothing instead of flashing at full height.
            ln_wallet_increase_page2.getLayoutParams().height = 0;

            LinearLayout ln_wallet_increase_page3 = lnIncreaseWalletPage;
            ln_wallet_increase_page3.setVisibility(0);

            ValueAnimator animator = ValueAnimator.ofInt(0, myHeight);
            // WalletHeightListenerB receives each height frame and WalletAnimationListener
            // receives the lifecycle callbacks. Both are constructed with this fragment.
            animator.addUpdateListener(new WalletHeightListenerB(this));
            animator.addListener(new WalletAnimationListener(this));
            animator.setDuration(1000L);
            animator.start();
            return;
        }

        LinearLayout ln_checkout = lnCheckout;

        // Same open sequence as the increase-wallet branch, applied to the checkout panel and
        // using CheckoutHeightListenerD and CheckoutAnimationListener. Opening takes 1000 ms,
        // while hideCheckoutPage closes the panel in 450 ms.
        if (view == ln_checkout) {
            RelativeLayout rt_checkout_page = rtCheckoutWalletPage;
            rt_checkout_page.setVisibility(0);

            LinearLayout ln_shadow_checkout_wallet = lnShadowCheckoutWallet;
            ln_shadow_checkout_wallet.animate().alpha(0.5f).setDuration(500L).setListener(null);

            LinearLayout ln_checkout_page = lnCheckoutPage;
            ln_checkout_page.measure(-1, (int) DimenUtils.applyDimension(1, 300));

            int myHeight = (int) TypedValue.applyDimension(1, 300.0f, App.Companion.getAppContext().getResources().getDisplayMetrics());

            LinearLayout ln_checkout_page2 = lnCheckoutPage;
            ln_checkout_page2.getLayoutParams().height = 0;

            LinearLayout ln_checkout_page3 = lnCheckoutPage;
            ln_checkout_page3.setVisibility(0);

            ValueAnimator animator = ValueAnimator.ofInt(0, myHeight);
            animator.addUpdateListener(new CheckoutHeightListenerD(this));
            animator.addListener(new CheckoutAnimationListener(this));
            animator.setDuration(1000L);
            animator.start();
            return;
        }

        LinearLayout ln_track_order = lnTrackOrder;
        if (view == ln_track_order) {
            MainActivity.Companion.getInstance().replaceFragment(new TrackOrderFragment(), "");
            return;
        }

        LinearLayout ln_wallet_and_payment = lnMangeWalletAndPayment;
        if (view == ln_wallet_and_payment) {
            // The "WALLET_LOG" string is passed to WalletAndPaymentFragment's constructor.
            MainActivity.Companion.getInstance().replaceFragment(new WalletAndPaymentFragment("WALLET_LOG"), "");
            return;
        }

        LinearLayout ln_reminders_and_discounts = lnRemindersAndDiscounts;
        // Forwards to the notification icon. callOnClick re-enters onClick with imgNotification,
        // which opens ReminderFragment.
        if (view == ln_reminders_and_discounts) {
            imgNotification.callOnClick();
            return;
        }

        LinearLayout ln_favorite = lnFavorite;
        if (view == ln_favorite) {
            MainActivity.Companion.getInstance().replaceFragment(new PinFragment(), "");
            return;
        }

        LinearLayout ln_comment = lnComment;
        if (view == ln_comment) {
            MainActivity.Companion.getInstance().replaceFragment(new UserCommentsFragment(), "");
            return;
        }

        LinearLayout ln_account_detail = lnAccountDetail;
        if (view == ln_account_detail) {
            if (App.AppHelpers.isNetworkAvailable()) {
                MainActivity.Companion.getInstance().replaceFragment(new AccountDetailFragment(), "");
            } else {
                Toaster.show(App.appState.noInternetMessage);
            }
            return;
        }

        LinearLayout ln_address_book = lnAddressBook;
        if (view == ln_address_book) {
            // Passes "PROFILE_FRAGMENT", the same string this class gives to
            // ApiRequests2.getWallet and WalletRequests.addWallet.
            MainActivity.Companion.getInstance().replaceFragment(new AddressFragment("PROFILE_FRAGMENT"), "");
            return;
        }

        LinearLayout ln_common_questions = lnCommonQuestions;
        if (view == ln_common_questions) {
            MainActivity.Companion.getInstance().replaceFragment(new FaqFragment(), "");
            return;
        }

        LinearLayout ln_support = lnSupport;
        if (view == ln_support) {
            MainActivity.Companion.getInstance().replaceFragment(new ContactUsFragment(), "");
            return;
        }

        LinearLayout ln_introduce_to_friends = lnIntroduceToFriends;
        if (view == ln_introduce_to_friends) {
            MainActivity.Companion.getInstance().replaceFragment(new InviteFriendFragment(), "");
            return;
        }

        LinearLayout ln_logout = lnLogout;

        // Shows a confirmation dialog on the current activity. Logout itself only happens through
        // LogoutClickListener on the confirm text, and the back text just dismisses the dialog
        // through DismissClickListener2.
        if (view == ln_logout) {
            BaseActivity currentActivity = App.Companion.getCurrentActivity();
            Dialog dialog = new Dialog(currentActivity);
            // Android requires requestWindowFeature to run before setContentView. Moving it after
            // would throw when the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_logout);

            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own drawable show without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window2 = dialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width
            // and is as tall as its content.
            window2.setLayout(-1, -2);

            View findViewById = dialog.findViewById(R.id.txtLogout);
            TextView txt_do_logout = (TextView) findViewById;

            View findViewById2 = dialog.findViewById(R.id.txtBack);
            TextView txt_do_not_logout = (TextView) findViewById2;

            txt_do_logout.setOnClickListener(new LogoutClickListener(dialog));
            txt_do_not_logout.setOnClickListener(new DismissClickListener2(dialog));
            dialog.show();
            return;
        }

        LinearLayout ln_shadow_increase_wallet = lnShadowIncreaseWallet;
        // Tapping the dimmed area outside the increase panel closes it and resets its inputs. All
        // three preset chips go back to the unselected drawable and the amount field is cleared.
        if (view == ln_shadow_increase_wallet) {
            hideIncreaseWalletPage();
            TextView txt_price_one = txtPriceOne;
            txt_price_one.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_two = txtPriceTwo;
            txt_price_two.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_three = txtPriceThree;
            txt_price_three.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            CurrencyEditText edt_increase_wallet = edtIncreaseWallet;
            edt_increase_wallet.setText("");
            return;
        }

        TextView txt_price_one2 = txtPriceOne;
        // Each preset chip gets the filled drawable, the other two get the outlined one, and the
        // chip writes its amount with grouping commas. The start branch later strips the commas,
        // so "50,000" is sent as 50000.
        if (view == txt_price_one2) {
            TextView txt_price_one3 = txtPriceOne;
            txt_price_one3.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_with_background));

            TextView txt_price_two2 = txtPriceTwo;
            txt_price_two2.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_three2 = txtPriceThree;
            txt_price_three2.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            CurrencyEditText edt_increase_wallet2 = edtIncreaseWallet;
            edt_increase_wallet2.setText("50,000");
            return;
        }

        TextView txt_price_two3 = txtPriceTwo;
        if (view == txt_price_two3) {
            TextView txt_price_one4 = txtPriceOne;
            txt_price_one4.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_two4 = txtPriceTwo;
            txt_price_two4.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_with_background));

            TextView txt_price_three3 = txtPriceThree;
            txt_price_three3.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            CurrencyEditText edt_increase_wallet3 = edtIncreaseWallet;
            edt_increase_wallet3.setText("200,000");
            return;
        }

        TextView txt_price_three4 = txtPriceThree;
        if (view == txt_price_three4) {
            TextView txt_price_one5 = txtPriceOne;
            txt_price_one5.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_two5 = txtPriceTwo;
            txt_price_two5.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_without_background));

            TextView txt_price_three5 = txtPriceThree;
            txt_price_three5.setBackground(ContextCompat.getDrawable(App.Companion.getAppContext(), R.drawable.ln_blue_stroke_with_background));

            CurrencyEditText edt_increase_wallet4 = edtIncreaseWallet;
            edt_increase_wallet4.setText("500,000");
            return;
        }

        FancyButton btn_cancel_increase_wallet = btnCancelIncreaseWallet;
        // Closes the panel, then callOnClick on the first chip re-enters onClick. That highlights
        // the first chip and writes "50,000", which the next step overwrites with an empty string.
        // The net result is the first chip highlighted and an empty field.
        if (view == btn_cancel_increase_wallet) {
            hideIncreaseWalletPage();
            TextView txt_price_one6 = txtPriceOne;
            txt_price_one6.callOnClick();
            CurrencyEditText edt_increase_wallet5 = edtIncreaseWallet;
            edt_increase_wallet5.setText("");
            return;
        }

        FancyButton btn_start_increase_wallet = btnStartIncreaseWallet;
        // Validates the amount before opening the payment page. Empty text shows the empty-amount
        // toast. Text that does not parse as an int after the commas are stripped shows the same
        // toast; this includes values above Integer.MAX_VALUE, such as "3,000,000,000". Values
        // below 999 show the minimum-amount toast, so 999 passes and 998 does not. For example,
        // "1,000" becomes "1000", then 1000, and passes.
        if (view == btn_start_increase_wallet) {
            CurrencyEditText edt_increase_wallet6 = edtIncreaseWallet;

            CharSequence checkEmptyStringWallet = edt_increase_wallet6.getText();
            boolean isEmpty = checkEmptyStringWallet == null || checkEmptyStringWallet.length() == 0;

            if (isEmpty) {
                Toaster.show(App.appState.emptyAmountMessage);
                return;
            }

            CurrencyEditText edt_increase_wallet7 = edtIncreaseWallet;

            String amountText = StringsKt.replace(String.valueOf(edt_increase_wallet7.getText()), ",", "", false);
            int parseInt;
            try {
                parseInt = Integer.parseInt(amountText);
            } catch (NumberFormatException e) {
                Toaster.show(App.appState.emptyAmountMessage);
                return;
            }
            if (parseInt < 999) {
                Toaster.show(App.appState.minimumAmountMessage);
                return;
            }

            // Records the pending action in shared App state before the payment URL is opened. The
            // panel itself stays open in this branch.
            App.pendingAction = "INCREASE_WALLET";

            String strmsisdn = SessionStore.getPhoneNumber();
            final String aesMsisdn = StringsKt.replace(App.AppHelpers.encodeBase64(strmsisdn), "\n", "", false);

            String strtoken = SessionStore.getPassword();
            final String aesToken = StringsKt.replace(App.AppHelpers.encodeBase64(strtoken), "\n", "", false);

            // Uses amountText, the comma-stripped text, rather than parseInt. Input such as
            // "01000" parses to 1000 and passes the minimum, but it reaches the URL with its
            // leading zero.
            String increaseWalletAmount = StringsKt.replace(App.AppHelpers.encodeBase64(amountText), "\n", "", false);
            // The path after paymentUrl is amount, then phone number, then token. Each segment
            // goes through App.AppHelpers.encodeBase64 and the same helper call with "\n" and "".
            // Changing the order changes what the payment page receives in each position.
            String increaseWalletUrl = ApiEndpoints.paymentUrl + "/" + increaseWalletAmount + "/" + aesMsisdn + "/" + aesToken;

            // Opens the assembled URL through the App helper on the current activity, then returns
            // without hiding the panel.
            App.AppHelpers.openUrl(App.Companion.getCurrentActivity(), increaseWalletUrl);
            return;
        }

        LinearLayout ln_shadow_checkout_wallet = lnShadowCheckoutWallet;
        // Tapping outside the checkout panel and pressing its cancel button both close the panel
        // and clear the amount. Unlike the increase panel, there are no preset chips to reset.
        if (view == ln_shadow_checkout_wallet) {
            hideCheckoutPage();
            CurrencyEditText edt_checkout_wallet = edtCheckoutWallet;
            edt_checkout_wallet.setText("");
            return;
        }

        FancyButton btn_cancel_checkout_wallet = btnCancelCheckoutWallet;
        if (view == btn_cancel_checkout_wallet) {
            hideCheckoutPage();
            CurrencyEditText edt_checkout_wallet2 = edtCheckoutWallet;
            edt_checkout_wallet2.setText("");
            return;
        }

        FancyButton btn_start_checkout_wallet = btnStartCheckoutWallet;

        // Checkout only checks for empty text. Any non-empty text has its commas stripped and goes
        // as a string to WalletRequests.addWallet with "PROFILE_FRAGMENT" and true, with no
        // numeric parse or minimum here. For example, "75,000" is sent as "75000". The panel is
        // not closed by this branch.
        if (view == btn_start_checkout_wallet) {
            CurrencyEditText edt_checkout_wallet3 = edtCheckoutWallet;

            CharSequence checkEmptyStringWallet = edt_checkout_wallet3.getText();
            boolean isEmpty = checkEmptyStringWallet == null || checkEmptyStringWallet.length() == 0;

            if (isEmpty) {
                Toaster.show(App.appState.emptyAmountMessage);
                return;
            }

            CurrencyEditText edt_checkout_wallet4 = edtCheckoutWallet;

            String harshedAmount = StringsKt.replace(String.valueOf(edt_checkout_wallet4.getText()), ",", "", false);
            WalletRequests.addWallet("PROFILE_FRAGMENT", harshedAmount, true);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final android.view.View onCreateView(LayoutInflater layoutInflater,
            ViewGroup viewGroup, Bundle bundle) {
        // Set before anything else, so the static accessor points at this fragment for the rest of
        // view creation and afterwards. App.lastStatus records this screen's name in shared state.
        instance = this;
        App.lastStatus = "ProfileFragment";

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. Attaching it here as well would add it twice.
        android.view.View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        rootView = inflate;

        ViewUtils.setStatusBarStyle(App.Companion.getCurrentActivity(), "OTHER");

        // Each cast must match the widget type declared in fragment_profile. A mismatch throws
        // ClassCastException during view creation.
        android.view.View findViewById = rootView.findViewById(R.id.lnProfile);
        lnProfile = (LinearLayout) findViewById;

        android.view.View findViewById2 = rootView.findViewById(R.id.txtProfileName);
        txtProfileName = (TextView) findViewById2;

        android.view.View findViewById3 = rootView.findViewById(R.id.txtPhoneNumber);
        txtPhoneNumber = (TextView) findViewById3;

        android.view.View findViewById4 = rootView.findViewById(R.id.imgNotification);
        imgNotification = (ImageView) findViewById4;

        android.view.View findViewById5 = rootView.findViewById(R.id.imgNewNotification);
        imgNewNotification = (ImageView) findViewById5;

        android.view.View findViewById6 = rootView.findViewById(R.id.txtWalletFont);
        txtWalletFont = (TextView) findViewById6;

        android.view.View findViewById7 = rootView.findViewById(R.id.txtWallet);
        txtWallet = (TextView) findViewById7;

        android.view.View findViewById8 = rootView.findViewById(R.id.lnIncreaseWallet);
        lnIncreaseWallet = (LinearLayout) findViewById8;

        android.view.View findViewById9 = rootView.findViewById(R.id.lnCheckout);
        lnCheckout = (LinearLayout) findViewById9;

        android.view.View findViewById10 = rootView.findViewById(R.id.lnTrackOrder);
        lnTrackOrder = (LinearLayout) findViewById10;

        android.view.View findViewById11 = rootView.findViewById(R.id.lnMangeWalletAndPayment);
        lnMangeWalletAndPayment = (LinearLayout) findViewById11;

        android.view.View findViewById12 = rootView.findViewById(R.id.lnRemindersAndDiscounts);
        lnRemindersAndDiscounts = (LinearLayout) findViewById12;

        android.view.View findViewById13 = rootView.findViewById(R.id.lnFavorite);
        lnFavorite = (LinearLayout) findViewById13;

        android.view.View findViewById14 = rootView.findViewById(R.id.lnComment);
        lnComment = (LinearLayout) findViewById14;

        android.view.View findViewById15 = rootView.findViewById(R.id.lnAccountDetail);
        lnAccountDetail = (LinearLayout) findViewById15;

        android.view.View findViewById16 = rootView.findViewById(R.id.lnAddressBook);
        lnAddressBook = (LinearLayout) findViewById16;

        android.view.View findViewById17 = rootView.findViewById(R.id.lnCommonQuestions);
        lnCommonQuestions = (LinearLayout) findViewById17;

        android.view.View findViewById18 = rootView.findViewById(R.id.lnSupport);
        lnSupport = (LinearLayout) findViewById18;

        android.view.View findViewById19 = rootView.findViewById(R.id.lnIntroduceToFriends);
        lnIntroduceToFriends = (LinearLayout) findViewById19;

        android.view.View findViewById20 = rootView.findViewById(R.id.lnLogout);
        lnLogout = (LinearLayout) findViewById20;

        android.view.View findViewById21 = rootView.findViewById(R.id.rtIncreaseWalletPage);
        rtIncreaseWalletPage = (RelativeLayout) findViewById21;

        android.view.View findViewById22 = rootView.findViewById(R.id.lnShadowIncreaseWallet);
        lnShadowIncreaseWallet = (LinearLayout) findViewById22;

        android.view.View findViewById23 = rootView.findViewById(R.id.lnIncreaseWalletPage);
        lnIncreaseWalletPage = (LinearLayout) findViewById23;

        android.view.View findViewById24 = rootView.findViewById(R.id.edtIncreaseWallet);
        edtIncreaseWallet = (CurrencyEditText) findViewById24;

        android.view.View findViewById25 = rootView.findViewById(R.id.txtPriceOne);
        txtPriceOne = (TextView) findViewById25;

        android.view.View findViewById26 = rootView.findViewById(R.id.txtPriceTwo);
        txtPriceTwo = (TextView) findViewById26;

        android.view.View findViewById27 = rootView.findViewById(R.id.txtPriceThree);
        txtPriceThree = (TextView) findViewById27;

        android.view.View findViewById28 = rootView.findViewById(R.id.btnCancelIncreaseWallet);
        btnCancelIncreaseWallet = (FancyButton) findViewById28;

        android.view.View findViewById29 = rootView.findViewById(R.id.btnStartIncreaseWallet);
        btnStartIncreaseWallet = (FancyButton) findViewById29;

        android.view.View findViewById30 = rootView.findViewById(R.id.rtCheckoutWalletPage);
        rtCheckoutWalletPage = (RelativeLayout) findViewById30;

        android.view.View findViewById31 = rootView.findViewById(R.id.lnShadowCheckoutWallet);
        lnShadowCheckoutWallet = (LinearLayout) findViewById31;

        android.view.View findViewById32 = rootView.findViewById(R.id.lnCheckoutPage);
        lnCheckoutPage = (LinearLayout) findViewById32;

        android.view.View findViewById33 = rootView.findViewById(R.id.txtRemovableInventoryText);
        TextView txtRemovableInventoryText = (TextView) findViewById33;

        android.view.View findViewById34 = rootView.findViewById(R.id.txtRemovableInventory);
        txtRemovableInventory = (TextView) findViewById34;

        android.view.View findViewById35 = rootView.findViewById(R.id.edtCheckoutWallet);
        edtCheckoutWallet = (CurrencyEditText) findViewById35;

        android.view.View findViewById36 = rootView.findViewById(R.id.btnCancelCheckoutWallet);
        btnCancelCheckoutWallet = (FancyButton) findViewById36;

        android.view.View findViewById37 = rootView.findViewById(R.id.btnStartCheckoutWallet);
        btnStartCheckoutWallet = (FancyButton) findViewById37;

        android.view.View findViewById38 = rootView.findViewById(R.id.txtMoneyForDecreaseWalletText);
        txtMoneyForDecreaseWalletText = (TextView) findViewById38;

        // Only views registered here reach onClick. For example, txtWallet and txtPhoneNumber are
        // bound but not registered, so tapping them does nothing.
        LinearLayout ln_profile = lnProfile;
        ln_profile.setOnClickListener(this);

        ImageView ln_notification = imgNotification;
        ln_notification.setOnClickListener(this);

        LinearLayout ln_wallet_increase = lnIncreaseWallet;
        ln_wallet_increase.setOnClickListener(this);

        LinearLayout ln_track_order = lnTrackOrder;
        ln_track_order.setOnClickListener(this);

        LinearLayout ln_wallet_and_payment = lnMangeWalletAndPayment;
        ln_wallet_and_payment.setOnClickListener(this);

        LinearLayout ln_reminders_and_discounts = lnRemindersAndDiscounts;
        ln_reminders_and_discounts.setOnClickListener(this);

        LinearLayout ln_favorite = lnFavorite;
        ln_favorite.setOnClickListener(this);

        LinearLayout ln_comment = lnComment;
        ln_comment.setOnClickListener(this);

        LinearLayout ln_account_detail = lnAccountDetail;
        ln_account_detail.setOnClickListener(this);

        LinearLayout ln_address_book = lnAddressBook;
        ln_address_book.setOnClickListener(this);

        LinearLayout ln_common_questions = lnCommonQuestions;
        ln_common_questions.setOnClickListener(this);

        LinearLayout ln_support = lnSupport;
        ln_support.setOnClickListener(this);

        LinearLayout ln_introduce_to_friends = lnIntroduceToFriends;
        ln_introduce_to_friends.setOnClickListener(this);

        LinearLayout ln_logout = lnLogout;
        ln_logout.setOnClickListener(this);

        LinearLayout ln_checkout = lnCheckout;
        ln_checkout.setOnClickListener(this);

        LinearLayout ln_shadow_wallet_increase = lnShadowIncreaseWallet;
        ln_shadow_wallet_increase.setOnClickListener(this);

        TextView txt_price_one = txtPriceOne;
        txt_price_one.setOnClickListener(this);

        TextView txt_price_two = txtPriceTwo;
        txt_price_two.setOnClickListener(this);

        TextView txt_price_three = txtPriceThree;
        txt_price_three.setOnClickListener(this);

        FancyButton btn_cancel_increase_wallet = btnCancelIncreaseWallet;
        btn_cancel_increase_wallet.setOnClickListener(this);

        FancyButton btn_start_increase_wallet = btnStartIncreaseWallet;
        btn_start_increase_wallet.setOnClickListener(this);

        LinearLayout ln_shadow_checkout_wallet = lnShadowCheckoutWallet;
        ln_shadow_checkout_wallet.setOnClickListener(this);

        FancyButton btn_cancel_checkout_wallet = btnCancelCheckoutWallet;
        btn_cancel_checkout_wallet.setOnClickListener(this);

        FancyButton btn_start_checkout_wallet = btnStartCheckoutWallet;
        btn_start_checkout_wallet.setOnClickListener(this);

        TextView txt_money_for_decrease_wallet_text = txtMoneyForDecreaseWalletText;
        txt_money_for_decrease_wallet_text.setOnClickListener(this);

        // Name and phone come straight from SessionStore each time the view is created, so they
        // reflect the stored session at that moment.
        TextView txt_phone_number = txtPhoneNumber;
        txt_phone_number.setText(SessionStore.getPhoneNumber());

        TextView txt_profile_name = txtProfileName;
        txt_profile_name.setText(SessionStore.getFullName());

        // Both requests are started after every widget is bound. updateWalletText and
        // getImgNewNotification are the public ways to put wallet and notification results on this
        // screen, and both rely on those bindings.
        ApiRequests2.getWallet("PROFILE_FRAGMENT", true);
        ApiRequests2.checkNewNotification(true);

        TextView txt_wallet_font = txtWalletFont;
        txt_wallet_font.setTypeface(UiUtils.boldTypeface);

        // API 24 and later take the notice from AccountNoticeHtml. Older versions use the
        // single-argument Html.fromHtml, which is the only form available before API 24. The
        // inline markup includes a font color tag, which fromHtml renders as a colored span inside
        // the text.
        if (Build.VERSION.SDK_INT >= 24) {
            TextView txt_money_for_decrease_wallet_text2 = txtMoneyForDecreaseWalletText;
            txt_money_for_decrease_wallet_text2.setText(AccountNoticeHtml.getNoticeText());
        } else {
            TextView txt_money_for_decrease_wallet_text3 = txtMoneyForDecreaseWalletText;
            txt_money_for_decrease_wallet_text3.setText(
                    Html.fromHtml("\u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u06cc\u0627 \u0634\u0628\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0632 \u0645\u0633\u06cc\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc / <font color=\"blue\"> \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 </font> / \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0627\u0644\u06cc \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0631\u062f\u0647 \u0628\u0627\u0634\u06cc\u062f!"));
        }

        return rootView;
    }

    @SuppressLint("SetTextI18n")
    public final void updateWalletText(int i) {
        TextView txt_wallet = txtWallet;
        txt_wallet.setText(
                App.Companion.getAppContext().getString(R.string.record) + " : " + UiUtils.formatNumber(i) + " " +
                App.Companion.getAppContext().getString(R.string.currency));

        TextView txt_removable_inventory = txtRemovableInventory;
        txt_removable_inventory.setText(UiUtils.formatNumber(i) + " " +
                App.Companion.getAppContext().getString(R.string.currency));
    }

    /**
     * Returns the new-notification indicator so code holding the instance can show or hide it. It
     * is null until onCreateView has run.
     */
    public final ImageView getImgNewNotification() {
        ImageView img_new_notification = imgNewNotification;
        return img_new_notification;
    }

    /**
     * Static access to the latest fragment instance. getInstance returns null before any view has
     * been created, and it keeps returning the last created fragment until another onCreateView
     * replaces it.
     */
    public static final class InstanceHolder {
        public static final ProfileFragment getInstance() {
            ProfileFragment profile_fragment = ProfileFragment.instance;
            return profile_fragment;
        }
    }
}
