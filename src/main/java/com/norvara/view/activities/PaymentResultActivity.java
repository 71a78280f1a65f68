package com.norvara.view.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;

import app.api.ApiRequests;
import app.api.UiUtils;
import app.api.WalletRequests;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

import app.settings.AppSettings;

import mehdi.sakout.fancybuttons.FancyButton;

import locale.LocaleWrapper;

@SuppressLint({"CustomSplashScreen"})
public final class PaymentResultActivity extends BaseActivity implements View.OnClickListener {
    @SuppressLint({"StaticFieldLeak"})
    public static PaymentResultActivity instance;
    public ProgressBar progressBar;
    public TextView txtTitle;
    public FancyButton btnContinue;

    public static final class InstanceHolder {
        /**
         * Throws UninitializedPropertyAccessException if no instance has been created yet.
         */
        public static PaymentResultActivity getInstance() {
            PaymentResultActivity paymentResultActivity = instance;
            if (paymentResultActivity != null) {
                return paymentResultActivity;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.lastStatus = "SplashActivity";
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        instance = this;
        setContentView(R.layout.activity_payment_result);
        View findViewById = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) findViewById;
        View findViewById2 = findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.txtTitle)");
        this.txtTitle = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.btnContinue);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btnContinue)");
        FancyButton fancyButton = (FancyButton) findViewById3;
        this.btnContinue = fancyButton;
        fancyButton.setOnClickListener(this);
        if (getIntent().getData() != null) {
            String result = StringsKt.replace(String.valueOf(getIntent().getData()), "shopapp://", "", false);
            if (Intrinsics.areEqual(result, "success")) {
                String str = App.pendingAction;
                // A switch on a String throws NullPointerException if App.pendingAction is null,
                // so it must be set before this activity opens.
                switch (str) {
                    // SERVICE and PAYMENT_RECORD break out of the switch and reach the payRecord
                    // call below.
                    case "SERVICE":
                        break;
                    case "NOTHING":
                        // The result is shown in place, and the user leaves with the continue
                        // button.
                        showMessage(UiUtils.appInstance.paymentSuccess);
                        return;
                    case "INCREASE_WALLET":
                        Toaster.show(UiUtils.appInstance.walletCharged);
                        openTrackOrder();
                        return;
                    case "GET_BONIZ_CARD":
                        openTrackOrder();
                        return;
                    case "PURCHASE_PRODUCT":
                        // The activity stays open after this request starts. What happens next
                        // depends on the request's own handling.
                        ApiRequests.submitPayment$default(
                                "PAYMENT_RESULT_ACTIVITY",
                                App.settingsJson,
                                App.cacheJson,
                                App.userJson,
                                "2",
                                App.configJson,
                                App.lastRoute,
                                App.pageSize
                        );
                        return;
                    case "PAYMENT_RECORD":
                        break;
                    // Any other action shows the title and continue button with a toast. The title
                    // keeps whatever text it already had.
                    default: {
                        ProgressBar progressBar = this.progressBar;
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        progressBar.setVisibility(8);
                        TextView textView = this.txtTitle;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
                            throw null;
                        }
                        textView.setVisibility(0);
                        FancyButton fancyButton2 = this.btnContinue;
                        if (fancyButton2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
                            throw null;
                        }
                        fancyButton2.setVisibility(0);
                        Toaster.show(UiUtils.appInstance.paymentSuccess);
                        return;
                    }
                }
                // Reached only for SERVICE and PAYMENT_RECORD, both of which break out of the
                // switch.
                WalletRequests.payRecord("PAYMENT_RESULT_ACTIVITY", App.lastInput, true);
                return;
            } else if (Intrinsics.areEqual(result, "error")) {
                // Only a failed wallet top-up shows a message here. Every other failed action goes
                // straight back to the app.
                if (Intrinsics.areEqual(App.pendingAction, "INCREASE_WALLET")) {
                    showMessage(UiUtils.appInstance.walletChargeFailed);
                } else {
                    returnToApp();
                }
                return;
            }
        }
        // Reached when there is no data URI, or when the result is neither "success" nor "error".
        returnToApp();
    }

    // The views must have been bound in onCreate, or this throws
    // UninitializedPropertyAccessException.
    public final void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TextView textView = this.txtTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        textView.setText(message);
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setVisibility(8);
        TextView textView2 = this.txtTitle;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        textView2.setVisibility(0);
        FancyButton fancyButton = this.btnContinue;
        if (fancyButton != null) {
            fancyButton.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
            throw null;
        }
    }

    // finishAffinity closes every activity in the task first, so the new MainActivity starts on
    // the chosen page. With no data URI, String.valueOf gives "null", which becomes the
    // PAYMENT_RESULT extra.
    public final void returnToApp() {
        finishAffinity();
        AppSettings appState = App.appState;
        Intent intent = App.AppHelpers.getCurrentActivity().createIntent(new MainActivity());
        String str = App.pendingAction;
        // This default stays for PURCHASE_PRODUCT. Unknown actions change it to HOME.
        String pageToOpen = "PURCHASE_PRODUCT";
        switch (str) {
            case "SERVICE":
                pageToOpen = "TRACK_ORDER";
                break;
            case "INCREASE_WALLET":
                pageToOpen = "WALLET_AND_PAYMENT";
                break;
            case "GET_BONIZ_CARD":
                pageToOpen = "BONIZ_CARD";
                break;
            case "PURCHASE_PRODUCT":
                break;
            case "PAYMENT_RECORD":
                pageToOpen = "WALLET_AND_PAYMENT";
                break;
            default:
                pageToOpen = "HOME";
                break;
        }
        startActivity(intent.putExtra("PAGE", pageToOpen)
                .putExtra("PAYMENT_RESULT", StringsKt.replace(String.valueOf(getIntent().getData()), "shopapp://", "", false)));
        finish();
    }

    // The same as returnToApp except that PURCHASE_PRODUCT opens TRACK_ORDER. It is used after a
    // successful wallet top-up or card purchase.
    public final void openTrackOrder() {
        finishAffinity();
        AppSettings appState = App.appState;
        Intent intent = App.AppHelpers.getCurrentActivity().createIntent(new MainActivity());
        String str = App.pendingAction;
        String pageToOpen;
        switch (str) {
            case "SERVICE":
                pageToOpen = "TRACK_ORDER";
                break;
            case "INCREASE_WALLET":
                pageToOpen = "WALLET_AND_PAYMENT";
                break;
            case "GET_BONIZ_CARD":
                pageToOpen = "BONIZ_CARD";
                break;
            case "PURCHASE_PRODUCT":
                pageToOpen = "TRACK_ORDER";
                break;
            case "PAYMENT_RECORD":
                pageToOpen = "WALLET_AND_PAYMENT";
                break;
            default:
                pageToOpen = "HOME";
                break;
        }
        startActivity(intent.putExtra("PAGE", pageToOpen)
                .putExtra("PAYMENT_RESULT", StringsKt.replace(String.valueOf(getIntent().getData()), "shopapp://", "", false)));
        finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The base context is passed through LocaleWrapper before it is attached, so the activity
        // works with the wrapped context.
        super.attachBaseContext(LocaleWrapper.Companion.wrap(newBase));
    }

    // Only the continue button reacts. It closes the task and opens MainActivity without a PAGE
    // extra.
    @Override
    public void onClick(View view) {
        FancyButton fancyButton = this.btnContinue;
        if (fancyButton != null) {
            if (Intrinsics.areEqual(view, fancyButton)) {
                finishAffinity();
                AppSettings appState = App.appState;
                App.AppHelpers.getCurrentActivity().openActivity(new MainActivity());
                finish();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnContinue");
            throw null;
        }
    }
}
