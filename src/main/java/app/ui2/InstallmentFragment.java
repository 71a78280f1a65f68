/*
 * Shows an installment request form in which a price, a prepayment and a chosen number of payments
 * from 3 to 18 produce a live monthly and total estimate, and a submit button checks the
 * applicant's fields before passing them as strings to ApiRequests.addInstallmentRequest.
 * onCreateView has to run first. It binds every view field, stores this fragment as the shared
 * instance, refills the static state, city and pay-time lists, and wires the listeners. Both price
 * watchers call updatePrices, which reads selectedPayTimes and the four band rates. The spinners
 * write stateCode and cityCode, which onClick reads when it validates and builds the request.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.CurrencyEditText;

import app.api.ApiRequests;
import app.api.UiUtils;
import app.api.ViewUtils;
import kotlin.text.StringsKt;
import app.toast.Toaster;
import app.ui.InstallmentPayTimesData;
import app.ui.BannerPagerAdapter;
import app.ui.PayTimeAdapter;
import app.ui.RecyclerViewUtils;
import app.ui.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;
import locale.LocaleWrapper;

/**
 * One View.OnClickListener, this fragment itself, serves nine views: the back image, the submit
 * button, the six radio buttons and the rules text. onClick tells them apart by comparing the
 * clicked view with each field.
 */
