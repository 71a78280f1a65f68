/*
 * Runs the payment-choice step of a purchase: three radio buttons (wallet, internet, on the spot),
 * a discount-code field with a check button, and a spinner for what to do when a product is
 * unavailable. onCreateView inflates the layout, stores its views in public fields, refills the
 * shared static adapter and registers this fragment as click listener for the radios and the check
 * button. onClick keeps the radios mutually exclusive, records the choice in paymentMethod, and
 * re-runs the discount check or clears discount state on the PurchasingProcessActivity instance.
 * updatePaymentOptions and setCost dereference fields assigned in onCreateView, so the view must
 * exist before they are called.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.norvara.view.activities.PurchasingProcessActivity;

import app.api.ApiRequests;
import app.api.UiUtils;
import app.api.ViewUtils;

import app.toast.Toaster;
import locale.LocaleWrapper;

public final class PurchaseLevelTwoFragment extends Fragment implements View.OnClickListener {
    /**
     * Only onCreateView assigns this, so it refers to the fragment whose view was created most
     * recently; it stays null until then.
     */
    @SuppressLint("StaticFieldLeak")
    public static PurchaseLevelTwoFragment instance;
    /**
     * Created once, when the class is first loaded, from the application context, and shared by
     * every instance of this fragment. onCreateView clears and refills it,
     * so it holds exactly three items after each view creation.
     */
    public static final ArrayAdapter<String> spinnerAdapter;

    static {
        // Built with the application context, wrapped like an activity's (locale, font), so that
        // no activity is held by this shared adapter.
        spinnerAdapter = new ArrayAdapter<String>(LocaleWrapper.wrap(App.AppHelpers.getAppContext()), android.R.layout.simple_spinner_item, android.R.id.text1);
    }

    /**
     * Root view returned from onCreateView; the other view fields are looked up from it.
     */
    public View views;
    public LinearLayout lnInternetPayment;
    public LinearLayout lnPaymentOnSpot;
    public EditText edtDiscountCode;
    public TextView txtCostWallet;
    public TextView txtCheckDiscountCode;
    public TextView txtIfProductWasNotExits;
    public RadioButton rbWallet;
    public RadioButton rbInternetPayment;
    public RadioButton rbPaymentOnSpot;
    public Spinner spinnerIfProductWasNotExits;

    /**
     * Last amount passed to setCost.
     */
    public int cost;
    /**
     * Set to true just before a radio handler fires the check button programmatically, and back to
     * false in onCreateView.
     */
    public boolean suppressClick;
    /**
     * Holds "WALLET", "INTERNET" or "ON_SPOT" once updatePaymentOptions or a radio click has run;
     * stays empty before either.
     */
    public String paymentMethod = "";
    /**
     * Defaults to the third spinner item; being an instance field, it survives view recreation and
     * is restored in onCreateView.
     */
    public int selectedSpinnerPosition = 2;

    public final void updatePaymentOptions(
            final boolean enablePaymentOnSpot,
            final boolean enableInternetPayment
    ) {
        // Internet wins when enabled, otherwise wallet is chosen; on-spot is never pre-selected
        // here. Example: (true, false) gives WALLET, wallet checked, internet disabled and its row
        // hidden, on-spot enabled.
        paymentMethod = enableInternetPayment ? "INTERNET" : "WALLET";

        rbInternetPayment.setChecked(enableInternetPayment);
        rbInternetPayment.setEnabled(enableInternetPayment);
        rbInternetPayment.setClickable(enableInternetPayment);
        rbPaymentOnSpot.setEnabled(enablePaymentOnSpot);
        rbPaymentOnSpot.setClickable(enablePaymentOnSpot);
        rbWallet.setChecked(!enableInternetPayment);

        // The internet row is only ever hidden here, never shown again.
        if (!enableInternetPayment) lnInternetPayment.setVisibility(View.GONE);

        // The on-spot row shows only when the activity's sourceType equals "244" and on-spot is
        // enabled; any other sourceType hides it whatever the flag says.
        if (!"244".equals(PurchasingProcessActivity.InstanceHolder.getInstance().sourceType))
            lnPaymentOnSpot.setVisibility(View.GONE);
        else
            if (enablePaymentOnSpot) lnPaymentOnSpot.setVisibility(View.VISIBLE);
            else lnPaymentOnSpot.setVisibility(View.GONE);

    }


    @Override
    public final void onClick(View view) {
        String message;
        // Compared by reference: the check-code text view acts as the button.
        if (view == getCheckDiscountButton()) {
            CharSequence text = edtDiscountCode.getText();
            // An empty code only shows a toast; no request is sent.
            if (((text == null) || (text.length() == 0))) {
                message = UiUtils.appInstance.emptyDiscountCodeMessage;
                Toaster.show(message);
            } else {

                // Discounts are refused while paying on the spot, so the request is sent only for
                // wallet or internet.
                if (!rbPaymentOnSpot.isChecked()) {
                    ApiRequests.checkDiscount(edtDiscountCode.getText().toString(), true);
                } else {
                    message = UiUtils.appInstance.onSpotDiscountMessage;
                    Toaster.show(message);
                }
            }
        } else if (view == rbWallet) {
            rbWallet.setChecked(true);
            rbInternetPayment.setChecked(false);
            rbPaymentOnSpot.setChecked(false);
            paymentMethod = "WALLET";
            // Restores clickability that the on-spot branch may have removed.
            getCheckDiscountButton().setClickable(true);

            // Re-check the entered discount code for the newly chosen payment method
            if (edtDiscountCode.getText().length() > 0) {
                suppressClick = true;
                // callOnClick invokes the listener directly, re-entering onClick through the
                // check-button branch so the code is validated for the new method.
                getCheckDiscountButton().callOnClick();
            }
        } else if (view == rbInternetPayment) {
            rbWallet.setChecked(false);
            rbInternetPayment.setChecked(true);
            rbPaymentOnSpot.setChecked(false);
            paymentMethod = "INTERNET";
            getCheckDiscountButton().setClickable(true);

            if (edtDiscountCode.getText().length() > 0) {
                suppressClick = true;
                getCheckDiscountButton().callOnClick();
            }
        } else if (view == rbPaymentOnSpot) {
            rbWallet.setChecked(false);
            rbInternetPayment.setChecked(false);
            rbPaymentOnSpot.setChecked(true);
            paymentMethod = "ON_SPOT";

            // Only with a code entered is discount state reset; picking on-spot with an empty
            // field changes nothing on the activity.
            if (edtDiscountCode.getText().length() > 0) {
                Toaster.show(UiUtils.appInstance.onSpotDiscountMessage);

                // Drops the applied discount, sets selectedAddressId to the literal string "null",
                // then recomputes totals with argument 2.
                PurchasingProcessActivity.InstanceHolder.getInstance().discountCodePercent = 0;
                PurchasingProcessActivity.InstanceHolder.getInstance().selectedAddressId = "null";
                PurchasingProcessActivity.InstanceHolder.getInstance().updateTotals(2);
                // Blocks user taps on the check button until wallet or internet is chosen again.
                this.getCheckDiscountButton().setClickable(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;

        BaseActivity currentActivity = App.AppHelpers.getCurrentActivity();
        // Applies the "OTHER" status-bar style to whatever activity App reports as current.
        ViewUtils.setStatusBarStyle(currentActivity, "OTHER");

        View inflate = inflater.inflate(R.layout.fragment_purchase_level_two, container, false);
        views = inflate;
        View findViewById =
        inflate.findViewById(R.id.txtChoosePayment);
        TextView txtChoosePayment = (TextView) findViewById;

        View findViewById2 = views.findViewById(R.id.lnWallet);
        LinearLayout lnWallet = (LinearLayout) findViewById2;

        View findViewById3 = views.findViewById(R.id.txtCostWallet);
        txtCostWallet = (TextView) findViewById3;

        View findViewById4 = views.findViewById(R.id.lnInternetPayment);
        lnInternetPayment = (LinearLayout) findViewById4;

        View findViewById5 = views.findViewById(R.id.lnPaymentOnSpot);
        lnPaymentOnSpot = (LinearLayout) findViewById5;

        View findViewById6 = views.findViewById(R.id.edtDiscountCode);
        edtDiscountCode = (EditText) findViewById6;

        View findViewById7 = views.findViewById(R.id.txtCheckDiscountCode);
        txtCheckDiscountCode = (TextView) findViewById7;

        View findViewById8 = views.findViewById(R.id.rbWallet);
        rbWallet = (RadioButton) findViewById8;

        View findViewById9 = views.findViewById(R.id.rbInternetPayment);
        rbInternetPayment = (RadioButton) findViewById9;

        View findViewById10 = views.findViewById(R.id.rbPaymentOnSpot);
        rbPaymentOnSpot = (RadioButton) findViewById10;

        View findViewById11 = views.findViewById(R.id.edtDescription);
        EditText edtDescription = (EditText) findViewById11;

        View findViewById12 = views.findViewById(R.id.spinnerIfProductWasNotExits);
        spinnerIfProductWasNotExits = (Spinner) findViewById12;

        View findViewById13 = views.findViewById(R.id.lnSpinner);
        LinearLayout lnSpinner = (LinearLayout) findViewById13;

        View findViewById14 = views.findViewById(R.id.txtIfProductWasNotExits);
        txtIfProductWasNotExits = (TextView) findViewById14;

        // The adapter is static and shared, so without clearing, each view creation would append
        // three more items.
        spinnerAdapter.clear();

        ArrayAdapter<String> arrayAdapter = spinnerAdapter;
        arrayAdapter.add(App.AppHelpers.getAppContext().getString(R.string.removeProductFromCart));
        arrayAdapter.add(App.AppHelpers.getAppContext().getString(R.string.changeProductWithExistProduct));
        arrayAdapter.add(App.AppHelpers.getAppContext().getString(R.string.CallForChangeProduct));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerIfProductWasNotExits.setAdapter(arrayAdapter);
        // Restores the last chosen position, or item index 2 on first creation.
        spinnerIfProductWasNotExits.setSelection(selectedSpinnerPosition);
        rbWallet.setOnClickListener(this);
        rbInternetPayment.setOnClickListener(this);
        rbPaymentOnSpot.setOnClickListener(this);
        getCheckDiscountButton().setOnClickListener(this);

        suppressClick = false;
        long delay = DateUtils.SECOND_IN_MILLIS * 3;
        // ProcessTwoTask runs on the main thread 3000 ms later (3 × 1000 ms).
        new Handler(Looper.getMainLooper()).postDelayed(new ProcessTwoTask(), delay);

        spinnerIfProductWasNotExits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                TextView textView = txtIfProductWasNotExits;
                // Mirrors the chosen item's text into the label and remembers its position for the
                // next view creation.
                String item = spinnerAdapter.getItem(position);
                textView.setText(item);
                selectedSpinnerPosition = position;
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return views;
    }

    @SuppressLint({"SetTextI18n"})
    public final void setCost(int i) {
        cost = i;
        TextView textView = txtCostWallet;
        // Example: setCost(5000) shows the record string, " : ", 5000 as formatted by
        // UiUtils.formatNumber, a space and the currency string.
        textView.setText(App.AppHelpers.getAppContext().getString(R.string.record) + " : " + UiUtils.formatNumber(i) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
    }

    public static final class InstanceAccess {

        /**
         * Returns null if no fragment has created its view yet.
         */
        public static PurchaseLevelTwoFragment getInstance() {
            PurchaseLevelTwoFragment instance = PurchaseLevelTwoFragment.instance;
            return instance;
        }
    }

    public final TextView getCheckDiscountButton() {
        TextView textView = this.txtCheckDiscountCode;
        return textView;
    }

}
