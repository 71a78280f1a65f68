package app.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.util.kotlin.e_2;

import app.ui.PostageAdapter;
import app.ui.RecyclerViewUtils;

import app.api.AddressApi;
import app.api.BasketApi;
import app.api.SessionStore;
import app.api.UiUtils;
import app.api.ApiRequests2;
import app.api.ViewUtils;

import app.ui.actions.PurchaseProcessRunnable;

import logging.Logger;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Shows the delivery address and the postage options, and keeps the chosen postage for the
 * purchasing flow.
 */
public final class PurchaseLevelOneFragment extends m_2 implements View.OnClickListener {

    /**
     * Set in onCreateView to the most recently created fragment, so it can outlive that fragment's
     * view.
     */
    @SuppressLint("StaticFieldLeak")
    public static PurchaseLevelOneFragment instance;
    public LinearLayout lnProgress;
    public LinearLayout lnNotSelectDefaultAddress;
    public View views;
    public TextView txtAddress;
    public TextView txtRecipientName;
    public TextView txtPostalCode;
    public TextView txtPhoneNumber;
    public LinearLayout lnEditOrAddAddress;
    public PostageAdapter adapterPostage;
    public RecyclerView rcPostage;
    public FancyButton btnOpenAddressPage;
    public TextView txtAddAddressFont;
    public TextView txtAlertPostageTimes;
    public ProgressBar progressBar;
    /**
     * Both keep -123 until setPostageInfo runs, so that value marks that no postage has been
     * chosen.
     */
    public int postageCodeZ = -123;
    public double postagePriceZ = -123.0;
    public String otherCityZ = "";
    public boolean otherCityZFlag = false;
    public int deliveryTypeZ = 0;

    public static final class Companion {

        /**
         * Returns the static instance even when it is still null, which is the case before any
         * onCreateView.
         */
        public static PurchaseLevelOneFragment getInstance() {
            PurchaseLevelOneFragment fragment = PurchaseLevelOneFragment.instance;
            if (fragment == null) {
                e_2.j("instance");
            }
            return fragment;
        }
    }

    public final void showAddress(String sourceType, String _address, String _postalCode, String _phoneNumber) {
        // All fields "0" means no default address has been chosen yet
        if (e_2.a(_address, "0") && e_2.a(_postalCode, "0") && e_2.a(_phoneNumber, "0")) {
            this.getProgressLayout().setVisibility(View.GONE);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
            // Only this branch refreshes the totals; the address branch requests the wallet
            // instead.
            PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
        } else {
            TextView textView;
            // Source type "244" shows the postage time alert; nothing in this class hides it
            // again.
            if (e_2.a(sourceType, "244")) {
                textView = this.txtAlertPostageTimes;
                if (textView == null) {
                    e_2.j("txtAlertPostageTimes");
                }

                textView.setVisibility(View.VISIBLE);
            }

            // The purchasing activity must already exist, since its source type is set before any
            // field is filled.
            PurchasingProcessActivity.InstanceHolder.getInstance().sourceType = sourceType;
            textView = this.txtAddress;
            if (this.txtAddress == null) {
                e_2.j("txtAddress");
            }

            textView.setText(_address);
            textView = this.txtRecipientName;
            if (this.txtRecipientName == null) {
                e_2.j("txtRecipientName");
            }

            // The recipient name comes from the session, not from the arguments.
            textView.setText(SessionStore.getFullName());
            textView = this.txtPostalCode;
            if (this.txtPostalCode == null) {
                e_2.j("txtPostalCode");
            }

            textView.setText(_postalCode);
            textView = this.txtPhoneNumber;
            if (this.txtPhoneNumber == null) {
                e_2.j("txtPhoneNumber");
            }

            textView.setText(_phoneNumber);
            ApiRequests2.getWallet("PURCHASING_PROCESS_ONE", true);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.GONE);
            this.getProgressLayout().setVisibility(View.GONE);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setupPostageList() {
        // Builds a new adapter from the activity's shop groups on every call, replacing any
        // earlier one.
        this.adapterPostage = new PostageAdapter(PurchasingProcessActivity.shopGroups);
        App.AppHelpers.getCurrentActivity();
        RecyclerView list = this.rcPostage;
        if (this.rcPostage == null) {
            e_2.j("rcPostage");
        }

        LinearLayoutManager manager = RecyclerViewUtils.createLayoutManager(1, 1, list, false, true);
        RecyclerView recyclerView;

        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            e_2.j("rcPostage");
        }

        // Nested scrolling is off so the list does not take scroll gestures for itself inside an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            e_2.j("rcPostage");
        }