public final class InstallmentFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to this fragment in every onCreateView, so it refers to the fragment whose view was
     * created most recently. It is null until the first onCreateView runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static InstallmentFragment instance;

    /**
     * stateCodes and stateAdapter are parallel lists: the code at index n belongs to the label at
     * index n. The state spinner listener looks up the code by the selected position, so both must
     * be filled in the same order and to the same length.
     */
    public static final ArrayList stateCodes;
    public static final ArrayAdapter<String> stateAdapter;
    /**
     * Same pairing for cities. onCreateView adds two labels and two codes, so spinner positions 0
     * and 1 map to "244" and "232".
     */
    public static final ArrayList cityCodes;
    public static final ArrayAdapter<String> cityAdapter;
    /**
     * Holds one InstallmentPayTimesData per payment count from 3 to 18. onCreateView clears and
     * refills it before handing it to a new PayTimeAdapter.
     */
    public static final ArrayList payTimeItems;
    /**
     * Unlike the other static collections this reference is not final, and setupBanner wraps
     * whichever list it points to at the moment it is called.
     */
    public static ArrayList bannerItems;

    static {
        // These lists and adapters are static, so they outlive any single fragment or view.
        // onCreateView clears them before refilling, so creating the view again does not stack
        // duplicate rows.
        stateCodes = new ArrayList();
        // Created once, when the class is first loaded, using the application context wrapped
        // like an activity's (locale, font). Every later view reuses these same two adapters.
        stateAdapter = new ArrayAdapter<>(LocaleWrapper.wrap(App.AppHelpers.getAppContext()), android.R.layout.simple_spinner_item, android.R.id.text1);
        cityCodes = new ArrayList();
        cityAdapter = new ArrayAdapter<>(LocaleWrapper.wrap(App.AppHelpers.getAppContext()), android.R.layout.simple_spinner_item, android.R.id.text1);
        payTimeItems = new ArrayList();
        bannerItems = new ArrayList();
    }

    public static final class InstanceHolder {
        /**
         * Returns the shared fragment. Before any onCreateView has stored one, the field is null
         * and Kotlin's uninitialized-property exception is thrown instead of returning null.
         */
        public static InstallmentFragment getInstance() {
            InstallmentFragment installmentFragment = InstallmentFragment.instance;
            if (installmentFragment != null) {
                return installmentFragment;
            }
            // throwUninitializedPropertyAccessException always throws, so the null assignment or
            // return after it is never reached. The same guard wraps every read of a view field in
            // this class, so using a field before onCreateView bound it fails with that exception
            // rather than a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
    }

    /**
     * Holds the inflated layout. Every view field below is looked up from it in onCreateView and
     * stays null until then.
     */
    public View rootView;
    public ImageView backImage;
    public TextView titleText;
    public TextView stateNameText;
    public TextView cityNameText;
    /**
     * Currency inputs whose text can contain commas. updatePrices and onClick both strip the
     * commas before parsing or sending the value.
     */
    public CurrencyEditText priceField;
    public CurrencyEditText prePaymentField;
    public RecyclerView payTimesRecycler;
    public TextView monthlyPriceText;
    public TextView finalPriceText;
    public FancyButton addInstallmentButton;
    public ViewPager bannerPager;
    public DotsIndicator bannerDots;
    /**
     * Both adapters are created anew for each view, while the lists they wrap are static and
     * shared.
     */
    public PayTimeAdapter payTimesAdapter;
    public BannerPagerAdapter homeBannerAdapter;
    public Spinner stateSpinner;
    public Spinner citySpinner;
    public EditText fullNameField;
    public EditText homeAddressField;
    public EditText jobAddressField;
    public EditText ageField;
    public EditText jobField;
    public EditText educationField;
    public EditText monthlyPriceField;
    public EditText lowPriceField;
    /**
     * Three yes/no pairs. onClick keeps each pair exclusive when a button is clicked, and only the
     * "have" button of each pair is read when the request is built.
     */
    public AppCompatRadioButton haveCheckRadio;
    public AppCompatRadioButton noCheckRadio;
    public AppCompatRadioButton goldRadio;
    public AppCompatRadioButton noGoldRadio;
    public AppCompatRadioButton guarantorRadio;
    public AppCompatRadioButton noGuarantorRadio;
    public EditText descriptionField;
    public CheckBox rulesCheckBox;
    public TextView rulesText;
    /**
     * Starts at 3, the lowest count offered, so the text watchers can produce an estimate before
     * any count is chosen.
     */
    public int selectedPayTimes = 3;
    /**
     * These defaults match the first entries onCreateView puts in stateCodes and cityCodes, and
     * onCreateView writes them again. An empty string in either field means no location, which
     * onClick rejects.
     */
    public String stateCode = "17";
    public String cityCode = "244";
    /**
     * Last spinner positions picked on this fragment instance. -1 means none yet. When the view is
     * created again, setupStateList and setupCityList reselect a stored position.
     */
    public int stateIndex = -1;
    public int cityIndex = -1;
    /**
     * Monthly rate per hundred units of the financed amount, one per band of payment counts: 3–5,
     * 6–10, 11–15, and any other count. At their default of 0 the total estimate equals the
     * financed amount.
     */
    public float rateFirstBand;
    public float rateSecondBand;
    public float rateThirdBand;
    public float rateDefaultBand;

    /**
     * Builds the view and resets the form on each call. It binds the fields, registers click
     * listeners, issues two requests, fills the pay-time list, refills the location lists with the
     * default state and cities, attaches the spinners and price watchers, and returns rootView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Records this screen's name in a shared App field, then registers this instance for
        // InstanceHolder before any listener that might reach it is wired.
        App.lastStatus = "InstallmentFragment";
        instance = this;
        ViewUtils.setStatusBarStyle(App.AppHelpers.getCurrentActivity(), "OTHER");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_installment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…llment, container, false)");
        this.rootView = inflate;
        View view = inflate;
        View viewFindViewById = view.findViewById(R.id.imgBack);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "views.findViewById(R.id.imgBack)");
        this.backImage = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.txtTitlePage);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "views.findViewById(R.id.txtTitlePage)");
        this.titleText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.lnState);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "views.findViewById(R.id.lnState)");
        LinearLayout stateField = (LinearLayout) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.txtStateName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "views.findViewById(R.id.txtStateName)");
        this.stateNameText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.lnCity);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "views.findViewById(R.id.lnCity)");
        LinearLayout cityField = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.txtCityName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "views.findViewById(R.id.txtCityName)");
        this.cityNameText = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.edtPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "views.findViewById(R.id.edtPrice)");
        this.priceField = (CurrencyEditText) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.edtPrePayment);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "views.findViewById(R.id.edtPrePayment)");
        this.prePaymentField = (CurrencyEditText) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.rcPayTimes);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "views.findViewById(R.id.rcPayTimes)");
        this.payTimesRecycler = (RecyclerView) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.txtMonthlyPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "views.findViewById(R.id.txtMonthlyPrice)");
        this.monthlyPriceText = (TextView) viewFindViewById10;
        View viewFindViewById11 = view.findViewById(R.id.txtFinalPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "views.findViewById(R.id.txtFinalPrice)");
        this.finalPriceText = (TextView) viewFindViewById11;
        View viewFindViewById12 = view.findViewById(R.id.btnAddInstallment);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "views.findViewById(R.id.btnAddInstallment)");
        this.addInstallmentButton = (FancyButton) viewFindViewById12;
        View viewFindViewById13 = view.findViewById(R.id.viewpagerBanner);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "views.findViewById(R.id.viewpagerBanner)");
        this.bannerPager = (ViewPager) viewFindViewById13;
        View viewFindViewById14 = view.findViewById(R.id.viewPagerDots);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById14, "views.findViewById(R.id.viewPagerDots)");
        this.bannerDots = (DotsIndicator) viewFindViewById14;
        View viewFindViewById15 = view.findViewById(R.id.spinnerState);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "views.findViewById(R.id.spinnerState)");
        this.stateSpinner = (Spinner) viewFindViewById15;
        View viewFindViewById16 = view.findViewById(R.id.spinnerCity);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById16, "views.findViewById(R.id.spinnerCity)");
        this.citySpinner = (Spinner) viewFindViewById16;
        View viewFindViewById17 = view.findViewById(R.id.edtFullName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById17, "views.findViewById(R.id.edtFullName)");
        this.fullNameField = (EditText) viewFindViewById17;
        View viewFindViewById18 = view.findViewById(R.id.edtAddressHome);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById18, "views.findViewById(R.id.edtAddressHome)");
        this.homeAddressField = (EditText) viewFindViewById18;
        View viewFindViewById19 = view.findViewById(R.id.edtAddressJob);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById19, "views.findViewById(R.id.edtAddressJob)");
        this.jobAddressField = (EditText) viewFindViewById19;
        View viewFindViewById20 = view.findViewById(R.id.edtAge);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById20, "views.findViewById(R.id.edtAge)");
        this.ageField = (EditText) viewFindViewById20;
        View viewFindViewById21 = view.findViewById(R.id.edtJob);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById21, "views.findViewById(R.id.edtJob)");
        this.jobField = (EditText) viewFindViewById21;
        View viewFindViewById22 = view.findViewById(R.id.edtEducation);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById22, "views.findViewById(R.id.edtEducation)");
        this.educationField = (EditText) viewFindViewById22;
        View viewFindViewById23 = view.findViewById(R.id.edtMonthlyPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById23, "views.findViewById(R.id.edtMonthlyPrice)");
        this.monthlyPriceField = (EditText) viewFindViewById23;
        View viewFindViewById24 = view.findViewById(R.id.edtLowPriceCanBePay);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById24, "views.findViewById(R.id.edtLowPriceCanBePay)");
        this.lowPriceField = (EditText) viewFindViewById24;
        View viewFindViewById25 = view.findViewById(R.id.rdHaveCheck);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById25, "views.findViewById(R.id.rdHaveCheck)");
        this.haveCheckRadio = (AppCompatRadioButton) viewFindViewById25;
        View viewFindViewById26 = view.findViewById(R.id.rdHaveNotCheck);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById26, "views.findViewById(R.id.rdHaveNotCheck)");
        this.noCheckRadio = (AppCompatRadioButton) viewFindViewById26;
        View viewFindViewById27 = view.findViewById(R.id.rdHaveGold);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById27, "views.findViewById(R.id.rdHaveGold)");
        this.goldRadio = (AppCompatRadioButton) viewFindViewById27;
        View viewFindViewById28 = view.findViewById(R.id.rdHaveNotGold);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById28, "views.findViewById(R.id.rdHaveNotGold)");
        this.noGoldRadio = (AppCompatRadioButton) viewFindViewById28;
        View viewFindViewById29 = view.findViewById(R.id.rdHaveGuarantor);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById29, "views.findViewById(R.id.rdHaveGuarantor)");
        this.guarantorRadio = (AppCompatRadioButton) viewFindViewById29;
        View viewFindViewById30 = view.findViewById(R.id.rdHaveNotGuarantor);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById30, "views.findViewById(R.id.rdHaveNotGuarantor)");
        this.noGuarantorRadio = (AppCompatRadioButton) viewFindViewById30;
        View viewFindViewById31 = view.findViewById(R.id.edtDescription);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById31, "views.findViewById(R.id.edtDescription)");
        this.descriptionField = (EditText) viewFindViewById31;
        View viewFindViewById32 = view.findViewById(R.id.cbRules);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById32, "views.findViewById(R.id.cbRules)");
        this.rulesCheckBox = (CheckBox) viewFindViewById32;
        View viewFindViewById33 = view.findViewById(R.id.txtRules);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById33, "views.findViewById(R.id.txtRules)");
        this.rulesText = (TextView) viewFindViewById33;
        // The nine click sources are registered one by one. The spinners are not among them
        // because they report item selection through their own listeners set further down.
        ImageView imageView = this.backImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            imageView = null;
        }
        imageView.setOnClickListener(this);
        FancyButton fancyButton = this.addInstallmentButton;
        if (fancyButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAddInstallment");
            fancyButton = null;
        }
        fancyButton.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton = this.haveCheckRadio;
        if (appCompatRadioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
            appCompatRadioButton = null;
        }
        appCompatRadioButton.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton2 = this.noCheckRadio;
        if (appCompatRadioButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotCheck");
            appCompatRadioButton2 = null;
        }
        appCompatRadioButton2.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton3 = this.goldRadio;
        if (appCompatRadioButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
            appCompatRadioButton3 = null;
        }
        appCompatRadioButton3.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton4 = this.noGoldRadio;
        if (appCompatRadioButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGold");
            appCompatRadioButton4 = null;
        }
        appCompatRadioButton4.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton5 = this.guarantorRadio;
        if (appCompatRadioButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
            appCompatRadioButton5 = null;
        }
        appCompatRadioButton5.setOnClickListener(this);
        AppCompatRadioButton appCompatRadioButton6 = this.noGuarantorRadio;
        if (appCompatRadioButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGuarantor");
            appCompatRadioButton6 = null;
        }
        appCompatRadioButton6.setOnClickListener(this);
        TextView textView = this.rulesText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtRules");
            textView = null;
        }
        textView.setOnClickListener(this);
        // Issues a slider request and a settings request tagged for this screen, then continues
        // setting up the form.
        ApiRequests.getSlider("3", true);
        ApiRequests.getSetting("INSTALLMENT_FRAGMENT", true);
        TextView textView2 = this.titleText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitlePage");
            textView2 = null;
        }
        // The title and the default state and city labels come from string resources. The state
        // and city labels are set again from the same resources once the location lists are
        // refilled below.
        TextUtils2.setTextFromResource(R.string.requestInstallment, textView2);
        TextView textView3 = this.stateNameText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtStateName");
            textView3 = null;
        }
        TextUtils2.setTextFromResource(R.string.fars, textView3);
        TextView textView4 = this.cityNameText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtCityName");
            textView4 = null;
        }
        TextUtils2.setTextFromResource(R.string.jahrom, textView4);
        // Clearing first matters because payTimeItems is static. The loop adds exactly 16 entries,
        // counts 3 through 18, which matches the 3..18 range onClick accepts at submit.
        payTimeItems.clear();
        for (int i = 3; i < 19; i++) {
            payTimeItems.add(new InstallmentPayTimesData(i));
        }
        this.payTimesAdapter = new PayTimeAdapter(payTimeItems);
        App.AppHelpers.getCurrentActivity();
        RecyclerView recyclerView = this.payTimesRecycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPayTimes");
            recyclerView = null;
        }
        // RecyclerViewUtils builds the layout manager. Nested scrolling is turned off so the
        // recycler passes scroll gestures on to its scrolling parent rather than consuming them.
        LinearLayoutManager linearLayoutManagerCreateLayoutManager = RecyclerViewUtils.createLayoutManager(1, 0, recyclerView, false, true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManagerCreateLayoutManager);
        RecyclerView recyclerView2 = this.payTimesRecycler;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rcPayTimes");
            recyclerView2 = null;
        }
        PayTimeAdapter payTimeAdapter = this.payTimesAdapter;
        if (payTimeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPayTimes");
            payTimeAdapter = null;
        }
        recyclerView2.setAdapter(payTimeAdapter);
        PayTimeAdapter payTimeAdapter2 = this.payTimesAdapter;
        if (payTimeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPayTimes");
            payTimeAdapter2 = null;
        }
        payTimeAdapter2.notifyDataSetChanged();
        // Empties all four shared collections before refilling them, so each view ends with
        // exactly one state and two cities however many times onCreateView has run.
        stateCodes.clear();
        stateAdapter.clear();
        cityCodes.clear();
        cityAdapter.clear();
        // Labels and codes are added in matching order: state position 0 pairs with "17", city
        // position 0 with "244" and city position 1 with "232".
        stateAdapter.add(App.AppHelpers.getAppContext().getString(R.string.fars));
        stateCodes.add("17");
        cityAdapter.add(App.AppHelpers.getAppContext().getString(R.string.jahrom));
        cityAdapter.add(App.AppHelpers.getAppContext().getString(R.string.shiraz));
        cityCodes.add("244");
        cityCodes.add("232");
        // Resets the selection to the first state and city on every view creation, overwriting any
        // codes a previous view left in the fields. stateIndex and cityIndex are not reset here.
        String string = App.AppHelpers.getAppContext().getString(R.string.fars);
        Intrinsics.checkNotNullExpressionValue(string, "App.appContext.getString(R.string.fars)");
        this.stateCode = "17";
        TextView textView5 = this.stateNameText;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtStateName");
            textView5 = null;
        }
        textView5.setText(string);
        String string2 = App.AppHelpers.getAppContext().getString(R.string.jahrom);
        Intrinsics.checkNotNullExpressionValue(string2, "App.appContext.getString(R.string.jahrom)");
        this.cityCode = "244";
        TextView textView6 = this.cityNameText;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtCityName");
            textView6 = null;
        }
        textView6.setText(string2);
        // State list before city list. Both adapters have to be filled before these calls, because
        // each may call setSelection with a stored index, which needs an item at that position.
        setupStateList();
        setupCityList();
        TextView textView7 = this.priceField;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtPrice");
            textView7 = null;
        }
        // Recomputes the estimate on every edit of the price, using the count last stored in
        // selectedPayTimes. The test against 0 skips the recomputation when no count is stored.
        textView7.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                if (s != null) {
                    InstallmentFragment installmentFragment = InstallmentFragment.this;
                    if (installmentFragment.selectedPayTimes != 0) {
                        installmentFragment.updatePrices(installmentFragment.selectedPayTimes);
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView8 = this.prePaymentField;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtPrePayment");
            textView8 = null;
        }
        // Prepayment edits also refresh the estimate, since the financed amount is the price minus
        // the prepayment.
        textView8.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                if (s != null) {
                    InstallmentFragment installmentFragment = InstallmentFragment.this;
                    if (installmentFragment.selectedPayTimes != 0) {
                        installmentFragment.updatePrices(installmentFragment.selectedPayTimes);
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        Spinner spinner = this.stateSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerState");
            spinner = null;
        }
        // Copies the label and code for the chosen position from the parallel static lists, then
        // clears cityCode. After a state change, onClick therefore rejects the form until the city
        // spinner reports a selection again.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view2, int position, long id) {
                TextView textView9 = InstallmentFragment.this.stateNameText;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtStateName");
                    textView9 = null;
                }
                textView9.setText(InstallmentFragment.stateAdapter.getItem(position));
                InstallmentFragment.this.stateCode = (String) InstallmentFragment.stateCodes.get(position);
                InstallmentFragment.this.cityCode = "";
                InstallmentFragment.this.stateIndex = position;
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Spinner spinner2 = this.citySpinner;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
            spinner2 = null;
        }
        // Sets the city label, code and index from the chosen position. It leaves stateCode
        // untouched.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view2, int position, long id) {
                TextView textView9 = InstallmentFragment.this.cityNameText;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtCityName");
                    textView9 = null;
                }
                textView9.setText(InstallmentFragment.cityAdapter.getItem(position));
                InstallmentFragment.this.cityCode = (String) InstallmentFragment.cityCodes.get(position);
                InstallmentFragment.this.cityIndex = position;
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Returns the view inflated above. The null branch exists only for the
        // uninitialized-property guard.
        View view2 = this.rootView;
        if (view2 != null) {
            return view2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        return null;
    }

    /**
     * Stores i in selectedPayTimes first, so the new count is kept even when the method returns
     * early. Price and prepayment lose their commas before Float.parseFloat, and an empty
     * prepayment counts as 0. When the price is empty, or the prepayment is at least the price,
     * the method returns without touching the two result labels, so they keep their previous text.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePrices(int i) {
        float f;
        this.selectedPayTimes = i;
        CurrencyEditText currencyEditText = this.priceField;
        if (currencyEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtPrice");
            currencyEditText = null;
        }
        CharSequence text = currencyEditText.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        CurrencyEditText currencyEditText2 = this.priceField;
        if (currencyEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtPrice");
            currencyEditText2 = null;
        }
        float f2 = Float.parseFloat(StringsKt.replace(String.valueOf(currencyEditText2.getText()), ",", "", false));
        CurrencyEditText currencyEditText3 = this.prePaymentField;
        if (currencyEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtPrePayment");
            currencyEditText3 = null;
        }
        CharSequence text2 = currencyEditText3.getText();
        float f3;
        if (text2 == null || text2.length() == 0) {
            f3 = 0.0f;
        } else {
            CurrencyEditText currencyEditText4 = this.prePaymentField;
            if (currencyEditText4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtPrePayment");
                currencyEditText4 = null;
            }
            f3 = Float.parseFloat(StringsKt.replace(String.valueOf(currencyEditText4.getText()), ",", "", false));
        }
        // Equality also returns, so the financed amount f4 computed below is always positive.
        if (f2 <= f3) {
            return;
        }
        // f4 is the financed amount and f5 is that amount in hundreds. For example, a price of
        // 1,000,000 and a prepayment of 200,000 give f4 = 800,000 and f5 = 8,000.
        float f4 = f2 - f3;
        float f5 = f4 / 100.0f;
        // The monthly rate per hundred depends on how many installments were chosen
        if (3 <= i && i < 6) {
            f = this.rateFirstBand;
        } else if (6 <= i && i < 11) {
            f = this.rateSecondBand;
        } else if (11 <= i && i < 16) {
            f = this.rateThirdBand;
        } else {
            f = this.rateDefaultBand;
        }
        // Interest is rate times hundreds times months, added to the financed amount. With i = 6
        // the second band applies; at a rate of 2 that gives 8,000 × 2 × 6 + 800,000 = 896,000
        // total and 896,000 / 6 ≈ 149,333.33 monthly. i has to be positive, because 0 reaches the
        // default band and the division then yields a non-finite float.
        float totalPrice = f5 * f * ((float) i) + f4;
        float f6 = totalPrice / ((float) i);
        TextView textView = this.monthlyPriceText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtMonthlyPrice");
            textView = null;
        }
        // Both amounts are cast to int, which drops the fraction rather than rounding, before
        // UiUtils.formatNumber. So 149,333.33 shows as 149,333. Each label reads: localized
        // prefix, space, number, space, currency string.
        textView.setText(App.AppHelpers.getAppContext().getString(R.string.monthlyPay) + " " + UiUtils.formatNumber((int) f6) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
        TextView textView2 = this.finalPriceText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtFinalPrice");
            textView2 = null;
        }
        textView2.setText(App.AppHelpers.getAppContext().getString(R.string.totalPay) + " " + UiUtils.formatNumber((int) totalPrice) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
    }

    /**
     * Builds a new BannerPagerAdapter over the current bannerItems list using the child fragment
     * manager, so the banner pages belong to this fragment, then ties the dots indicator to the
     * pager. bannerPager and bannerDots must already be bound by onCreateView, or the guard
     * throws.
     */
    public final void setupBanner() {
        FragmentManager fragmentManagerH = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerH, "childFragmentManager");
        BannerPagerAdapter ordersPagerAdapter = new BannerPagerAdapter(fragmentManagerH, bannerItems);
        this.homeBannerAdapter = ordersPagerAdapter;
        ViewPager viewPager = this.bannerPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewpagerBanner");
            viewPager = null;
        }
        viewPager.setAdapter(ordersPagerAdapter);
        BannerPagerAdapter ordersPagerAdapter2 = this.homeBannerAdapter;
        if (ordersPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeBannerAdapter");
            ordersPagerAdapter2 = null;
        }
        ordersPagerAdapter2.notifyDataSetChanged();
        DotsIndicator dotsIndicator = this.bannerDots;
        if (dotsIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewpagerBannerDot");
            dotsIndicator = null;
        }
        ViewPager viewPager2 = this.bannerPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewpagerBanner");
            viewPager2 = null;
        }
        dotsIndicator.attachViewPager(viewPager2);
    }

    /**
     * Puts the shared city adapter on the spinner with the dropdown row layout and reselects the
     * position stored on this instance, if there is one. A stored cityIndex has to be below the
     * adapter's count after the refill in onCreateView.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupCityList() {
        ArrayAdapter arrayAdapter = cityAdapter;
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.citySpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
            spinner = null;
        }
        spinner.setAdapter(arrayAdapter);
        if (this.cityIndex != -1) {
            Spinner spinner2 = this.citySpinner;
            if (spinner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                spinner2 = null;
            }
            spinner2.setSelection(this.cityIndex);
        }
        Spinner spinner3 = this.citySpinner;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
            spinner3 = null;
        }
        spinner3.callOnClick();
    }

    /**
     * Same steps as setupCityList for the state spinner: shared adapter, dropdown row layout, and
     * reselection of stateIndex when it is not -1.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupStateList() {
        ArrayAdapter arrayAdapter = stateAdapter;
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.stateSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerState");
            spinner = null;
        }
        spinner.setAdapter(arrayAdapter);
        if (this.stateIndex != -1) {
            Spinner spinner2 = this.stateSpinner;
            if (spinner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerState");
                spinner2 = null;
            }
            spinner2.setSelection(this.stateIndex);
        }
        Spinner spinner3 = this.stateSpinner;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinnerState");
            spinner3 = null;
        }
        spinner3.callOnClick();
    }

    /**
     * Dispatches on the identity of the clicked view. Clicking one button of a yes/no pair checks
     * it and unchecks its partner, so these clicks leave at most one button of each pair checked.
     */
    @Override
    public final void onClick(View view) {
        FancyButton fancyButton;
        ImageView imageView = this.backImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            imageView = null;
        }
        // The back image hands the press to MainActivity's shared instance and stops.
        if (Intrinsics.areEqual(view, imageView)) {
            MainActivity.Companion.getInstance().onBackPressed();
            return;
        }
        AppCompatRadioButton appCompatRadioButton = this.haveCheckRadio;
        if (appCompatRadioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
            appCompatRadioButton = null;
        }
        // Every view except haveCheckRadio enters this branch. A click on haveCheckRadio goes to
        // the else at the end of the method.
        if (!Intrinsics.areEqual(view, appCompatRadioButton)) {
            AppCompatRadioButton appCompatRadioButton2 = this.noCheckRadio;
            if (appCompatRadioButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotCheck");
                appCompatRadioButton2 = null;
            }
            if (Intrinsics.areEqual(view, appCompatRadioButton2)) {
                AppCompatRadioButton appCompatRadioButton3 = this.haveCheckRadio;
                if (appCompatRadioButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
                    appCompatRadioButton3 = null;
                }
                // Choosing "no check" clears the "have check" button, so the check flag sent at
                // submit becomes "0".
                appCompatRadioButton3.setChecked(false);
                AppCompatRadioButton appCompatRadioButton4 = this.noCheckRadio;
                if (appCompatRadioButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotCheck");
                    appCompatRadioButton4 = null;
                }
                appCompatRadioButton4.setChecked(true);
                return;
            }
            AppCompatRadioButton appCompatRadioButton5 = this.goldRadio;
            if (appCompatRadioButton5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
                appCompatRadioButton5 = null;
            }
            if (Intrinsics.areEqual(view, appCompatRadioButton5)) {
                AppCompatRadioButton appCompatRadioButton6 = this.goldRadio;
                if (appCompatRadioButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
                    appCompatRadioButton6 = null;
                }
                appCompatRadioButton6.setChecked(true);
                AppCompatRadioButton appCompatRadioButton7 = this.noGoldRadio;
                if (appCompatRadioButton7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGold");
                    appCompatRadioButton7 = null;
                }
                appCompatRadioButton7.setChecked(false);
                return;
            }
            AppCompatRadioButton appCompatRadioButton8 = this.noGoldRadio;
            if (appCompatRadioButton8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGold");
                appCompatRadioButton8 = null;
            }
            if (Intrinsics.areEqual(view, appCompatRadioButton8)) {
                AppCompatRadioButton appCompatRadioButton9 = this.goldRadio;
                if (appCompatRadioButton9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
                    appCompatRadioButton9 = null;
                }
                appCompatRadioButton9.setChecked(false);
                AppCompatRadioButton appCompatRadioButton10 = this.noGoldRadio;
                if (appCompatRadioButton10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGold");
                    appCompatRadioButton10 = null;
                }
                appCompatRadioButton10.setChecked(true);
                return;
            }
            AppCompatRadioButton appCompatRadioButton11 = this.guarantorRadio;
            if (appCompatRadioButton11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
                appCompatRadioButton11 = null;
            }
            if (Intrinsics.areEqual(view, appCompatRadioButton11)) {
                AppCompatRadioButton appCompatRadioButton12 = this.guarantorRadio;
                if (appCompatRadioButton12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
                    appCompatRadioButton12 = null;
                }
                appCompatRadioButton12.setChecked(true);
                AppCompatRadioButton appCompatRadioButton13 = this.noGuarantorRadio;
                if (appCompatRadioButton13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGuarantor");
                    appCompatRadioButton13 = null;
                }
                appCompatRadioButton13.setChecked(false);
                return;
            }
            AppCompatRadioButton appCompatRadioButton14 = this.noGuarantorRadio;
            if (appCompatRadioButton14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGuarantor");
                appCompatRadioButton14 = null;
            }
            if (Intrinsics.areEqual(view, appCompatRadioButton14)) {
                AppCompatRadioButton appCompatRadioButton15 = this.guarantorRadio;
                if (appCompatRadioButton15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
                    appCompatRadioButton15 = null;
                }
                appCompatRadioButton15.setChecked(false);
                AppCompatRadioButton appCompatRadioButton16 = this.noGuarantorRadio;
                if (appCompatRadioButton16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotGuarantor");
                    appCompatRadioButton16 = null;
                }
                appCompatRadioButton16.setChecked(true);
                return;
            }
            TextView textView = this.rulesText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtRules");
                textView = null;
            }
            if (Intrinsics.areEqual(view, textView)) {
                // Opens a fixed rules page through App.AppHelpers.openUrl in the current activity,
                // then stops.
                App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), "https://store.example/page/installemnt-rules");
                return;
            }
            FancyButton fancyButton2 = this.addInstallmentButton;
            if (fancyButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAddInstallment");
                fancyButton = null;
            } else {
                fancyButton = fancyButton2;
            }
            if (Intrinsics.areEqual(view, fancyButton)) {
                CurrencyEditText currencyEditText2 = this.priceField;
                if (currencyEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtPrice");
                    currencyEditText2 = null;
                }
                CharSequence text = currencyEditText2.getText();
                // Validation runs in a fixed order and stops at the first failure with a single
                // toast: price, payment count, location, full name, home address, job address,
                // age, job, monthly price, low price, rules box, then collateral. Education and
                // description may stay empty.
                if (text == null || text.length() == 0) {
                    Toaster.show(App.appState.priceRequiredMessage);
                    return;
                }
                // Accepts counts from 3 to 18 inclusive, the same range the pay-time list offers.
                // Any other stored count falls through to the toast at the end of this branch.
                if (this.selectedPayTimes != 0 && this.selectedPayTimes >= 3 && this.selectedPayTimes <= 18) {
                    // An empty code shows up after a state selection has cleared cityCode and no
                    // city has been selected since.
                    if (Intrinsics.areEqual(this.stateCode, "") || Intrinsics.areEqual(this.cityCode, "")) {
                        Toaster.show(App.appState.locationRequiredMessage);
                        return;
                    }
                    EditText editText = this.fullNameField;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtFullName");
                        editText = null;
                    }
                    CharSequence text2 = editText.getText();
                    if (text2 == null || text2.length() == 0) {
                        Toaster.show(App.appState.fullNameRequiredMessage);
                        return;
                    }
                    EditText editText2 = this.homeAddressField;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAddressHome");
                        editText2 = null;
                    }
                    CharSequence text3 = editText2.getText();
                    if (text3 == null || text3.length() == 0) {
                        Toaster.show(App.appState.addressRequiredMessage);
                        return;
                    }
                    EditText editText3 = this.jobAddressField;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAddressJob");
                        editText3 = null;
                    }
                    CharSequence text4 = editText3.getText();
                    if (text4 == null || text4.length() == 0) {
                        Toaster.show(App.appState.addressRequiredMessage);
                        return;
                    }
                    EditText editText4 = this.ageField;
                    if (editText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAge");
                        editText4 = null;
                    }
                    CharSequence text5 = editText4.getText();
                    if (text5 == null || text5.length() == 0) {
                        Toaster.show(App.appState.ageRequiredMessage);
                        return;
                    }
                    EditText editText5 = this.jobField;
                    if (editText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtJob");
                        editText5 = null;
                    }
                    CharSequence text6 = editText5.getText();
                    if (text6 == null || text6.length() == 0) {
                        Toaster.show(App.appState.jobRequiredMessage);
                        return;
                    }
                    EditText editText6 = this.monthlyPriceField;
                    if (editText6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtMonthlyPrice");
                        editText6 = null;
                    }
                    CharSequence text7 = editText6.getText();
                    if (text7 == null || text7.length() == 0) {
                        Toaster.show(App.appState.monthlyPriceRequiredMessage);
                        return;
                    }
                    EditText editText7 = this.lowPriceField;
                    if (editText7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtLowPriceCanBePay");
                        editText7 = null;
                    }
                    CharSequence text8 = editText7.getText();
                    if (text8 == null || text8.length() == 0) {
                        // The low price field reuses the monthly-price message when it is empty.
                        Toaster.show(App.appState.monthlyPriceRequiredMessage);
                        return;
                    }
                    CheckBox checkBox = this.rulesCheckBox;
                    if (checkBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cbRules");
                        checkBox = null;
                    }
                    // The rules box has to be ticked by hand; nothing in this class checks it for
                    // the user.
                    if (!checkBox.isChecked()) {
                        Toaster.show(App.appState.rulesNotAcceptedMessage);
                        return;
                    }
                    // At least one of guarantor, gold or check has to be offered
                    AppCompatRadioButton appCompatRadioButton17 = this.guarantorRadio;
                    if (appCompatRadioButton17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
                        appCompatRadioButton17 = null;
                    }
                    // Rejects when none of the three "have" buttons is checked. A pair with
                    // neither button checked counts as "no".
                    if (!appCompatRadioButton17.isChecked()) {
                        AppCompatRadioButton appCompatRadioButton18 = this.goldRadio;
                        if (appCompatRadioButton18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
                            appCompatRadioButton18 = null;
                        }
                        if (!appCompatRadioButton18.isChecked()) {
                            AppCompatRadioButton appCompatRadioButton19 = this.haveCheckRadio;
                            if (appCompatRadioButton19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
                                appCompatRadioButton19 = null;
                            }
                            if (!appCompatRadioButton19.isChecked()) {
                                Toaster.show(App.appState.collateralRequiredMessage);
                                return;
                            }
                        }
                    }
                    // Every value goes to the request as a string. Price and prepayment are sent
                    // as typed minus their commas and are not parsed here.
                    String strValueOf = String.valueOf(this.selectedPayTimes);
                    CurrencyEditText currencyEditText3 = this.priceField;
                    if (currencyEditText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtPrice");
                        currencyEditText3 = null;
                    }
                    String strReplace = StringsKt.replace(String.valueOf(currencyEditText3.getText()), ",", "", false);
                    CurrencyEditText currencyEditText4 = this.prePaymentField;
                    if (currencyEditText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtPrePayment");
                        currencyEditText4 = null;
                    }
                    CharSequence text9 = currencyEditText4.getText();
                    String strReplace2;
                    if (text9 == null || text9.length() == 0) {
                        // An empty prepayment is sent as "0", which matches updatePrices treating
                        // it as 0.
                        strReplace2 = "0";
                    } else {
                        CurrencyEditText currencyEditText5 = this.prePaymentField;
                        if (currencyEditText5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtPrePayment");
                            currencyEditText5 = null;
                        }
                        strReplace2 = StringsKt.replace(String.valueOf(currencyEditText5.getText()), ",", "", false);
                    }
                    String selectedStateCode = this.stateCode;
                    String selectedCityCode = this.cityCode;
                    EditText editText8 = this.fullNameField;
                    if (editText8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtFullName");
                        editText8 = null;
                    }
                    String fullName = editText8.getText().toString();
                    EditText editText9 = this.homeAddressField;
                    if (editText9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAddressHome");
                        editText9 = null;
                    }
                    String homeAddress = editText9.getText().toString();
                    EditText editText10 = this.jobAddressField;
                    if (editText10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAddressJob");
                        editText10 = null;
                    }
                    String jobAddress = editText10.getText().toString();
                    EditText editText11 = this.ageField;
                    if (editText11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtAge");
                        editText11 = null;
                    }
                    String age = editText11.getText().toString();
                    EditText editText12 = this.jobField;
                    if (editText12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtJob");
                        editText12 = null;
                    }
                    String job = editText12.getText().toString();
                    EditText editText13 = this.educationField;
                    if (editText13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtEducation");
                        editText13 = null;
                    }
                    String education = editText13.getText().toString();
                    EditText editText14 = this.monthlyPriceField;
                    if (editText14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtMonthlyPrice");
                        editText14 = null;
                    }
                    String monthlyPrice = editText14.getText().toString();
                    EditText editText15 = this.lowPriceField;
                    if (editText15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtLowPriceCanBePay");
                        editText15 = null;
                    }
                    String lowPrice = editText15.getText().toString();
                    AppCompatRadioButton appCompatRadioButton20 = this.haveCheckRadio;
                    if (appCompatRadioButton20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
                        appCompatRadioButton20 = null;
                    }
                    // Each flag is "1" when the "have" button is checked and "0" otherwise,
                    // including when neither button of its pair is checked. The "not" buttons are
                    // not read when building the request.
                    String haveCheck = appCompatRadioButton20.isChecked() ? "1" : "0";
                    AppCompatRadioButton appCompatRadioButton21 = this.goldRadio;
                    if (appCompatRadioButton21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rdHaveGold");
                        appCompatRadioButton21 = null;
                    }
                    String haveGold = appCompatRadioButton21.isChecked() ? "1" : "0";
                    AppCompatRadioButton appCompatRadioButton22 = this.guarantorRadio;
                    if (appCompatRadioButton22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rdHaveGuarantor");
                        appCompatRadioButton22 = null;
                    }
                    String haveGuarantor = appCompatRadioButton22.isChecked() ? "1" : "0";
                    EditText editText16 = this.descriptionField;
                    if (editText16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                        editText16 = null;
                    }
                    // Arguments follow the order of addInstallmentRequest: count, price,
                    // prepayment, state code, city code, the eight text fields from name to low
                    // price, the check, gold and guarantor flags, then the description.
                    ApiRequests.addInstallmentRequest(strValueOf, strReplace, strReplace2, selectedStateCode, selectedCityCode, fullName, homeAddress, jobAddress, age, job, education, monthlyPrice, lowPrice, haveCheck, haveGold, haveGuarantor, editText16.getText().toString(), true);
                    return;
                }
                // Reached only when the price is filled but the stored count is outside 3..18.
                Toaster.show(App.appState.payTimesInvalidMessage);
            }
        } else {
            // A click on haveCheckRadio checks it and unchecks noCheckRadio, mirroring how the
            // other pairs are handled.
            AppCompatRadioButton haveCheckButton = this.haveCheckRadio;
            if (haveCheckButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveCheck");
                haveCheckButton = null;
            }
            haveCheckButton.setChecked(true);
            AppCompatRadioButton noCheckButton = this.noCheckRadio;
            if (noCheckButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rdHaveNotCheck");
                noCheckButton = null;
            }
            noCheckButton.setChecked(false);
        }
    }
}
