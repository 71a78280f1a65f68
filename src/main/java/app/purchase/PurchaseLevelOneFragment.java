/*
 * Drives the first purchase step: it shows the default shipping address or a prompt to choose one,
 * lists postage options per shop group, and sends the user off to edit the address. onCreateView
 * stores the fragment in the static instance, binds every view, routes both clickable views to
 * onClick and sends the address request. showAddress, setupPostageList and setPostageInfo fill the
 * screen once that has happened. The view fields count as unset until onCreateView binds them, and
 * reading one earlier throws UninitializedPropertyAccessException. The postage fields keep the
 * last values given to setPostageInfo and are not read inside this class.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import kotlin.jvm.internal.Intrinsics;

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

public final class PurchaseLevelOneFragment extends Fragment implements View.OnClickListener {

    /**
     * Most recently created fragment, assigned at the start of onCreateView; Companion.getInstance
     * and both purchase tasks read it, and nothing in this class clears it.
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
     * Postage selection fields start at -123, -123.0, empty and false, and within this class only
     * setPostageInfo overwrites them.
     */
    public int postageCodeZ = -123;
    public double postagePriceZ = -123.0;
    public String otherCityZ = "";
    public boolean otherCityZFlag = false;
    public int deliveryTypeZ = 0;

    public static final class Companion {

        /**
         * Returns the static instance, throwing UninitializedPropertyAccessException for
         * "instance" when no fragment has run onCreateView yet.
         */
        public static PurchaseLevelOneFragment getInstance() {
            PurchaseLevelOneFragment fragment = PurchaseLevelOneFragment.instance;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return fragment;
        }
    }

    /**
     * Fills the address card from the three strings, or shows the no-address panel. Only the exact
     * triple of "0" strings takes the empty branch: an address of "0" with postal code "12345"
     * takes the filled branch and prints "0". The empty branch calls updateTotals(1) on the
     * purchase activity; the filled branch records sourceType on the activity, fills the card and
     * sends a wallet request. Both branches hide the progress layout, and both need onCreateView
     * to have bound the views.
     */
    public final void showAddress(String sourceType, String _address, String _postalCode, String _phoneNumber) {
        // All fields "0" means no default address has been chosen yet
        if (Intrinsics.areEqual(_address, "0") && Intrinsics.areEqual(_postalCode, "0") && Intrinsics.areEqual(_phoneNumber, "0")) {
            this.getProgressLayout().setVisibility(View.GONE);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.VISIBLE);
            PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(1);
        } else {
            TextView textView;
            // Only the exact source "244" reveals the postage-times alert; nothing in this class
            // hides it again, so it stays visible on later calls with other sources.
            if (Intrinsics.areEqual(sourceType, "244")) {
                textView = this.txtAlertPostageTimes;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAlertPostageTimes");
                }

                textView.setVisibility(View.VISIBLE);
            }

            // Recorded on the activity before any view is touched, so it is kept even if a later
            // view check throws.
            PurchasingProcessActivity.InstanceHolder.getInstance().sourceType = sourceType;
            textView = this.txtAddress;
            if (this.txtAddress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtAddress");
            }

            textView.setText(_address);
            textView = this.txtRecipientName;
            if (this.txtRecipientName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtRecipientName");
            }

            // The recipient name comes from SessionStore, not from the arguments.
            textView.setText(SessionStore.getFullName());
            textView = this.txtPostalCode;
            if (this.txtPostalCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPostalCode");
            }

            textView.setText(_postalCode);
            textView = this.txtPhoneNumber;
            if (this.txtPhoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPhoneNumber");
            }

            textView.setText(_phoneNumber);
            // Tagged "PURCHASING_PROCESS_ONE", unlike the "PURCHASING_PROCESS" tag on the address
            // and basket requests in this class.
            ApiRequests2.getWallet("PURCHASING_PROCESS_ONE", true);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.GONE);
            this.getProgressLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh PostageAdapter over PurchasingProcessActivity.shopGroups on every call,
     * replacing any earlier adapter, and attaches it together with a new layout manager. rcPostage
     * must already be bound by onCreateView, or the first check throws.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void setupPostageList() {
        this.adapterPostage = new PostageAdapter(PurchasingProcessActivity.shopGroups);
        App.AppHelpers.getCurrentActivity();
        RecyclerView list = this.rcPostage;
        if (this.rcPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPostage");
        }

        LinearLayoutManager manager = RecyclerViewUtils.createLayoutManager(1, 1, list, false, true);
        RecyclerView recyclerView;

        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPostage");
        }

        // Nested scrolling is off, so the list does not run its own nested scroll inside its
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPostage");
        }

        recyclerView.setLayoutManager(manager);
        recyclerView = this.rcPostage;
        if (this.rcPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPostage");
        }

        RecyclerView.Adapter adapter = this.adapterPostage;
        if (this.adapterPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPostage");
        }

        recyclerView.setAdapter(adapter);
        adapter = this.adapterPostage;
        if (this.adapterPostage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPostage");
        }

        // Redraws every row of the new adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View v) {
        LinearLayout editLayout = this.lnEditOrAddAddress;
        if (this.lnEditOrAddAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnEditOrAddAddress");
        }

        if (Intrinsics.areEqual(v, editLayout)) {
            this.getProgressLayout().setVisibility(View.VISIBLE);
            this.getNotSelectDefaultAddressLayout().setVisibility(View.GONE);
            // finish is called before the task is posted, and because the task is posted with a
            // delay it runs only after this handler has returned.
            PurchasingProcessActivity.InstanceHolder.getInstance().finish();

            try {
                // Intrinsics.areEqual accepts a null currentScreen, which then takes the
                // MainActivity route.
                if (Intrinsics.areEqual(App.currentScreen, "DETAIL_PRODUCT")) {
                    (new Handler(Looper.getMainLooper())).postDelayed(new LaunchPurchasingTask(), 700L);
                } else {
                    List entries = MainActivity.pendingEntries;
                    MainActivity activity = MainActivity.Companion.getInstance();
                    (new Handler(Looper.getMainLooper())).postDelayed(new PurchaseProcessRunnable(activity), 300L);
                }
            } catch (Exception e) {
                List entries = MainActivity.pendingEntries;
                MainActivity activity = MainActivity.Companion.getInstance();
                (new Handler(Looper.getMainLooper())).postDelayed(new PurchaseProcessRunnable(activity), 300L);
            }
        } else {
            FancyButton openButton = this.btnOpenAddressPage;
            if (this.btnOpenAddressPage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnOpenAddressPage");
            }

            if (Intrinsics.areEqual(v, openButton)) {
                editLayout = this.lnEditOrAddAddress;
                if (this.lnEditOrAddAddress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnEditOrAddAddress");
                }

                // callOnClick re-enters onClick with the edit layout as v, so the first branch
                // runs.
                editLayout.callOnClick();
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Set before any view exists, so getInstance succeeds from here on, even while binding is
        // still under way.
        instance = this;
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        View _views = inflater.inflate(R.layout.fragment_purchase_level_one, container, false);
        Intrinsics.checkNotNullExpressionValue(_views, "inflater.inflate(R.layou\u2026el_one, container, false)");

        this.views = _views;
        View found = _views.findViewById(R.id.txtSendTo);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtSendTo)");

        TextView sendTo = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtAddress);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtAddress)");

        this.txtAddress = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtRecipientName);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtRecipientName)");

        this.txtRecipientName = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtPostalCode);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtPostalCode)");

        this.txtPostalCode = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtPhoneNumber);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtPhoneNumber)");

        this.txtPhoneNumber = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.lnEditOrAddAddress);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.lnEditOrAddAddress)");

        this.lnEditOrAddAddress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.rcPostage);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.rcPostage)");

        this.rcPostage = (RecyclerView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.lnNotSelectDefaultAddress);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.lnNotSelectDefaultAddress)");

        this.lnNotSelectDefaultAddress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.btnOpenAddressPage);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.btnOpenAddressPage)");

        this.btnOpenAddressPage = (FancyButton)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.lnProgress);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.lnProgress)");

        this.lnProgress = (LinearLayout)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtAddAddressFont);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtAddAddressFont)");

        this.txtAddAddressFont = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.txtAlertPostageTimes);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.txtAlertPostageTimes)");

        this.txtAlertPostageTimes = (TextView)found;
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        found = _views.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(found, "views.findViewById(R.id.progressBar)");

        this.progressBar = (ProgressBar)found;
        LinearLayout editLayout = this.lnEditOrAddAddress;
        if (this.lnEditOrAddAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnEditOrAddAddress");
        }

        // Both listeners are this fragment, so taps on either view reach onClick.
        editLayout.setOnClickListener(this);
        FancyButton openButton = this.btnOpenAddressPage;
        if (this.btnOpenAddressPage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnOpenAddressPage");
        }

        openButton.setOnClickListener(this);
        TextView fontText = this.txtAddAddressFont;
        if (this.txtAddAddressFont == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtAddAddressFont");
        }

        fontText.setTypeface(UiUtils.boldTypeface);
        AddressApi.getAddress("PURCHASING_PROCESS", true);
        _views = this.views;
        if (this.views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("views");
        }

        return _views;
    }

    /**
     * Stores the chosen postage code, price, other-city text and flag, and the delivery type, then
     * logs the flag, for example as "XCVVV ==> true", and asks BasketApi to reload with the
     * "PURCHASING_PROCESS" tag. Every field is written before the reload is requested, so anything
     * that reads them during the reload sees the new values. A null sendOtherCity is rejected
     * before any field changes.
     */
    public final void setPostageInfo(int postageCode, double postagePrice, String sendOtherCity, boolean otherCityFlag, int sendDeliveryType) {
        Intrinsics.checkNotNullParameter(sendOtherCity, "sendOtherCity");
        this.postageCodeZ = postageCode;
        this.postagePriceZ = postagePrice;
        this.otherCityZ = sendOtherCity;
        this.otherCityZFlag = otherCityFlag;
        Logger.log(Intrinsics.stringPlus("XCVVV ==> ", otherCityFlag));
        this.deliveryTypeZ = sendDeliveryType;
        BasketApi.loadBasket("PURCHASING_PROCESS", true);
    }

    /**
     * Returns the progress layout, throwing UninitializedPropertyAccessException when onCreateView
     * has not bound it yet.
     */
    public final LinearLayout getProgressLayout() {
        LinearLayout layout = this.lnProgress;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnProgress");
        }

        return layout;
    }

    /**
     * Same guard as getProgressLayout, for the no-address panel.
     */
    public final LinearLayout getNotSelectDefaultAddressLayout() {
        LinearLayout layout = this.lnNotSelectDefaultAddress;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnNotSelectDefaultAddress");
        }

        return layout;
    }
}
