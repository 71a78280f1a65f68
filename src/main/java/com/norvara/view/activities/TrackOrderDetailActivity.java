/*
 * Shows one shipment ("postage") of an order: recipient, address, delivery and payment kind, price
 * breakdown, tracking code and item list. onCreate takes two positions from the launching intent
 * and uses them to pick a PostageOrderData out of the static TrackOrderFragment.orders list, so
 * that list must be filled before this screen starts. The tracking code picked in onCreate is kept
 * in postalCode, which onClick reads later to open the tracking page.
 */
package com.norvara.view.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.MainActivity;
import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.actions.RevealOrNavigateRunnable;
import app.ui.OrderData;
import app.ui.PostageOrderData;
import app.ui.ProductAdapter2;
import app.ui.RecyclerViewUtils;
import app.ui.TextUtils2;
import app.api.SessionStore;
import app.api.UiUtils;
import app.ui2.TrackOrderFragment;
import locale.LocaleWrapper;
import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * Shows the details of one postage of an order.
 */
@SuppressLint("CustomSplashScreen")
public final class TrackOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView txtTitlePage;
    public TextView txtPostageNumber;
    public TextView txtSendTime;
    public TextView txtRecipientName;
    public TextView txtPhoneNumber;
    public TextView txtAddress;
    public TextView txtDiscount;
    public TextView txtAllPrice;
    public TextView txtDeliveryPrice;
    public TextView txtPriceCanPayment;
    public TextView txtTypePaymentAndSend;
    public TextView txtPaymentType;
    public TextView txtPostalTrackingCode;
    public LinearLayout lnGoToTheTrackingSystem;
    public LinearLayout lnTakingCodePostalCode;
    public LinearLayout lnGoToTrackingPostalPage;
    public LinearLayout lnCommentPage;
    public RecyclerView rcOrderItems;

    /**
     * Holds the accepted tracking code, or "" when the code is missing; onClick only opens the
     * per-code tracking page when this is non-empty.
     */
    public String postalCode = "";

    /**
     * Reads the chosen postage once and fills every view from it; nothing here reloads when the
     * data changes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.lastStatus = "SplashActivity";

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_track_order_detail);
        imgBack = findViewById(R.id.imgBack);
        txtTitlePage = findViewById(R.id.txtTitlePage);
        txtPostageNumber = findViewById(R.id.txtPostageNumber);
        txtSendTime = findViewById(R.id.txtSendTime);
        txtRecipientName = findViewById(R.id.txtRecipientName);
        txtPhoneNumber = findViewById(R.id.txtPhoneNumber);
        txtAddress = findViewById(R.id.txtAddress);
        txtDiscount = findViewById(R.id.txtDiscount);
        txtAllPrice = findViewById(R.id.txtAllPrice);
        txtDeliveryPrice = findViewById(R.id.txtDeliveryPrice);
        txtPriceCanPayment = findViewById(R.id.txtPriceCanPayment);
        ImageView imgPayment = findViewById(R.id.imgPayment);
        TextView txtPaymentTime = findViewById(R.id.txtPaymentTime);
        txtPaymentType = findViewById(R.id.txtPaymentType);
        ImageView imgProcess = findViewById(R.id.imgProcess);
        TextView txtProcess = findViewById(R.id.txtProcess);
        TextView txtProcessTime = findViewById(R.id.txtProcessTime);
        txtTypePaymentAndSend = findViewById(R.id.txtTypePaymentAndSend);
        ImageView imgDeliveryEstimates = findViewById(R.id.imgDeliveryEstimates);
        TextView txtTypeDeliveryEstimates = findViewById(R.id.txtTypeDeliveryEstimates);
        TextView txtDeliveryEstimatesTime = findViewById(R.id.txtDeliveryEstimatesTime);
        txtPostalTrackingCode = findViewById(R.id.txtPostalTrackingCode);
        lnGoToTheTrackingSystem = findViewById(R.id.lnGoToTheTrackingSystem);
        rcOrderItems = findViewById(R.id.rcOrderItems);
        lnTakingCodePostalCode = findViewById(R.id.lnTakingCodePostalCode);
        lnGoToTrackingPostalPage = findViewById(R.id.lnGoToTrackingPostalPage);
        lnCommentPage = findViewById(R.id.lnCommentPage);

        // All clicks go to onClick, which tells the views apart by comparing them to these fields.
        imgBack.setOnClickListener(this);
        txtPostalTrackingCode.setOnClickListener(this);
        lnGoToTheTrackingSystem.setOnClickListener(this);
        lnGoToTrackingPostalPage.setOnClickListener(this);
        this.lnCommentPage.setOnClickListener(this);

        TextUtils2.setTextFromResource(R.string.detailsPostage, this.txtTitlePage);

        // دریافت و نمایش اطلاعات مربوط به مرسوله
        PostageOrderData dataPostage =
                ((OrderData) TrackOrderFragment.orders.get(Objects.requireNonNull(getIntent().getExtras()).getInt("ORDER_POSITION"))).dataPostage.get(Objects.requireNonNull(getIntent().getExtras()).getInt("POSTAGE_POSITION"));

        // getInt returns 0 for a missing key, so absent positions quietly select the first order
        // or postage, while missing extras make requireNonNull throw.
        this.txtPostageNumber.setText(Objects.requireNonNull(getIntent().getExtras()).getString("POSTAGE_TEXT") + "             فرشنده : " + dataPostage.storeName);
        this.txtSendTime.setText(dataPostage.sendTime);
        // selfDelivery picks both the label and its colour, so the text and colour always switch
        // together.
        txtTypePaymentAndSend.setText(App.AppHelpers.getAppContext().getString(dataPostage.selfDelivery ?
                R.string.sendWithMySelf : R.string.sendWithDelivery));
        txtTypePaymentAndSend.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), dataPostage.selfDelivery ?
                R.color.colorGreenDark : R.color.colorBlue));

        // Only a paymentType of exactly "1" counts as payment on the spot; any other value, null
        // included, shows online payment.
        txtPaymentType.setText(App.AppHelpers.getAppContext().getString(Intrinsics.areEqual(dataPostage.paymentType, "1") ?
                R.string.paymentOnSpot : R.string.paymentOnline));
        txtPaymentType.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), Intrinsics.areEqual(dataPostage.paymentType, "1") ?
                R.color.mainColor : R.color.colorGreenDark));

        // Recipient name and phone come from the logged-in session, not from the postage data.
        this.txtRecipientName.setText(SessionStore.getFullName());
        this.txtPhoneNumber.setText(SessionStore.getPhoneNumber());
        // An addressSend of "", " " or "null" counts as absent, and the address falls back to
        // dataPostage.address.address.
        this.txtAddress.setText(!Intrinsics.areEqual(dataPostage.addressSend, "") && !Intrinsics.areEqual(dataPostage.addressSend, " ") && !Intrinsics.areEqual(dataPostage.addressSend, "null") ?
                dataPostage.addressSend : dataPostage.address.address);
        // The price strings are parsed with Integer.parseInt, so a null, empty or non-numeric
        // value throws and onCreate fails.
        this.txtAllPrice.setText(UiUtils.formatNumber(Integer.parseInt(dataPostage.totalPrice)) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
        // The shown discount sums both discounts; with totalDiscount 5000 and carOrderDiscount
        // 2000 it shows 7000.
        this.txtDiscount.setText(UiUtils.formatNumber(Integer.parseInt(dataPostage.totalDiscount) + Integer.parseInt(dataPostage.carOrderDiscount)) + " " + App.AppHelpers.getAppContext().getString(R.string.currency));
        // Shows delivery net of its card discount, for example 8000 - 1000 = 7000, with no
        // currency suffix.
        txtDeliveryPrice.setText(UiUtils.formatNumber((Integer.parseInt(dataPostage.deliveryPrice) - Integer.parseInt(dataPostage.cardDeliveryDiscount))));
        // Payable amount is total minus both discounts plus net delivery: 100000 - 5000 - 2000 -
        // 1000 + 8000 = 100000, matching total minus the shown discount plus the shown delivery.
        txtPriceCanPayment.setText(UiUtils.formatNumber(Integer.parseInt(dataPostage.totalPrice) - Integer.parseInt(dataPostage.totalDiscount) - Integer.parseInt(dataPostage.carOrderDiscount) - Integer.parseInt(dataPostage.cardDeliveryDiscount) + Integer.parseInt(dataPostage.deliveryPrice)));

        // در صورتی که کد رهگیری پست 0 یا نل یا رشته خالی باشد کل ناحیه نمایش داده نمی شود
        lnTakingCodePostalCode.setVisibility(Intrinsics.areEqual(dataPostage.trackingCode, "") || Intrinsics.areEqual(dataPostage.trackingCode, "null") ||
                Intrinsics.areEqual(dataPostage.trackingCode, "0") ? View.GONE : View.VISIBLE);
        String postalCodeText;
        // Uses the same three absent values as the visibility check above, so a hidden section
        // always goes with an empty postalCode.
        if (Intrinsics.areEqual(dataPostage.trackingCode, "") || Intrinsics.areEqual(dataPostage.trackingCode, "null") ||
                Intrinsics.areEqual(dataPostage.trackingCode, "0")) {
            postalCode = "";
            postalCodeText = App.AppHelpers.getAppContext().getString(R.string.unknown);
        } else {
            postalCode = dataPostage.trackingCode;
            // A real code such as 12345 is shown with the app letter name and a dash in front of
            // it, while postalCode keeps the bare 12345 for building the tracking link.
            postalCodeText = App.AppHelpers.getAppContext().getString(R.string.app_letterName) + "-" + dataPostage.trackingCode;
        }
        txtPostalTrackingCode.setText(postalCodeText);

        App.AppHelpers.getCurrentActivity();
        LinearLayoutManager gridLayoutManager = RecyclerViewUtils.createLayoutManager
                (LinearLayoutManager.VERTICAL, 1,
                        rcOrderItems, false, true);
        // Turning off nested scrolling lets the list scroll with the enclosing page rather than on
        // its own.
        this.rcOrderItems.setNestedScrollingEnabled(false);
        this.rcOrderItems.setLayoutManager(gridLayoutManager);
        this.rcOrderItems.setAdapter(new ProductAdapter2(dataPostage.dataItems));
    }


    /**
     * Picks one action for each registered view; a click on any other registered view does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, this.imgBack)) finish();
        else if (Intrinsics.areEqual(view, this.lnGoToTheTrackingSystem))
            App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), "https://tracking.post.ir/search.aspx?id=");
        else if (Intrinsics.areEqual(view, this.lnCommentPage)) {
            // The runnable is posted to the main looper before finish, so it runs 300 ms later
            // against MainActivity's instance, after this activity has begun closing.
            new Handler(Looper.getMainLooper()).postDelayed(new RevealOrNavigateRunnable
                    (MainActivity.Companion.getInstance(), 0), 300);
            try {
                finish();
            } catch (Exception ex) {
            }
        } else if (Intrinsics.areEqual(view, this.lnGoToTrackingPostalPage) && !Intrinsics.areEqual
                (this.postalCode, "") && !Intrinsics.areEqual(this.postalCode, "null") &&
                !Intrinsics.areEqual(this.postalCode, "0"))
            App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), Intrinsics
                    .stringPlus("https://tracking.post.ir/search.aspx?id=", this.postalCode));
    }

    /**
     * attachBaseContext runs before onCreate, so wrapping the base context here makes every
     * resource and string lookup in this activity go through LocaleWrapper.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }
}
