/*
 * Shows the user's saved addresses and a form for adding or editing one, and moves back to the
 * screen it was opened from. onCreateView binds the views, fires the province, city and address
 * requests, and publishes itself in the static instance. initAddressList, loadStateSpinner and
 * loadCitySpinner are public and not called here; they read the static lists and adapters shared
 * by every instance, so the matching list must be filled before each one runs. onClick switches
 * the page between the list and the form, checks the form and sends it through AddressApi, with
 * mode choosing between add and edit.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AddressApi;
import app.api.ApiEndpoints;
import app.api.ProvinceHandler;
import app.api.UiUtils;
import app.api.ViewUtils;
import app.ui.AddressAdapter;
import app.ui.RecyclerViewUtils;
import app.ui.TextUtils2;
import app.toast.Toaster;
import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;
import mehdi.sakout.fancybuttons.FancyButton;

import java.util.ArrayList;
import java.util.Objects;
import com.androidnetworking.common.ANRequest;
import locale.LocaleWrapper;

public final class AddressFragment extends Fragment implements View.OnClickListener {
    public View views;
    public AddressAdapter adapterAddress;
    /**
     * Shared by all instances; initAddressList wraps this list in a new AddressAdapter and shows
     * the empty-state layout when it holds no items.
     */
    public static final ArrayList addressList = new ArrayList();
    public static final ArrayList favoriteAddressList = new ArrayList();
    public String sourceScreen;
    public String mode;
    public String addressId;
    public String lastScreen;
    /**
     * Server id of the chosen state, sent with a new address and used to request its cities. The
     * constructor starts it at "17", the same id onCreateView asks cities for.
     */
    public String selectedStateCode;
    public String selectedCityCode;
    /**
     * Position of the last chosen state in stateAdapter; -1 means none, and loadStateSpinner then
     * leaves the spinner's default selection.
     */
    public int stateIndex;
    public int cityIndex;
    /**
     * Ids in the same order as the names in stateAdapter: the state listener reads both at one
     * position, so the two lists must stay the same length and order.
     */
    public static final ArrayList<String> stateIdItem = new ArrayList<>();
    /**
     * Built once when the class loads, with the application context wrapped like an activity's
     * (locale, font). All fragment instances share the same adapter.
     */
    public static final ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(LocaleWrapper.wrap(App.Companion.getAppContext()), android.R.layout.simple_spinner_item, android.R.id.text1);
    /**
     * Ids in the same order as the names in cityAdapter, read at one position by the city spinner
     * listener.
     */
    public static final ArrayList<String> cityIdItem = new ArrayList<>();
    public static final ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(LocaleWrapper.wrap(App.Companion.getAppContext()), android.R.layout.simple_spinner_item, android.R.id.text1);

    /**
     * Set to the newest fragment at the start of each onCreateView and read through
     * InstanceHolder.
     */
    @SuppressLint("StaticFieldLeak")
    public static AddressFragment instance;

    public final FancyButton getAddAddressButton() {
        return btnAddAddress;
    }

    public final FancyButton getContinueButton() {
        return btnContinuePurchase;
    }

    public final LinearLayout getAddAddressLayout() {
        return lnAddAddress;
    }

    public final RecyclerView getRecyclerView() {
        return rcAddress;
    }


    public RecyclerView rcAddress;
    public LinearLayout lnAddAddress;
    public EditText edtSearch;
    public ImageView imgSearch;
    public RelativeLayout rtMapView;
    public LinearLayout lnState;
    public TextView txtStateName;
    public LinearLayout lnCity;
    public TextView txtCityName;
    public EditText edtAddress;
    public EditText edtPostalCode;
    public EditText edtPhoneNumber;
    public EditText edtStaticNumber;
    public EditText edtFullName;
    public EditText edtAddressDescription;
    public FancyButton btnAddAddress;
    public FancyButton btnContinuePurchase;
    public FancyButton btnSendAddressToServer;
    public ImageView imgBack;
    public TextView txtTitlePage;
    public LinearLayout lnRcNull;
    public Spinner spinnerState;
    public Spinner spinnerCity;
    public ImageView imgCurrentLocation;
    public LinearLayout lnLocationConfig;

    // The fragment manager re-creates a saved page through this constructor, then gives it the
    // arguments that the other one set, which onCreateView reads back.
    public AddressFragment() {
        // The empty source screen is not matched by any branch in onClick, so back navigation from
        // such a page opens ProfileFragment, or pops the DetailProductActivity stack when the
        // current screen is not "MAIN".
        this("");
    }

    /**
     * Stores the source screen in the arguments so a re-created fragment gets it back. lastScreen
     * set here is replaced by sourceScreen in onCreateView.
     */
    public AddressFragment(String sourceScreen) {
        this.sourceScreen = sourceScreen;
        Bundle arguments = new Bundle();
        arguments.putString("sourceScreen", sourceScreen);
        setArguments(arguments);
        this.lastScreen = "ProfileFragment";
        this.addressId = "";
        this.selectedStateCode = "17";
        this.selectedCityCode = "244";
        this.stateIndex = -1;
        this.cityIndex = -1;
        this.mode = "ADD";
    }

    @Override
    public void onClick(View v) {
        if (Objects.equals(v, getAddAddressButton())) {
            // The add button always switches to add mode, so the send branch below calls
            // addAddress until something else changes mode.
            this.mode = "ADD";
            getAddAddressButton().setVisibility(View.GONE);
            getContinueButton().setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.GONE);
            this.lnLocationConfig.setVisibility(View.VISIBLE);
            getAddAddressLayout().setVisibility(View.VISIBLE);
            this.rtMapView.setVisibility(View.GONE);
            this.txtTitlePage.setText(App.Companion.getAppContext().getString(R.string.addNewAddress));
            getAddAddressButton().setText(App.Companion.getAppContext().getString(R.string.addNewAddress));
        } else if (Objects.equals(v, this.imgBack)) {
            // When the form is open, back returns to the list and empties the form fields; the
            // continue button reappears only when the page came from the purchasing process.
            if (getAddAddressLayout().getVisibility() == View.VISIBLE) {
                getAddAddressButton().setVisibility(View.VISIBLE);
                // InstanceHolder returns the latest created fragment, which is normally this one,
                // so this tests the lastScreen copied from sourceScreen in onCreateView.
                if (Objects.equals(InstanceHolder.get().lastScreen, "PURCHASING_PROCESS_ACTIVITY")) {
                    getContinueButton().setVisibility(View.VISIBLE);
                }
                getRecyclerView().setVisibility(View.VISIBLE);
                getAddAddressLayout().setVisibility(View.GONE);
                TextUtils2.setTextFromResource(R.string.AddressBook, txtTitlePage);
                this.edtSearch.setText("");
                this.edtAddress.setText("");
                this.edtPostalCode.setText("");
                this.edtPhoneNumber.setText("");
                this.edtStaticNumber.setText("");
                this.edtFullName.setText("");
                this.edtAddressDescription.setText("");

            } else {
                // Outside the main activity, or when opened from a product detail, back just pops
                // the detail activity's fragment stack.
                if (Objects.equals(sourceScreen, "DETAIL_PRODUCT") || !Objects.equals(App.currentScreen, "MAIN")) {
                    DetailProductActivity.Companion.getInstance().getSupportFragmentManager().popBackStack();
                } else {
                    MainActivity mainActivityInstance = MainActivity.Companion.getInstance();

                    // return to the screen this fragment was opened from
                    Fragment profileFragment;
                    // The hashCode test only narrows the choice; the equals call decides, so a
                    // colliding string still falls to ProfileFragment. For example
                    // "SERVICE_FRAGMENT" opens ServicesFragment and an empty source screen opens
                    // ProfileFragment.
                    int screenHash = sourceScreen.hashCode();
                    if (screenHash == -600535136 && sourceScreen.equals("PURCHASING_PROCESS_ACTIVITY")) {
                        profileFragment = new CartFragment();
                    }
                    else if (screenHash == -1501968198 && sourceScreen.equals("SERVICE_FRAGMENT")) {
                        profileFragment = new ServicesFragment();
                    }
                    else if (screenHash == 1076435014 && sourceScreen.equals("PROFILE_FRAGMENT")) {
                        profileFragment = new ProfileFragment();
                    }
                    else {
                        profileFragment = new ProfileFragment();
                    }

                    mainActivityInstance.replaceFragment(profileFragment, "");                }
            }
        } else if (Objects.equals(v, getContinueButton())) {
            // From the main activity this returns to the previous page; from the detail activity
            // it pops the stack and opens the cart fragment there.
            if (Objects.equals(App.currentScreen, "MAIN")) {
                MainActivity.Companion.getInstance().onBackPressed();
            } else {
                DetailProductActivity.Companion.getInstance().getSupportFragmentManager().popBackStack();
                DetailProductActivity.showFragment(DetailProductActivity.Companion.getInstance(), new CartFragment());
            }
        } else if (Objects.equals(v, this.lnState)) {
            String str;
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.stateListUrl);
            // the request type is fixed for this screen
            if (Objects.equals("ADDRESS_FRAGMENT", "INSTALLMENT_FRAGMENT")) {
                str = "installment";
            } else if (Objects.equals("ADDRESS_FRAGMENT", "ADDRESS_FRAGMENT")) {
                str = "address";
            } else {
                str = "";
            }
            // The two compared values are both literals, so the type sent is always "address".
            builder.params.put("type", str);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new ProvinceHandler("ADDRESS_FRAGMENT", true));
        } else if (Objects.equals(v, this.lnCity)) {
            // Choosing a state clears selectedCityCode but not the state code, so this check only
            // fails if the state code is empty.
            if (!Objects.equals(selectedStateCode, "")) {
                AddressApi.getCity("ADDRESS_FRAGMENT", selectedStateCode, true);
            } else {
                Toaster.show(App.appState.selectStateMessage);
            }
        } else if (Objects.equals(v, this.btnSendAddressToServer)) {
            // Checks run in this order and only the first failure is shown. For example a
            // 12-character address with postal code "12345" stops at the postal check, since its
            // length 5 is not 10.
            if (edtAddress.getText().toString().length() < 10) {
                Toaster.show(App.appState.addressTooShortMessage);
            }

            else if (edtPostalCode.getText().toString().length() != 10) {
                Toaster.show(App.appState.postalCodeLengthMessage);
            }

            else if (this.edtStaticNumber.getText() == null || this.edtStaticNumber.getText().length() == 0) {
                Toaster.show(App.appState.requiredFieldMessage);
            } else {
                if (Objects.equals(mode, "ADD")) {
                    // The two coordinate arguments are both String.valueOf(0.0), which is "0.0".
                    AddressApi.addAddress(
                            selectedStateCode,
                            selectedCityCode,
                            edtAddress.getText().toString(),
                            edtPhoneNumber.getText().toString(),
                            edtStaticNumber.getText().toString(),
                            edtPostalCode.getText().toString(),
                            String.valueOf(0.0),
                            String.valueOf(0.0),
                            true
                    );
                } else {
                    // Any mode other than "ADD" takes this path. It sends the stored addressId
                    // with only the address, fixed number and postal code, not the chosen state or
                    // city.
                    AddressApi.editAddress(
                            addressId,
                            edtAddress.getText().toString(),
                            edtStaticNumber.getText().toString(),
                            edtPostalCode.getText().toString(),
                            true
                    );
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // instance must be set before the visibility check below, which reads lastScreen through
        // InstanceHolder.
        App.lastStatus = "AddressFragment";
        instance = this;
        ViewUtils.setStatusBarStyle(requireActivity(), "OTHER");
        // The constructors always put a sourceScreen string into the arguments, so the lookup
        // finds a value for any fragment built through them.
        sourceScreen = requireArguments().getString("sourceScreen");
        lastScreen = sourceScreen;
        this.views = inflater.inflate(R.layout.fragment_address, container, false);
        View findViewById = this.views.findViewById(R.id.rcAddress);
        this.rcAddress = (RecyclerView) findViewById;
        View findViewById2 = views.findViewById(R.id.lnAddAddress);
        this.lnAddAddress = (LinearLayout) findViewById2;
        View findViewById3 = views.findViewById(R.id.edtSearch);
        this.edtSearch = (EditText) findViewById3;
        View findViewById4 = views.findViewById(R.id.imgSearch);
        this.imgSearch = (ImageView) findViewById4;
        View findViewById5 = views.findViewById(R.id.imgPin);
        View findViewById6 = views.findViewById(R.id.rtMapView);
        this.rtMapView = (RelativeLayout) findViewById6;
        View findViewById7 = views.findViewById(R.id.lnState);
        this.lnState = (LinearLayout) findViewById7;
        View findViewById8 = views.findViewById(R.id.txtStateName);
        this.txtStateName = (TextView) findViewById8;
        View findViewById9 = views.findViewById(R.id.lnCity);
        this.lnCity = (LinearLayout) findViewById9;
        View findViewById10 = views.findViewById(R.id.txtCityName);
        this.txtCityName = (TextView) findViewById10;
        View findViewById11 = views.findViewById(R.id.edtAddress);
        this.edtAddress = (EditText) findViewById11;
        View findViewById12 = views.findViewById(R.id.edtPostalCode);
        this.edtPostalCode = (EditText) findViewById12;
        View findViewById13 = views.findViewById(R.id.edtFullName);
        this.edtFullName = (EditText) findViewById13;
        View findViewById14 = views.findViewById(R.id.edtPhoneNumber);
        this.edtPhoneNumber = (EditText) findViewById14;
        View findViewById15 = views.findViewById(R.id.edtStaticNumber);
        this.edtStaticNumber = (EditText) findViewById15;
        View findViewById16 = views.findViewById(R.id.edtAddressDescription);
        this.edtAddressDescription = (EditText) findViewById16;
        View findViewById17 = views.findViewById(R.id.btnAddAddress);
        this.btnAddAddress = (FancyButton) findViewById17;
        View findViewById18 = views.findViewById(R.id.btnSendAddressToServer);
        this.btnSendAddressToServer = (FancyButton) findViewById18;
        View findViewById19 = views.findViewById(R.id.imgBack);
        this.imgBack = (ImageView) findViewById19;
        View findViewById20 = views.findViewById(R.id.txtTitlePage);
        this.txtTitlePage = (TextView) findViewById20;
        View findViewById21 = views.findViewById(R.id.lnRcNull);
        this.lnRcNull = (LinearLayout) findViewById21;
        View findViewById22 = views.findViewById(R.id.spinnerState);
        this.spinnerState = (Spinner) findViewById22;
        View findViewById23 = views.findViewById(R.id.spinnerCity);
        this.spinnerCity = (Spinner) findViewById23;
        View findViewById24 = views.findViewById(R.id.spinnerCity);
        this.spinnerCity = (Spinner) findViewById24;
        View findViewById25 = views.findViewById(R.id.btnContinuePurchase);
        this.btnContinuePurchase = (FancyButton) findViewById25;
        View findViewById26 = views.findViewById(R.id.imgCurrentLocation);
        this.imgCurrentLocation = (ImageView) findViewById26;
        View findViewById27 = views.findViewById(R.id.lnLocationConfig);
        this.lnLocationConfig = (LinearLayout) findViewById27;
        ImageView imageView = this.imgSearch;
        imageView.setOnClickListener(this);
        getAddAddressButton().setOnClickListener(this);
        FancyButton button = this.btnSendAddressToServer;
        button.setOnClickListener(this);
        ImageView imageView2 = this.imgBack;
        imageView2.setOnClickListener(this);

        ImageView imageView4 = this.imgCurrentLocation;
        imageView4.setOnClickListener(this);
        getContinueButton().setOnClickListener(this);
        // Three requests start at once and their results come back asynchronously. The city
        // request uses "17", the same id that selectedStateCode starts with.
        AddressApi.getProvince(true);
        AddressApi.getCity("ADDRESS_FRAGMENT", "17", true);
        TextView textView = this.txtTitlePage;
        textView.setText(App.Companion.getAppContext().getString(R.string.AddressBook));
        AddressApi.getAddress("ADDRESS_FRAGMENT", true);
        TextView textView2 = this.txtStateName;
        TextUtils2.setTextFromResource(R.string.fars, textView2);
        TextView textView3 = this.txtCityName;
        textView3.setText(App.Companion.getAppContext().getString(R.string.jahrom));
        // 8 and 0 are View.GONE and View.VISIBLE, so the continue button shows only when this page
        // was opened from the purchasing process.
        int i = !Objects.equals(InstanceHolder.get().lastScreen, "PURCHASING_PROCESS_ACTIVITY") ? 8 : 0;
        getContinueButton().setVisibility(i);
        Spinner adapterView = this.spinnerState;
        // A Spinner also reports its first selection after an adapter is set, so loading the
        // states resets the city code and requests cities for the shown state.
        adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long rowId) {
                TextView textView4 = txtStateName;
                textView4.setText(stateAdapter.getItem(position));
                AddressFragment addressFragment = AddressFragment.this;
                String id = stateIdItem.get(position);
                addressFragment.selectedStateCode = id;
                // Cleared so that no city of the previous state is sent with the new state; the
                // city listener fills it again.
                AddressFragment.this.selectedCityCode = "";
                AddressFragment.this.stateIndex = position;
                // Passes the id read from stateIdItem at the same position, which equals the
                // selectedStateCode set above.
                AddressApi.getCity
                        ("ADDRESS_FRAGMENT", stateIdItem.get(position), true);
            }

            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onNothingSelected(AdapterView<?> adapterView2) {
            }
        });
        Spinner adapterView2 = this.spinnerCity;
        adapterView2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long rowId) {
                TextView textView4 = txtCityName;
                textView4.setText(cityAdapter.getItem(position));
                // Position indexes both cityAdapter and cityIdItem, so the shown name and the
                // stored id match only while the two lists line up.
                AddressFragment.this.selectedCityCode = cityIdItem.get(position);
                AddressFragment.this.cityIndex = position;
            }

            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onNothingSelected(AdapterView<?> adapterView2) {
            }
        });
        return this.views;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void initAddressList() {
        this.adapterAddress = new AddressAdapter(addressList);
        // fails fast when the fragment is not attached
        requireActivity();
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager linearLayoutManager = RecyclerViewUtils.createLayoutManager(1, 1,
                recyclerView, false, true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = getRecyclerView();
        AddressAdapter addressAdapter = this.adapterAddress;
        recyclerView2.setAdapter(addressAdapter);
        AddressAdapter addressAdapter2 = this.adapterAddress;
        addressAdapter2.notifyDataSetChanged();
        // If the form is still open, a simulated back click returns to the list and clears the
        // form, so after a list reload the user sees the refreshed addresses.
        if (getAddAddressLayout().getVisibility() == View.VISIBLE) {
            ImageView imageView = this.imgBack;
            imageView.callOnClick();
        }
        LinearLayout linearLayout = this.lnRcNull;
        linearLayout.setVisibility(addressList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadCitySpinner() {
        ArrayAdapter<String> arrayAdapter = cityAdapter;
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.spinnerCity;
        spinner.setAdapter(arrayAdapter);
        int i = this.cityIndex;
        if (i != -1) {
            Spinner spinner1 = this.spinnerCity;
            spinner1.setSelection(i);
        }
        Spinner spinner2 = this.spinnerCity;
        spinner2.callOnClick();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadStateSpinner() {
        ArrayAdapter<String> arrayAdapter = stateAdapter;
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.spinnerState;
        spinner.setAdapter(arrayAdapter);
        int i = this.stateIndex;
        if (i != -1) {
            Spinner spinner1 = this.spinnerState;
            spinner1.setSelection(i);
        }
        Spinner spinner2 = this.spinnerState;
        spinner2.callOnClick();
    }

    /**
     * Static access to the newest fragment created by onCreateView; get returns null before any
     * view has been created.
     */
    public static final class InstanceHolder {
        public static AddressFragment get() {
            return instance;
        }
    }
}