        recyclerView.setLayoutManager(manager);
        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            e_2.j("rcPostage");
        }

        RecyclerView.Adapter adapter = this.adapterPostage;
        if (this.adapterPostage == null) {
            e_2.j("adapterPostage");
        }

        recyclerView.setAdapter(adapter);
        adapter = this.adapterPostage;
        if (this.adapterPostage == null) {
            e_2.j("adapterPostage");
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View v) {
        LinearLayout editLayout = this.lnEditOrAddAddress;
        if (this.lnEditOrAddAddress == null) {
            e_2.j("lnEditOrAddAddress");
        }

        // Editing the address finishes the purchasing activity first; the address screen is opened
        // later from the main looper, after finish() has returned.
        if (e_2.a(v, editLayout)) {
            this.getProgressLayout().setVisibility(View.VISIBLE);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.GONE);
            PurchasingProcessActivity.InstanceHolder.getInstance().finish();

            try {
                // From product detail the address screen opens after 700 ms; elsewhere the main
                // activity handles it after 300 ms. Any exception falls back to the main activity
                // path.
                if (e_2.a(App.currentScreen, "DETAIL_PRODUCT")) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new LaunchPurchasingTask(), 700L);
                } else {
                    List entries = MainActivity.pendingEntries;
                    MainActivity activity = MainActivity.InstanceHolder.getInstance();
                    (new Handler(Looper.getMainLooper())).postDelayed(new PurchaseProcessRunnable(activity), 300L);
                }
            } catch (Exception e) {
                List entries = MainActivity.pendingEntries;
                MainActivity activity = MainActivity.InstanceHolder.getInstance();
                (new Handler(Looper.getMainLooper())).postDelayed(new PurchaseProcessRunnable(activity), 300L);
            }
        } else {
            FancyButton openButton = this.btnOpenAddressPage;
            if (this.btnOpenAddressPage == null) {
                e_2.j("btnOpenAddressPage");
            }

            if (e_2.a(v, openButton)) {
                editLayout = this.lnEditOrAddAddress;
                if (this.lnEditOrAddAddress == null) {
                    e_2.j("lnEditOrAddAddress");
                }

                // The open button reuses the edit layout's click, so both follow the same path.
                editLayout.callOnClick();
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.e(inflater, "inflater");
        // Set on every view creation, replacing any earlier fragment.
        instance = this;
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        // Not attached here; the fragment manager attaches the returned view to the container.
        View _views = inflater.inflate(R.layout.fragment_purchase_level_one, container, false);
        e_2.d(_views, "inflater.inflate(R.layou\u2026el_one, container, false)");

        this.views = _views;
        View found = _views.findViewById(R.id.txtSendTo);
        e_2.d(found, "views.findViewById(R.id.txtSendTo)");

        TextView sendTo = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtAddress);
        e_2.d(found, "views.findViewById(R.id.txtAddress)");

        this.txtAddress = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtRecipientName);
        e_2.d(found, "views.findViewById(R.id.txtRecipientName)");

        this.txtRecipientName = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtPostalCode);
        e_2.d(found, "views.findViewById(R.id.txtPostalCode)");

        this.txtPostalCode = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtPhoneNumber);
        e_2.d(found, "views.findViewById(R.id.txtPhoneNumber)");

        this.txtPhoneNumber = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.lnEditOrAddAddress);
        e_2.d(found, "views.findViewById(R.id.lnEditOrAddAddress)");

        this.lnEditOrAddAddress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.rcPostage);
        e_2.d(found, "views.findViewById(R.id.rcPostage)");

        this.rcPostage = (RecyclerView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.lnNotSelectDefaultAddress);
        e_2.d(found, "views.findViewById(R.id.lnNotSelectDefaultAddress)");

        this.lnNotSelectDefaultAddress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.btnOpenAddressPage);
        e_2.d(found, "views.findViewById(R.id.btnOpenAddressPage)");

        this.btnOpenAddressPage = (FancyButton)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.lnProgress);
        e_2.d(found, "views.findViewById(R.id.lnProgress)");

        this.lnProgress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtAddAddressFont);
        e_2.d(found, "views.findViewById(R.id.txtAddAddressFont)");

        this.txtAddAddressFont = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.txtAlertPostageTimes);
        e_2.d(found, "views.findViewById(R.id.txtAlertPostageTimes)");

        this.txtAlertPostageTimes = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        found = _views.findViewById(R.id.progressBar);
        e_2.d(found, "views.findViewById(R.id.progressBar)");

        this.progressBar = (ProgressBar)found;
        LinearLayout editLayout = this.lnEditOrAddAddress;
        if (this.lnEditOrAddAddress == null) {
            e_2.j("lnEditOrAddAddress");
        }

        editLayout.setOnClickListener(this);
        FancyButton openButton = this.btnOpenAddressPage;
        if (this.btnOpenAddressPage == null) {
            e_2.j("btnOpenAddressPage");
        }

        openButton.setOnClickListener(this);
        TextView fontText = this.txtAddAddressFont;
        if (this.txtAddAddressFont == null) {
            e_2.j("txtAddAddressFont");
        }

        fontText.setTypeface(UiUtils.boldTypeface);
        // The address is requested each time the view is created.
        AddressApi.getAddress("PURCHASING_PROCESS", true);
        _views = this.views;
        if (this.views == null) {
            e_2.j("views");
        }

        return _views;
    }

    /**
     * Overwrites the -123 defaults with the chosen postage, then requests the basket again.
     */
    public final void setPostageInfo(int postageCode, double postagePrice, String sendOtherCity, boolean otherCityFlag, int sendDeliveryType) {
        e_2.e(sendOtherCity, "sendOtherCity");
        this.postageCodeZ = postageCode;
        this.postagePriceZ = postagePrice;
        this.otherCityZ = sendOtherCity;
        this.otherCityZFlag = otherCityFlag;
        Logger.log(e_2.i(otherCityFlag, "XCVVV ==> "));
        this.deliveryTypeZ = sendDeliveryType;
        BasketApi.loadBasket("PURCHASING_PROCESS", true);
    }

    /**
     * Null until onCreateView has run.
     */
    public final LinearLayout getProgressLayout() {
        LinearLayout layout = this.lnProgress;
        if (layout == null) {
            e_2.j("lnProgress");
        }

        return layout;
    }

    public final LinearLayout getNotSelectDefaultAddressLayout() {
        LinearLayout layout = this.lnNotSelectDefaultAddress;
        if (layout == null) {
            e_2.j("lnNotSelectDefaultAddress");
        }

        return layout;
    }
}
