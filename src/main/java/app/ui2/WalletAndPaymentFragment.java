/*
 * Shows a wallet screen with three tabs (payment records, wallet log and deposit requests), each a
 * RecyclerView over a static list, plus a slide-up checkout panel for submitting a new wallet
 * request. onCreateView binds every view, sends all clicks to onClick and starts the wallet,
 * payment record, wallet log and request fetches. The setup methods and setWalletBalance, which
 * nothing in this class calls, bind the adapters and show the balance. Tab state lives only in
 * view visibility: onClick does the tab switching, and the setup methods reuse it through
 * callOnClick. The typeWork given at construction decides which tab a setup method selects on its
 * own.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.access.DimenUtils;
import app.api.ApiRequests2;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.api.WalletRequests;
import kotlin.text.StringsKt;
import app.toast.Toaster;
import app.ui.PaymentRecordsAdapter;
import app.ui.RecyclerViewUtils;
import app.ui.WalletLogAdapter;
import app.ui.WalletRequestAdapter;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.CurrencyEditText;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements OnClickListener itself, so one onClick tells every clickable view apart by identity.
 */
public final class WalletAndPaymentFragment extends Fragment implements View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static WalletAndPaymentFragment instance;
    /**
     * Shared by all instances and never reassigned; each setup method wraps its list in a fresh
     * adapter, and the tab switch reads the list's size to show or hide the empty placeholder.
     */
    public static final ArrayList paymentRecordItems = new ArrayList();
    public static final ArrayList walletLogItems = new ArrayList();
    public static final ArrayList walletRequestItems = new ArrayList();
    public PaymentRecordsAdapter paymentRecordsAdapter;
    public WalletLogAdapter walletLogAdapter;
    public WalletRequestAdapter walletRequestAdapter;
    public View views;
    public int walletBalance;
    public ImageView imgBack;
    public TextView txtTitlePage;
    public TextView txtPaymentRecords, txtWalletLog, txtDepositRequest;
    public LinearLayout lnPaymentRecords, lnWalletLog, lnDepositRequest, lnRequestWallet;
    public TextView txtWallet;
    public FancyButton btnNewRequest;
    public RecyclerView rcPaymentRecords, rcWalletLogs, rcWalletRequest;
    public CardView cdRequestWallet;
    public RelativeLayout rtCheckoutWalletPage;
    public LinearLayout lnShadowCheckoutWallet, lnCheckoutPage;
    public TextView txtRemovableInventory, txtMoneyForDecreaseWalletText;
    public CurrencyEditText edtCheckoutWallet;
    public FancyButton btnCancelCheckoutWallet, btnStartCheckoutWallet;
    public LinearLayout lnRcNull;
    /**
     * Compared with "PAYMENT_RECORDS", "WALLET_LOG" and "WALLET_REQUEST" in the setup methods; the
     * no-argument constructor's "default" matches none, so no tab is clicked automatically.
     */
    public final String typeWork;
    public final Dialog dialog;

    /**
     * The framework uses this constructor when it recreates a fragment, so a restored fragment
     * gets typeWork "default".
     */
    public WalletAndPaymentFragment() {
        this("default");
    }

    public WalletAndPaymentFragment(String typeWork) {
        super();
        this.typeWork = typeWork;
        // The dialog is tied to the activity that is current at construction, not to the
        // fragment's later host.
        this.dialog = new Dialog(App.AppHelpers.getCurrentActivity());
    }

    /** Fades out the shadow and collapses the checkout panel. */
    public final void hideCheckoutPage() {
        // Fades the dim overlay while the panel collapses; setListener(null) clears any listener
        // left on this view's reused animator.
        this.lnShadowCheckoutWallet.animate().alpha(0.0F).setDuration(500L).setListener(null);
        // Animates from the panel's current measured height to the DimenUtils value;
        // CheckoutHeightListenerB is called with each animated value and CheckoutCollapseListener
        // with the start and end events.
        ValueAnimator shrinkAnimation = ValueAnimator.ofInt(this.lnCheckoutPage.getMeasuredHeight(), (int) DimenUtils.applyDimension(1, 0));
        shrinkAnimation.addUpdateListener(new CheckoutHeightListenerB(this));
        shrinkAnimation.addListener(new CheckoutCollapseListener(this));
        // 450 ms is shorter than the 500 ms fade, so the panel finishes collapsing while the
        // overlay is still fading.
        shrinkAnimation.setDuration(450L);
        shrinkAnimation.start();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupPaymentRecords() {
        // A new adapter on each call lets a caller rebind after the static list has changed; the
        // previous adapter is dropped.
        this.paymentRecordsAdapter = new PaymentRecordsAdapter(paymentRecordItems);
        App.AppHelpers.getCurrentActivity();
        RecyclerView rcPaymentRecords = this.rcPaymentRecords;
        LinearLayoutManager lm = RecyclerViewUtils.createLayoutManager(1, 1, rcPaymentRecords, false, true);
        // Turns off the list's own nested scrolling so it moves with the surrounding layout.
        rcPaymentRecords.setNestedScrollingEnabled(false);
        rcPaymentRecords.setLayoutManager(lm);
        this.rcPaymentRecords.setAdapter(this.paymentRecordsAdapter);
        this.paymentRecordsAdapter.notifyDataSetChanged();
        // Only when the fragment was opened for this tab: shows the empty placeholder if there are
        // no records, then selects the tab through onClick so the underlines and the other lists
        // change just as on a user tap.
        if ("PAYMENT_RECORDS".equals(this.typeWork)) {
            this.lnRcNull.setVisibility(paymentRecordItems.size() == 0 ? 0 : 8);
            this.txtPaymentRecords.callOnClick();
            this.rcPaymentRecords.setVisibility(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupWalletLogs() {
        this.walletLogAdapter = new WalletLogAdapter(walletLogItems);
        App.AppHelpers.getCurrentActivity();
        RecyclerView rcWalletLog = this.rcWalletLogs;
        LinearLayoutManager lm = RecyclerViewUtils.createLayoutManager(1, 1, rcWalletLog, false, true);
        rcWalletLog.setNestedScrollingEnabled(false);
        rcWalletLog.setLayoutManager(lm);
        this.rcWalletLogs.setAdapter(this.walletLogAdapter);
        this.walletLogAdapter.notifyDataSetChanged();
        // Hidden unless its tab is selected, so a later data load does not show it over
        // another tab.
        this.rcWalletLogs.setVisibility(this.lnWalletLog.getVisibility() == 0 ? 0 : 8);
        if ("WALLET_LOG".equals(this.typeWork)) {
            // Same automatic selection as setupPaymentRecords, keyed on "WALLET_LOG" and the
            // wallet log list.
            this.lnRcNull.setVisibility(walletLogItems.size() == 0 ? 0 : 8);
            this.txtWalletLog.callOnClick();
            this.rcWalletLogs.setVisibility(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupWalletRequests() {
        this.walletRequestAdapter = new WalletRequestAdapter(walletRequestItems);
        App.AppHelpers.getCurrentActivity();
        RecyclerView rcWalletRequest = this.rcWalletRequest;
        LinearLayoutManager lm = RecyclerViewUtils.createLayoutManager(1, 1, rcWalletRequest, false, true);
        rcWalletRequest.setNestedScrollingEnabled(false);
        rcWalletRequest.setLayoutManager(lm);
        this.rcWalletRequest.setAdapter(this.walletRequestAdapter);
        this.walletRequestAdapter.notifyDataSetChanged();
        // Shown when requests exist and the deposit requests tab is selected.
        this.cdRequestWallet.setVisibility(walletRequestItems.size() == 0 || this.lnDepositRequest.getVisibility() != 0 ? 8 : 0);
        if ("WALLET_REQUEST".equals(this.typeWork)) {
            // Same automatic selection, keyed on "WALLET_REQUEST"; the onClick branch it triggers
            // also sets the request card from the list size.
            this.lnRcNull.setVisibility(walletRequestItems.size() == 0 ? 0 : 8);
            this.txtDepositRequest.callOnClick();
            this.rcWalletRequest.setVisibility(0);
        }
    }

    @Override
    public final void onClick(View view) {
        // Each branch compares identity with a bound view; a view not listed here falls through
        // and nothing happens.
        if (view == this.imgBack) {
            MainActivity.Companion.getInstance().onBackPressed();
        } else if (view == this.txtMoneyForDecreaseWalletText) {
            // Tapping the notice text opens AccountDetailFragment in place of this screen.
            MainActivity.Companion.getInstance().replaceFragment(new AccountDetailFragment(), "");
        } else if (view == this.txtPaymentRecords) {
            // Visibility codes: 0 shows, 4 hides but keeps the space, 8 removes from layout. Tab
            // underlines use 4 so the tab row keeps its size, while lists and the request card use
            // 8.
            this.lnPaymentRecords.setVisibility(0);
            this.lnWalletLog.setVisibility(4);
            this.lnDepositRequest.setVisibility(4);
            this.lnRequestWallet.setVisibility(8);
            this.rcWalletLogs.setVisibility(8);
            this.rcWalletRequest.setVisibility(8);
            this.rcPaymentRecords.setVisibility(0);
            this.cdRequestWallet.setVisibility(8);
            // One placeholder serves all three tabs, so each branch recomputes it from its own
            // list's size.
            this.lnRcNull.setVisibility(paymentRecordItems.size() == 0 ? 0 : 8);
        } else if (view == this.txtWalletLog) {
            this.lnPaymentRecords.setVisibility(4);
            this.lnWalletLog.setVisibility(0);
            this.lnDepositRequest.setVisibility(4);
            this.lnRequestWallet.setVisibility(8);
            this.rcPaymentRecords.setVisibility(8);
            this.rcWalletLogs.setVisibility(0);
            this.rcWalletRequest.setVisibility(8);
            this.cdRequestWallet.setVisibility(8);
            this.lnRcNull.setVisibility(walletLogItems.size() == 0 ? 0 : 8);
        } else if (view == this.txtDepositRequest) {
            this.lnPaymentRecords.setVisibility(4);
            this.lnWalletLog.setVisibility(4);
            this.lnDepositRequest.setVisibility(0);
            // Only this tab shows the new-request row and, when at least one request exists, the
            // request card; the other tabs hide both.
            this.lnRequestWallet.setVisibility(0);
            this.rcPaymentRecords.setVisibility(8);
            this.rcWalletLogs.setVisibility(8);
            this.rcWalletRequest.setVisibility(0);
            this.lnRcNull.setVisibility(walletRequestItems.size() == 0 ? 0 : 8);
            this.cdRequestWallet.setVisibility(walletRequestItems.size() == 0 ? 8 : 0);
        } else if (view == this.btnNewRequest) {
            // Fetches the wallet again each time the panel opens; the fetch runs alongside the
            // expand animation.
            ApiRequests2.getWallet("WALLET_AND_PAYMENT_FRAGMENT", true);
            this.rtCheckoutWalletPage.setVisibility(0);
            this.lnShadowCheckoutWallet.animate().alpha(0.5F).setDuration(500L).setListener(null);
            float paddingTopDp = 300;
            // Measures the panel with 300 dp passed as the height spec before it becomes visible.
            this.lnCheckoutPage.measure(-1, (int) DimenUtils.applyDimension(1, paddingTopDp));
            // Converts 300 dp to pixels with the display density, e.g. 600 px at density 2.0; the
            // expand animation ends at this height.
            int targetHeight = (int) TypedValue.applyDimension(1, paddingTopDp,
                    App.AppHelpers.getAppContext().getResources().getDisplayMetrics());
            // Height is zeroed before the panel becomes visible, so it doesn't appear at full size
            // for a frame before the animation starts.
            this.lnCheckoutPage.getLayoutParams().height = 0;
            this.lnCheckoutPage.setVisibility(0);
            // Expands the checkout panel from zero height
            ValueAnimator expandAnimation = ValueAnimator.ofInt(0, targetHeight);
            // CheckoutHeightListenerA is called with each value from 0 to targetHeight,
            // CheckoutShadowListener with the start and end events.
            expandAnimation.addUpdateListener(new CheckoutHeightListenerA(this));
            expandAnimation.addListener(new CheckoutShadowListener(this));
            // 1000 ms to open, against 450 ms to close in hideCheckoutPage.
            expandAnimation.setDuration(1000L);
            expandAnimation.start();
        } else if (view == this.lnShadowCheckoutWallet) {
            // Tapping the dim overlay acts like Cancel: collapse, then clear the typed amount so
            // the next opening starts empty.
            this.hideCheckoutPage();
            this.edtCheckoutWallet.setText("");
        } else if (view == this.btnCancelCheckoutWallet) {
            this.hideCheckoutPage();
            this.edtCheckoutWallet.setText("");
        } else if (view == this.btnStartCheckoutWallet) {
            CharSequence text = this.edtCheckoutWallet.getText();
            // Null or empty amount: shows the app's required-amount message and sends nothing.
            if (text == null || text.length() == 0) {
                Toaster.show(App.appState.amountRequiredMessage);
                return;
            }
            // Commas are removed case-sensitively before sending, so "1,250,000" goes out as
            // "1250000"; the panel stays open here.
            WalletRequests.addWallet("WALLET_AND_PAYMENT_FRAGMENT",
                    StringsKt.replace(String.valueOf(this.edtCheckoutWallet.getText()), ",", "", false), true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Records this screen as the last status and publishes this instance for InstanceHolder
        // before the requests below start.
        App.lastStatus = "WalletAndPaymentFragment";
        instance = this;
        // Feature id 1 is Window.FEATURE_NO_TITLE; it has to be requested before the dialog's
        // content is set.
        this.dialog.requestWindowFeature(1);
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        this.views = inflater.inflate(R.layout.fragment_wallet_and_payment, container, false);
        this.imgBack = (ImageView) this.views.findViewById(R.id.imgBack);
        this.txtTitlePage = (TextView) this.views.findViewById(R.id.txtTitlePage);
        // Layout ids differ from the field names: txtPaymentRecords and lnPaymentRecords use the
        // financial records ids, and txtWalletLog and lnWalletLog use the transaction records ids.
        this.txtPaymentRecords = (TextView) this.views.findViewById(R.id.txtActiveFinancialRecords);
        this.txtWalletLog = (TextView) this.views.findViewById(R.id.txtActiveTransactionRecords);
        this.txtDepositRequest = (TextView) this.views.findViewById(R.id.txtDepositRequest);
        this.lnPaymentRecords = (LinearLayout) this.views.findViewById(R.id.lnActiveFinancialRecords);
        this.lnWalletLog = (LinearLayout) this.views.findViewById(R.id.lnActiveTransactionRecords);
        this.lnDepositRequest = (LinearLayout) this.views.findViewById(R.id.lnDepositRequest);
        this.lnRequestWallet = (LinearLayout) this.views.findViewById(R.id.lnRequestWallet);
        this.txtWallet = (TextView) this.views.findViewById(R.id.txtWallet);
        this.btnNewRequest = (FancyButton) this.views.findViewById(R.id.btnNewRequest);
        this.rcPaymentRecords = (RecyclerView) this.views.findViewById(R.id.rcPaymentRecords);
        this.rcWalletLogs = (RecyclerView) this.views.findViewById(R.id.rcWalletLogs);
        this.rcWalletRequest = (RecyclerView) this.views.findViewById(R.id.rcRequestWallet);
        this.rtCheckoutWalletPage = (RelativeLayout) this.views.findViewById(R.id.rtCheckoutWalletPage);
        this.lnShadowCheckoutWallet = (LinearLayout) this.views.findViewById(R.id.lnShadowCheckoutWallet);
        this.lnCheckoutPage = (LinearLayout) this.views.findViewById(R.id.lnCheckoutPage);
        TextView txtRemovableInventoryText = (TextView) this.views.findViewById(R.id.txtRemovableInventoryText);
        this.txtRemovableInventory = (TextView) this.views.findViewById(R.id.txtRemovableInventory);
        this.edtCheckoutWallet = (CurrencyEditText) this.views.findViewById(R.id.edtCheckoutWallet);
        this.btnCancelCheckoutWallet = (FancyButton) this.views.findViewById(R.id.btnCancelCheckoutWallet);
        this.btnStartCheckoutWallet = (FancyButton) this.views.findViewById(R.id.btnStartCheckoutWallet);
        this.cdRequestWallet = (CardView) this.views.findViewById(R.id.cdRequestWallet);
        this.lnRcNull = (LinearLayout) this.views.findViewById(R.id.lnRcNull);
        this.txtMoneyForDecreaseWalletText = (TextView) this.views.findViewById(R.id.txtMoneyForDecreaseWalletText);
        // Every click goes through this fragment's onClick; list rows and the empty placeholder
        // get no listener here.
        this.imgBack.setOnClickListener(this);
        this.txtPaymentRecords.setOnClickListener(this);
        this.txtWalletLog.setOnClickListener(this);
        this.txtDepositRequest.setOnClickListener(this);
        this.btnNewRequest.setOnClickListener(this);
        this.lnShadowCheckoutWallet.setOnClickListener(this);
        this.btnCancelCheckoutWallet.setOnClickListener(this);
        this.btnStartCheckoutWallet.setOnClickListener(this);
        this.txtMoneyForDecreaseWalletText.setOnClickListener(this);
        this.txtTitlePage.setText(App.AppHelpers.getAppContext().getString(R.string.walletManagementAndPayment));
        // All four fetches start on each view creation, including when the view is rebuilt on
        // returning from another fragment.
        ApiRequests2.getWallet("WALLET_AND_PAYMENT_FRAGMENT", true);
        WalletRequests.getPaymentRecord(true);
        WalletRequests.getWalletLog(true);
        WalletRequests.getWalletRequest(true);
        // API 24 added the Html.fromHtml overload with flags, so newer devices take the notice
        // from AccountNoticeHtml, while older ones parse the inline markup with the
        // single-argument form, whose font tag colours part of the text blue.
        if (Build.VERSION.SDK_INT >= 24) {
            this.txtMoneyForDecreaseWalletText.setText(AccountNoticeHtml.getNoticeText());
        } else {
            this.txtMoneyForDecreaseWalletText.setText(Html.fromHtml("توجه کنید برای تسویه حساب می بایست شماره کارت یا شبای خود را از مسیر حساب کاربری / <font color=\"blue\"> اطلاعات حساب </font> / اطلاعات مالی تکمیل کرده باشید!"));
        }
        return this.views;
    }

    @SuppressLint("SetTextI18n")
    public final void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
        // Both labels use the same number formatting; the checkout panel label adds a space and
        // the currency string after the value.
        this.txtWallet.setText(UiUtils.formatNumber(walletBalance));
        this.txtRemovableInventory.setText(UiUtils.formatNumber(walletBalance) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
    }

    /**
     * Static accessor for the last fragment that created its view; returns null before any has.
     */
    public static final class InstanceHolder {
        public static WalletAndPaymentFragment getInstance() {
            return WalletAndPaymentFragment.instance;
        }
    }
}
