/*
 * Runs a two-step checkout screen: the first pager page collects per-shop delivery choices, and
 * the second shows the payment totals and submits the order. loadShops groups the static cartItems
 * into shopGroups by shop ID and starts a delivery lookup for each group, counting finished groups
 * until onCartLoaded turns their delivery prices into deliveryPrice. updateTotals computes
 * calculatedFinalPrice and writes every price view; the fast send, self delivery, back and payment
 * handlers change group or activity state and then go through recalculateDeliveryPrice or
 * updateTotals. State is shared both ways with the PurchaseLevelOneFragment and
 * PurchaseLevelTwoFragment instances, with static App fields that the submission fills and the
 * back icon clears, and through the static instance. onCreate must bind the views first, because
 * the methods that touch a view field throw UninitializedPropertyAccessException while it is still
 * null.
 */
package com.norvara.view.activities;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiEndpoints;
import app.api.ApiRequests;
import app.api.ApiRequests2;
import app.api.AppUtils;
import app.api.SessionStore;
import app.api.StoreCallback;
import app.api.UiUtils;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.config.BaseActivity;
import com.norvara.config.NoSwapViewPager;

import kotlin.jvm.internal.Intrinsics;

import app.ui.animation.CloseDialogClickListener;
import app.ui.animation.CollapseDescriptionAnimatorListener;
import app.ui.animation.CollapseShopTimesAnimatorListener;
import app.ui.animation.DescriptionHeightUpdater2;
import app.ui.animation.DismissAndCloseListener;
import app.ui.animation.DismissAndExitListener;
import app.ui.animation.DismissDialogOnClickListener;
import app.ui.animation.EnablePaymentButtonRunnable;
import app.ui.animation.FastSendClickListener;
import app.ui.animation.PurchaseRefreshRunnable;
import app.ui.animation.PurchaseStepRunnable;
import app.ui.animation.ReenablePaymentButtonRunnable;
import app.ui.animation.RestorePaymentButtonRunnable;
import app.ui.animation.SelfDeliveryClickListener;
import app.ui.animation.ShopTimesHeightUpdater2;
import app.ui.animation.ShowPaymentButtonRunnable;
import app.ui.animation.TextColors;

import logging.Logger;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;

import locale.LocaleWrapper;

import app.toast.Toaster;

import app.ui.CartData;
import app.ui.DataPostage;
import app.ui.DayAdapter;
import app.ui.HourChoiceAdapter;
import app.ui.PurchaseClickListener;
import app.ui.RecyclerViewUtils;
import app.ui.ShipmentPagerAdapter;
import app.ui.TextUtils2;

import app.access.DimenUtils;

import com.androidnetworking.common.ANRequest;

import java.util.ArrayList;

public final class PurchasingProcessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle that onCreate sets before anything else and InstanceHolder.getInstance()
     * returns. It holds whichever activity last ran onCreate, and nothing in this class sets it
     * back to null.
     */
    @SuppressLint("StaticFieldLeak")
    public static PurchasingProcessActivity instance;
    /**
     * Cart lines held in a static list, so its contents outlive any one activity. loadShops groups
     * them by shopId. When sourceType is not "244", the payment button also scans them for a
     * jahromLimit of "1".
     */
    public static final ArrayList<CartData> cartItems = new ArrayList<>();
    /**
     * Holds one DataPostage per distinct shop ID, in the order each shop first appears in
     * cartItems. selectedShopIndex, showShopTimes and the index passed to each request in
     * loadShops all point into this list, so rebuilding it while replies are pending changes which
     * group an index refers to.
     */
    public static final ArrayList<DataPostage> shopGroups = new ArrayList<>();
    /**
     * Built in the constructor and attached to processPager in onCreate. Page 0 is the step whose
     * indicator is addressAndSendTime, and page 1 is the payment step.
     */
    public final ShipmentPagerAdapter pagerAdapter;
    /**
     * Holds the four-letter string "null", not a null reference, when no address is chosen. The
     * back icon resets it to that string. The page-1 submission copies it into App.lastRoute and
     * passes it to the wallet submission.
     */
    public String selectedAddressId = "null";
    /**
     * Number of groups whose delivery lookup has to finish; completedShopCount counts the finished
     * ones, and onCartLoaded runs when the two are equal. loadShops resets both before it sends
     * any request.
     */
    public int shopCount;
    public int completedShopCount;
    /**
     * loadShops, onCartLoaded and the payment button compare this with "244" to choose the
     * per-shop delivery handling. The other path takes only the first group's delivery price. The
     * submission copies the value into App.lastMessage.
     */
    public String sourceType = "";
    /**
     * The click handlers keep these two flags exclusive: each handler returns early while the
     * other flag is true. Both handlers only ever set their own flag to false; the code that sets
     * it to true lives behind the dialog listeners.
     */
    public boolean fastSendSelected;
    public boolean selfDeliverySelected;
    public DayAdapter shopDaysAdapter;
    public HourChoiceAdapter shopTimeAdapter;
    /**
     * Filled only by a page-1 submission when sourceType is "244", keyed by shop ID with the
     * chosen shopTimeID as the value. JSONObject.put replaces an existing key, but nothing in this
     * class empties these objects, so entries from an earlier submission stay in place.
     */
    public JSONObject shopDeliveryIds = new JSONObject();
    /**
     * Maps each shop ID to the group's fastSend string, which this class sets to "1" or "0".
     */
    public JSONObject shopDeliveryFlags = new JSONObject();
    /**
     * Maps each shop ID to "1" when the group's selfDeliveryChecked is true, and to "0" otherwise.
     */
    public JSONObject selfDeliveryByShop = new JSONObject();
    /**
     * Despite its name, this maps each shop ID to the group's description text from the
     * description editor, not to a price. The submission also stores it as App.configJson and
     * sends it with the payment request.
     */
    public JSONObject pricesByShop = new JSONObject();
    /**
     * Index into shopGroups of the shop that the delivery controls act on; -1 means no shop is
     * chosen. The self delivery handler ignores clicks while it is -1.
     */
    public int selectedShopIndex = -1;

    /**
     * Cart-level amounts that updateTotals reads. All of them are int, so every percentage step
     * truncates toward zero.
     */
    public int totalCartPrice;
    public int productPercent;
    public int discountAmount;
    /**
     * A value from 0 to 99 is a percentage; any other value, including a negative one or 100 and
     * above, is a fixed amount. A value above 0 also makes the discount code row visible on page
     * 1.
     */
    public int discountCodePercent;
    /**
     * Total delivery cost. onCartLoaded and recalculateDeliveryPrice write it, and updateTotals
     * forces it to 0 while the step-one fragment's no-default-address layout is visible.
     */
    public int deliveryPrice;
    /**
     * Last result of updateTotals. It can be negative even though the view shows 0. The wallet
     * check and the payment branches read it.
     */
    public int calculatedFinalPrice;

    // UI fields
    public TextView priceOfProductsCounter;
    public TextView priceOfProducts;
    public TextView totalPrice;
    public TextView totalDeliveryPrice;
    public TextView finalPrice;
    /**
     * Background and label of the two-step indicator. The active step gets the ln_process_red
     * drawable and mainColor text, and the inactive step gets ln_process_gray and color8F90A6.
     */
    public TextView addressAndSendTimeBackground;
    public TextView addressAndSendTime;
    public TextView paymentBackground;
    public TextView payment;
    public TextView discountOfProducts;
    public LinearLayout discountCodePriceLayout;
    public TextView discountCodePrice;
    public LinearLayout discountLayout;
    public LinearLayout totalPriceLayout;
    public LinearLayout spaceFinalPriceLayout;
    public LinearLayout shopTimesLayout;
    /**
     * Overlay that holds the day and time lists. While it is VISIBLE, the back key and the back
     * icon close it instead of leaving the screen.
     */
    public RelativeLayout shopTimesViewLayout;
    public LinearLayout shadowLayout;
    public RecyclerView shopDaysList;
    public RecyclerView shopTimesList;
    public FancyButton fastSendButton;
    public FancyButton selfDeliveryButton;
    public ProgressBar progressBar;
    /**
     * Overlay that holds the description editor. On page 0 the back key collapses it while it is
     * VISIBLE.
     */
    public RelativeLayout descriptionPage;
    public LinearLayout shadowDescriptionLayout;
    public LinearLayout descriptionLayout;
    public EditText descriptionEdit;
    public FancyButton cancelDescriptionButton;
    public FancyButton submitDescriptionButton;
    public LinearLayout addValueLayout;
    public TextView valueAddedText;
    public ImageView imgBack;
    public FancyButton goToPaymentButton;
    public TextView deliveryText;
    /**
     * Two-step pager. Its current index decides what back, the payment button and updateTotals do.
     */
    public NoSwapViewPager processPager;

    /**
     * The adapter has to exist before onCreate attaches it to the pager, so it is created here and
     * kept final.
     */
    public PurchasingProcessActivity() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        this.pagerAdapter = new ShipmentPagerAdapter(fragmentManager);
    }

    /**
     * Rebuilds shopGroups from cartItems and starts each group's delivery lookup. For each new
     * shop ID it sums finalPrice × basketCounter into finalProductsPrice and price × basketCounter
     * into allProductsPrice. For example, lines (shop A, 100, ×2) and (shop A, 30, ×3) give
     * finalProductsPrice 290. When cartItems is empty, shopGroups is not cleared, so the requests
     * below go out for the groups it already holds.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public final void loadShops() {
        ArrayList<String> shopIdList = new ArrayList<>();
        shopIdList.clear();

        if (!cartItems.isEmpty()) {
            shopGroups.clear();

            // Goes through the cart lines in order. A shop ID is handled only the first time it is
            // seen, so each line lands in exactly one group.
            for (CartData cartItem : cartItems) {
                if (!shopIdList.contains(cartItem.shopId)) {
                    shopIdList.add(cartItem.shopId);

                    final DataPostage newItem = new DataPostage(null);

                    // Scans the whole cart again for the current shop, so the work grows with the
                    // square of the number of lines.
                    for (int i = 0, size = cartItems.size(); i < size; i++) {
                        if (Intrinsics.areEqual(cartItems.get(i).shopId, cartItem.shopId)) {
                            newItem.shopID = cartItems.get(i).shopId;
                            newItem.shopName = cartItems.get(i).shopName;
                            newItem.finalProductsPrice = newItem.finalProductsPrice + (cartItems.get(i).finalPrice * cartItems.get(i).basketCounter);
                            newItem.allProductsPrice = newItem.allProductsPrice + (cartItems.get(i).price * cartItems.get(i).basketCounter);
                            newItem.dataCart.add(cartItems.get(i));
                        }
                    }

                    shopGroups.add(newItem);
                }
            }
        }

        // The counters are reset before any request is sent. The zero-delivery branches below
        // count a group as done at once. onCartLoaded runs from this loop only at the moment that
        // count reaches shopCount. With no groups at all, the loop never runs and onCartLoaded is
        // not called from here.
        shopCount = shopGroups.size();
        completedShopCount = 0;
        for (int index = 0, size = shopGroups.size(); index < size; index++) {
            final String storeID = shopGroups.get(index).shopID;

            // Each group gets a POST to shopDetailsUrl with its shop_id. StoreCallback receives
            // the group index and ID, so a reply can be matched to its group whatever order the
            // replies arrive in.
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.shopDetailsUrl);
            requestBuilder.params.put("shop_id", storeID);
            requestBuilder.method = 2;
            new ANRequest<>(requestBuilder).getAsJSONObject(new StoreCallback(index, storeID, true));

            // With sourceType "244", a group's delivery is free in two cases: when the fragment's
            // otherCityZFlag is set and getHasBonizCard() is true, or else when the group's
            // finalProductsPrice reaches postageCodeZ. For example, with postageCodeZ 500000, a
            // group at 500000 is free and one at 499999 goes to fetchShopInfo.
            if (Intrinsics.areEqual(sourceType, "244")) {
                if (PurchaseLevelOneFragment.Companion.getInstance().otherCityZFlag && SessionStore.getHasBonizCard()) {
                    // Both the current and the default delivery price are zeroed, so the group is
                    // counted as free in both fields.
                    shopGroups.get(index).deliveryPrice = 0;
                    shopGroups.get(index).defaultDeliveryPrice = 0;

                    completedShopCount++;
                    if (completedShopCount == shopCount) {
                        onCartLoaded();
                    }
                } else {

                    if (shopGroups.get(index).finalProductsPrice >= PurchaseLevelOneFragment.Companion.getInstance().postageCodeZ) {
                        shopGroups.get(index).deliveryPrice = 0;
                        shopGroups.get(index).defaultDeliveryPrice = 0;

                        completedShopCount++;
                        if (completedShopCount == shopCount) {
                            onCartLoaded();
                        }
                    } else {
                        // A group under the threshold is not counted as complete here. Its
                        // delivery data is requested through ApiRequests2.fetchShopInfo with the
                        // group's index.
                        ApiRequests2.fetchShopInfo(index, shopGroups.get(index).shopID, true);
                    }

                }
            } else {
                // Other source types call ApiRequests.getShopRating for each group, and no group
                // is counted as complete on this path in this method.
                ApiRequests.getShopRating(index, shopGroups.get(index).shopID, true);
            }
        }
    }

    /**
     * Turns the per-group delivery prices into deliveryPrice, refreshes the totals and the first
     * step's postage list, then hides that fragment's progress bar. For "244" without both
     * free-delivery conditions, it sums every group; for example, 15000 and 20000 give 35000. When
     * both conditions hold, the total stays 0. Other source types take only the first group's
     * price, which needs shopGroups to be non-empty.
     */
    public final void onCartLoaded() {
        Logger.log("BBBBBBBB");
        Logger.log("BBBBBBBB ==> " + PurchaseLevelOneFragment.Companion.getInstance().postageCodeZ);
        Logger.log("BBBBBBBB 2");
        int totalDelivery = 0;
        if (Intrinsics.areEqual(this.sourceType, "244")) {
            if (!PurchaseLevelOneFragment.Companion.getInstance().otherCityZFlag || !SessionStore.getHasBonizCard()) {
                int sum = 0;
                for (int i = 0, size = shopGroups.size(); i < size; i++) {
                    // a shop whose delivery price is still unknown: try again later
                    if (shopGroups.get(i).deliveryPrice == -1) {
                        // Returns before touching deliveryPrice, so nothing changes until the
                        // posted PurchaseRefreshRunnable runs on the main looper 2000 ms later.
                        new Handler(Looper.getMainLooper()).postDelayed(new PurchaseRefreshRunnable(this), 2000L);
                        return;
                    }
                    sum += shopGroups.get(i).deliveryPrice;
                }
                totalDelivery = sum;
            }
        } else {
            totalDelivery = shopGroups.get(0).deliveryPrice;
        }
        Logger.log("BBBBBBBB aaa");
        // Assigned before updateTotals because updateTotals adds this field into
        // calculatedFinalPrice.
        deliveryPrice = totalDelivery;
        updateTotals(1);
        // Reads the fragment's progressBar directly. If the fragment has not bound it yet, this
        // throws UninitializedPropertyAccessException instead of just skipping the hide.
        PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
        View layout = PurchaseLevelOneFragment.Companion.getInstance().progressBar;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        layout.setVisibility(View.GONE);
    }

    /**
     * Goes back one level. On page 1 it returns to page 0 and restores the page-0 look, reversing
     * what the payment button does when it moves forward. On page 0 it closes the shop-times
     * overlay first, then the description overlay, and lets the default back finish only when both
     * are hidden. Any other page index is ignored.
     */
    @Override
    public final void onBackPressed() {
        ViewPager viewPagerProcess = this.processPager;
        if (viewPagerProcess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerProcess");
            throw null;
        }
        int currentItem = viewPagerProcess.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                viewPagerProcess.setCurrentItem(0);
                TextView paymentBackgrounded = this.paymentBackground;
                if (paymentBackgrounded == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtPaymentBackgrounded");
                    throw null;
                }
                paymentBackgrounded.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_gray));
                TextView txtPayment = this.payment;
                if (txtPayment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtPayment");
                    throw null;
                }
                TextColors.applyTextColor(R.color.color8F90A6, txtPayment);
                TextView txtAddressAndSendTime = this.addressAndSendTime;
                if (txtAddressAndSendTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTime");
                    throw null;
                }
                TextColors.applyTextColor(R.color.mainColor, txtAddressAndSendTime);
                TextView txtAddressAndSendTimeBackground = this.addressAndSendTimeBackground;
                if (txtAddressAndSendTimeBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTimeBackgrounded");
                    throw null;
                }
                txtAddressAndSendTimeBackground.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_red));
                TextView txtDeliveryText = this.deliveryText;
                if (txtDeliveryText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtDeliveryText");
                    throw null;
                }
                // Page 0 shows the delivery note and hides the discount, total, discount code and
                // spacer rows that page 1 shows.
                txtDeliveryText.setVisibility(View.VISIBLE);
                LinearLayout lnDiscount = this.discountLayout;
                if (lnDiscount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnDiscount");
                    throw null;
                }
                lnDiscount.setVisibility(View.GONE);
                LinearLayout lnTotalPrice = this.totalPriceLayout;
                if (lnTotalPrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnTotalPrice");
                    throw null;
                }
                lnTotalPrice.setVisibility(View.GONE);
                LinearLayout lnDiscountCodePrice = this.discountCodePriceLayout;
                if (lnDiscountCodePrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnDiscountCodePrice");
                    throw null;
                }
                lnDiscountCodePrice.setVisibility(View.GONE);
                LinearLayout lnSpaceFinalPrice = this.spaceFinalPriceLayout;
                if (lnSpaceFinalPrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnSpaceFinalPrice");
                    throw null;
                }
                lnSpaceFinalPrice.setVisibility(View.GONE);
                FancyButton btnGoToPagePayment = this.goToPaymentButton;
                if (btnGoToPagePayment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
                    throw null;
                }
                btnGoToPagePayment.setText(App.AppHelpers.getAppContext().getString(R.string.continueBuyingProcess));
                // Restores the raw soft input mode value used on page 0; the forward transition
                // sets a different value for the payment page.
                getWindow().setSoftInputMode(20);
                // Recomputes in page-1 mode, so the products row goes back to the discounted cart
                // total under the totalCart label.
                updateTotals(1);
            }
        } else {
            RelativeLayout lnShopTimesView = this.shopTimesViewLayout;
            if (lnShopTimesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnShopTimesView");
                throw null;
            }
            // The overlays are checked in this order, so when both are visible the first press
            // closes only the times overlay.
            if (lnShopTimesView.getVisibility() == View.VISIBLE) {
                hideShopTimes();
                return;
            }
            RelativeLayout rtDescriptionPage = this.descriptionPage;
            if (rtDescriptionPage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rtDescriptionPage");
                throw null;
            }
            if (rtDescriptionPage.getVisibility() == View.VISIBLE) {
                hideDescriptionPage();
                return;
            }
            super.onBackPressed();
        }
    }

    /**
     * Binds every view before anything reads it. Because instance is set before super.onCreate,
     * fragments that are restored inside super.onCreate can already reach this activity through
     * InstanceHolder.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.lastStatus = "PurchasingProcessActivity";
        instance = this;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_purchasing_process);
        View finViewById = this.findViewById(R.id.imgBack);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.imgBack)");
        this.imgBack = (ImageView) finViewById;
        finViewById = this.findViewById(R.id.txtAddressAndSendTimeBackgrounded);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtAdd…sAndSendTimeBackgrounded)");
        this.addressAndSendTimeBackground = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtAddressAndSendTime);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtAddressAndSendTime)");
        this.addressAndSendTime = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtPaymentBackgrounded);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtPaymentBackgrounded)");
        this.paymentBackground = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtPayment);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtPayment)");
        this.payment = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtCheckPurchaseAndShippingGrounded);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtChe…chaseAndShippingGrounded)");
        final TextView checkPurchaseAndShippingGrounded = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtCheckPurchaseAndShipping);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtCheckPurchaseAndShipping)");
        final TextView checkPurchaseAndShipping = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtPriceOfProductsCounter);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtPriceOfProductsCounter)");
        this.priceOfProductsCounter = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtPriceOfProducts);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtPriceOfProducts)");
        this.priceOfProducts = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtDiscountOfProducts);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtDiscountOfProducts)");
        this.discountOfProducts = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtTotalPrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtTotalPrice)");
        this.totalPrice = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtTotalDeliveryPrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtTotalDeliveryPrice)");
        this.totalDeliveryPrice = (TextView) finViewById;
        finViewById = this.findViewById(R.id.txtFinalPrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtFinalPrice)");
        this.finalPrice = (TextView) finViewById;
        finViewById = this.findViewById(R.id.lnDiscountCodePrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnDiscountCodePrice)");
        this.discountCodePriceLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.txtDiscountCodePrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtDiscountCodePrice)");
        this.discountCodePrice = (TextView) finViewById;
        finViewById = this.findViewById(R.id.btnGoToPagePayment);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.btnGoToPagePayment)");
        this.goToPaymentButton = (FancyButton) finViewById;
        finViewById = this.findViewById(R.id.txtDeliveryText);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtDeliveryText)");
        this.deliveryText = (TextView) finViewById;
        finViewById = this.findViewById(R.id.viewPagerProcess);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.viewPagerProcess)");
        this.processPager = (NoSwapViewPager) finViewById;
        finViewById = this.findViewById(R.id.lnDiscount);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnDiscount)");
        this.discountLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.lnTotalPrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnTotalPrice)");
        this.totalPriceLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.lnSpaceFinalPrice);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnSpaceFinalPrice)");
        this.spaceFinalPriceLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.lnShopTimes);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnShopTimes)");
        this.shopTimesLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.lnShopTimesView);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnShopTimesView)");
        this.shopTimesViewLayout = (RelativeLayout) finViewById;
        finViewById = this.findViewById(R.id.lnShadow);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnShadow)");
        this.shadowLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.rcShopDays);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.rcShopDays)");
        this.shopDaysList = (RecyclerView) finViewById;
        finViewById = this.findViewById(R.id.rcShopTimes);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.rcShopTimes)");
        this.shopTimesList = (RecyclerView) finViewById;
        finViewById = this.findViewById(R.id.btnFastSend);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.btnFastSend)");
        this.fastSendButton = (FancyButton) finViewById;
        finViewById = this.findViewById(R.id.btnSelfDelivery);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.btnSelfDelivery)");
        this.selfDeliveryButton = (FancyButton) finViewById;
        finViewById = this.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) finViewById;
        finViewById = this.findViewById(R.id.rtDescriptionPage);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.rtDescriptionPage)");
        this.descriptionPage = (RelativeLayout) finViewById;
        finViewById = this.findViewById(R.id.lnShadowDescription);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnShadowDescription)");
        this.shadowDescriptionLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.lnDescriptionPage);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnDescriptionPage)");
        this.descriptionLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.edtDescription);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.edtDescription)");
        this.descriptionEdit = (EditText) finViewById;
        finViewById = this.findViewById(R.id.btnCancelDescription);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.btnCancelDescription)");
        this.cancelDescriptionButton = (FancyButton) finViewById;
        finViewById = this.findViewById(R.id.btnSubmitDescription);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.btnSubmitDescription)");
        this.submitDescriptionButton = (FancyButton) finViewById;
        finViewById = this.findViewById(R.id.lnAddValue);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.lnAddValue)");
        this.addValueLayout = (LinearLayout) finViewById;
        finViewById = this.findViewById(R.id.txtValueAdded);
        Intrinsics.checkNotNullExpressionValue(finViewById, "findViewById(R.id.txtValueAdded)");
        this.valueAddedText = (TextView) finViewById;

        TextView priceOfProducts = this.priceOfProducts;
        if (priceOfProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPriceOfProducts");
            throw null;
        }
        Typeface boldTypeface = UiUtils.boldTypeface;
        // Only the five amount views get the shared bold typeface; the labels keep the font from
        // the layout.
        priceOfProducts.setTypeface(boldTypeface);

        TextView discountOfProducts = this.discountOfProducts;
        if (discountOfProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDiscountOfProducts");
            throw null;
        }
        discountOfProducts.setTypeface(boldTypeface);

        TextView totalPrice = this.totalPrice;
        if (totalPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTotalPrice");
            throw null;
        }
        totalPrice.setTypeface(boldTypeface);

        TextView totalDeliveryPrice = this.totalDeliveryPrice;
        if (totalDeliveryPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTotalDeliveryPrice");
            throw null;
        }
        totalDeliveryPrice.setTypeface(boldTypeface);

        TextView finalPrice = this.finalPrice;
        if (finalPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtFinalPrice");
            throw null;
        }
        finalPrice.setTypeface(boldTypeface);

        View btnBackOnClickListener = this.imgBack;
        if (btnBackOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgBack");
            throw null;
        }
        // Every click source shares this activity as its listener. onClick tells them apart by
        // comparing the view with each field, so rebinding a field to another view changes the
        // dispatch.
        btnBackOnClickListener.setOnClickListener(this);

        View btnGoToPaymentOnClickListener = this.goToPaymentButton;
        if (btnGoToPaymentOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
            throw null;
        }
        btnGoToPaymentOnClickListener.setOnClickListener(this);

        View shadowLayoutOnClickListener = this.shadowLayout;
        if (shadowLayoutOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadow");
            throw null;
        }
        shadowLayoutOnClickListener.setOnClickListener(this);

        View fastSendOnClickListener = this.fastSendButton;
        if (fastSendOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
            throw null;
        }
        fastSendOnClickListener.setOnClickListener(this);

        View selfDeliveryOnClickListener = this.selfDeliveryButton;
        if (selfDeliveryOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
            throw null;
        }
        selfDeliveryOnClickListener.setOnClickListener(this);

        View shadowDescriptionOnClickListener = this.shadowDescriptionLayout;
        if (shadowDescriptionOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadowDescription");
            throw null;
        }
        shadowDescriptionOnClickListener.setOnClickListener(this);

        View cancelDescriptionOnClickListener = this.cancelDescriptionButton;
        if (cancelDescriptionOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCancelDescription");
            throw null;
        }
        cancelDescriptionOnClickListener.setOnClickListener(this);

        View submitDescriptionOnClickListener = this.submitDescriptionButton;
        if (submitDescriptionOnClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSubmitDescription");
            throw null;
        }
        submitDescriptionOnClickListener.setOnClickListener(this);

        final NoSwapViewPager viewPager = this.processPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerProcess");
            throw null;
        }
        // Setting page 1 and then page 0, with an offscreen limit of 2, leaves the fragments of
        // both steps created and retained while the screen ends on page 0.
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }

    /**
     * Collapses the description overlay. The shadow fades to transparent over 500 ms while a 450
     * ms ValueAnimator runs the panel height from its last measured size down to the value
     * DimenUtils.applyDimension returns. DescriptionHeightUpdater2 receives each animated value,
     * and CollapseDescriptionAnimatorListener receives the start and end events.
     */
    public final void hideDescriptionPage() {
        LinearLayout lnShadowDescription = shadowDescriptionLayout;
        if (lnShadowDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadowDescription");
            throw null;
        }
        // A ViewPropertyAnimator keeps its listener between animations, so setListener(null) stops
        // a listener set earlier on this shadow from firing for this fade.
        lnShadowDescription.animate().alpha(0F).setDuration(500).setListener(null);
        LinearLayout lnDescriptionPage = descriptionLayout;
        if (lnDescriptionPage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnDescriptionPage");
            throw null;
        }
        ValueAnimator va = ValueAnimator.ofInt(
                lnDescriptionPage.getMeasuredHeight(),
                (int) DimenUtils.applyDimension(1, 0)
        );
        va.addUpdateListener(new DescriptionHeightUpdater2(this));
        va.addListener(new CollapseDescriptionAnimatorListener(this));
        va.setDuration(450L);
        va.start();
    }

    /**
     * Performs the same collapse as hideDescriptionPage, but for the shop-times panel, using
     * ShopTimesHeightUpdater2 and CollapseShopTimesAnimatorListener. The shadow tap, the back icon
     * and the back key all lead here while the overlay is visible.
     */
    public final void hideShopTimes() {
        LinearLayout lnShadow = shadowLayout;
        if (lnShadow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShadow");
            throw null;
        }
        lnShadow.animate().alpha(0F).setDuration(500).setListener(null);
        LinearLayout lnShopTimes = shopTimesLayout;
        if (lnShopTimes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnShopTimes");
            throw null;
        }
        ValueAnimator va = ValueAnimator.ofInt(
                lnShopTimes.getMeasuredHeight(),
                (int) DimenUtils.applyDimension(1, 0)
        );
        va.addUpdateListener(new ShopTimesHeightUpdater2(this));
        va.addListener(new CollapseShopTimesAnimatorListener(this));
        int mDuration = 450;
        va.setDuration(mDuration);
        va.start();
    }

    /**
     * Recomputes every price line and calculatedFinalPrice from the cart fields, deliveryPrice and
     * the step-one fragment's deliveryTypeZ. With page 1, the products row shows totalCartPrice
     * minus discountAmount under the totalCart label; any other value shows totalCartPrice under
     * priceOfProducts. The int products here wrap once they pass Integer.MAX_VALUE.
     */
    @SuppressLint("SetTextI18n")
    public final void updateTotals(int page) {

        PurchaseLevelOneFragment page1 = PurchaseLevelOneFragment.Companion.getInstance();
        // Multiplies before dividing, so the result truncates only once. For example,
        // deliveryTypeZ 9 and productPercent 120000 give 1080000 / 100 = 10800.
        final int bonusAmount = PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ * this.productPercent / 100;
        View notSelectDefaultAddressLayout = page1.getNotSelectDefaultAddressLayout();
        // A visibility of 0 means VISIBLE. While that layout shows, the deliveryPrice field itself
        // is set to 0, not just the displayed value, so later reads see 0 until something
        // reassigns it.
        if (notSelectDefaultAddressLayout.getVisibility() == 0) {
            this.deliveryPrice = 0;
        }

        if (page == 1) {
            TextView priceAfterDiscount = this.priceOfProducts;
            if (priceAfterDiscount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPriceOfProducts");
                throw null;
            }
            priceAfterDiscount.setText(UiUtils.formatNumber(this.totalCartPrice - this.discountAmount));
        } else {
            TextView priceAfterDiscount = this.priceOfProducts;
            if (priceAfterDiscount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtPriceOfProducts");
                throw null;
            }
            priceAfterDiscount.setText(UiUtils.formatNumber(this.totalCartPrice));
        }

        TextView priceOfProductsCounter = this.priceOfProductsCounter;
        if (priceOfProductsCounter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPriceOfProductsCounter");
            throw null;
        }

        String serviceType = App.AppHelpers.getAppContext().getString(page == 1 ? R.string.totalCart : R.string.priceOfProducts);
        priceOfProductsCounter.setText(serviceType);

        LinearLayout addValueLayout2 = this.addValueLayout;
        if (addValueLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnAddValue");
            throw null;
        }
        // The value-added row appears only when deliveryTypeZ is above 0; a zero or negative value
        // hides it.
        addValueLayout2.setVisibility(PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ > 0 ? View.VISIBLE : View.GONE);

        TextView valueAddedText = this.valueAddedText;
        if (valueAddedText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtValueAdded");
            throw null;
        }
        final int deliveryType = PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ;
        int price = this.totalCartPrice;
        // Unlike bonusAmount, which uses productPercent, this row takes deliveryTypeZ percent of
        // the discounted cart total. For example, 9, a cart of 200000 and a discount of 20000 give
        // 9 × 180000 / 100 = 16200.
        int deliveryData = deliveryType * (price - discountAmount) / 100;
        valueAddedText.setText(UiUtils.formatNumber(deliveryData));

        TextView discountOfProducts11 = this.discountOfProducts;
        if (discountOfProducts11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDiscountOfProducts");
            throw null;
        }
        discountOfProducts11.setText(UiUtils.formatNumber(discountAmount));

        TextView totalPrice11 = this.totalPrice;
        if (totalPrice11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTotalPrice");
            throw null;
        }

        price = this.totalCartPrice;

        totalPrice11.setText(UiUtils.formatNumber(price - discountAmount));

        TextView totalPrice2 = this.totalDeliveryPrice;
        if (totalPrice2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTotalDeliveryPrice");
            throw null;
        }
        totalPrice2.setText(UiUtils.formatNumber(deliveryPrice));

        TextView discountCodePrice = this.discountCodePrice;
        if (discountCodePrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDiscountCodePrice");
            throw null;
        }
        final int discountPercentage = this.discountCodePercent;
        // values from 0 to 99 are a percentage, anything else is an amount
        if (discountPercentage >= 0 && discountPercentage < 100) {
            price = 0;
            if (PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ > 0) {
                price = bonusAmount;
            }
            // Shows the code's value as a share of the final-price base. For example,
            // productPercent 100000 with deliveryTypeZ 9 gives a bonus of 9000; a code of 10 then
            // shows 109000 × 10 / 100 = 10900, while a code of 250 shows 250.
            deliveryData = (productPercent + price) * discountPercentage / 100;
        } else {
            deliveryData = discountPercentage;
        }
        discountCodePrice.setText(UiUtils.formatNumber(deliveryData));

        ViewPager viewPagerProcess = this.processPager;
        if (viewPagerProcess == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerProcess");
            throw null;
        }
        // The pager index is read at call time, so callers that move the pager must do it before
        // calling. On page 1 with no code above 0, the row keeps whatever visibility it already
        // had.
        if (viewPagerProcess.getCurrentItem() == 1) {
            if (discountCodePercent > 0) {
                LinearLayout lnDiscountCodePrice = this.discountCodePriceLayout;
                if (lnDiscountCodePrice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lnDiscountCodePrice");
                    throw null;
                }
                lnDiscountCodePrice.setVisibility(View.VISIBLE);
            }
        } else {
            LinearLayout lnDiscountCodePrice2 = this.discountCodePriceLayout;
            if (lnDiscountCodePrice2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnDiscountCodePrice");
                throw null;
            }
            lnDiscountCodePrice2.setVisibility(View.GONE);
        }

        // Recomputes the same base and discount that the code row above uses, separately, so the
        // two calculations have to be changed together.
        deliveryData = productPercent + (PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ <= 0 ? 0 : bonusAmount);

        int discountPercentage2 = discountCodePercent;
        int calculatedDiscount;
        if (discountPercentage2 >= 0 && discountPercentage2 < 100) {
            calculatedDiscount = deliveryData * discountPercentage2 / 100;
        } else {
            calculatedDiscount = discountPercentage2;
        }

        // Worked through: base 109000 minus a discount of 10900 plus deliveryPrice 15000 gives
        // 113100. A fixed code larger than the base plus delivery makes this negative; the field
        // keeps the negative value, and only the view below clamps it to 0.
        calculatedFinalPrice = (deliveryData - calculatedDiscount) + deliveryPrice;
        TextView finalPrice1 = this.finalPrice;
        if (finalPrice1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtFinalPrice");
            throw null;
        }
        finalPrice1.setText(UiUtils.formatNumber(calculatedFinalPrice >= 0 ? calculatedFinalPrice : 0));
    }

    /**
     * Sums deliveryPrice over every group whose selfDeliveryChecked is false, stores it and calls
     * updateTotals(1). For example, 15000 with self delivery and 20000 without give 20000. This
     * replaces whatever onCartLoaded stored, including the single-group figure used for source
     * types other than "244".
     */
    @SuppressLint("SetTextI18n")
    public final void recalculateDeliveryPrice() {
        int newDeliveryPrice = 0;
        for (int i = 0, size = shopGroups.size(); i < size; i++) {
            newDeliveryPrice += shopGroups.get(i).selfDeliveryChecked ? 0 : shopGroups.get(i).deliveryPrice;
        }
        deliveryPrice = newDeliveryPrice;
        updateTotals(1);
    }

    /**
     * Fills the time list for one day of one shop. It builds a fresh HourChoiceAdapter from the
     * dataTime of the chosen day of the group at the given index, attaches it with nested
     * scrolling off, then replays the list's layout animation. The first parameter shadows the
     * field of the same name and does not update it. When the group has no days, the previous
     * adapter stays attached, and the fast send label is reset either way.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showShopTimes(int selectedShopIndex, int shopDaySelected) {
        FancyButton btnFastSend = fastSendButton;
        if (btnFastSend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSend");
            throw null;
        }
        btnFastSend.setText(App.AppHelpers.getAppContext().getString(R.string.fastSend));

        if (!shopGroups.get(selectedShopIndex).shopTimeDays.isEmpty()) {
            shopTimeAdapter = new HourChoiceAdapter(selectedShopIndex, shopGroups.get(selectedShopIndex).shopTimeDays.get(shopDaySelected).dataTime);
            App.AppHelpers.getCurrentActivity();
            RecyclerView rcShopTimes = shopTimesList;
            if (rcShopTimes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rcShopTimes");
                throw null;
            }
            LinearLayoutManager layoutManager = RecyclerViewUtils.createLayoutManager(1, 1, rcShopTimes, false, true);
            rcShopTimes.setNestedScrollingEnabled(false);
            rcShopTimes.setLayoutManager(layoutManager);
            rcShopTimes.setAdapter(shopTimeAdapter);
            shopTimeAdapter.notifyDataSetChanged();
            rcShopTimes.startLayoutAnimation();
        }
    }

    /**
     * One handler for all eight views registered in onCreate, matched by identity against the view
     * fields. A view that matches none of them falls through every branch and does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View view) {
        int i;

        // Back icon: closes the times overlay if it is open. Otherwise it resets selectedAddressId
        // and the App fields that the page-1 submission fills, then delegates to onBackPressed.
        // The activity's own JSON maps keep their entries; App simply stops referring to them.
        if (Intrinsics.areEqual(view, imgBack)) {
            RelativeLayout lnShopTimesView = shopTimesViewLayout;
            if (lnShopTimesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lnShopTimesView");
                throw null;
            }
            if (lnShopTimesView.getVisibility() == View.VISIBLE) {
                hideShopTimes();
            } else {
                selectedAddressId = "null";
                App.lastRoute = "null";
                App.settingsJson = new JSONObject();
                App.cacheJson = new JSONObject();
                App.userJson = new JSONObject();
                App.lastMessage = "";
                App.pageSize = "";
                App.configJson = new JSONObject();
                onBackPressed();
            }
        } else if (Intrinsics.areEqual(view, shadowLayout)) {
            hideShopTimes();
        } else if (Intrinsics.areEqual(view, fastSendButton)) {
            if (selfDeliverySelected) {
                return;
            }

            // Turning fast send off: when the selected group has fastSend "1", it goes back to day
            // 0 with no time selected and the first day's shopTimeID. Its deliveryPrice is divided
            // by postagePriceZ and truncated, for example 30000 / 2 = 15000.
            if (fastSendSelected) {
                if (Intrinsics.areEqual(shopGroups.get(selectedShopIndex).fastSend, "1")) {
                    shopGroups.get(selectedShopIndex).shopDaySelected = 0;
                    shopGroups.get(selectedShopIndex).shopTimeSelected = -1;
                    shopGroups.get(selectedShopIndex).shopTimeID = shopGroups.get(selectedShopIndex).shopTimeDays.get(0).shopTimeID;
                    shopGroups.get(selectedShopIndex).fastSend = "0";

                    shopGroups.get(selectedShopIndex).deliveryPrice = (int) ((double) shopGroups.get(selectedShopIndex).deliveryPrice / PurchaseLevelOneFragment.Companion.getInstance().postagePriceZ);
                }

                fastSendSelected = false;
                fastSendButton.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
                fastSendButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), fastSendSelected ? R.color.mainColor : R.color.color8F90A6));
                // Throws UninitializedPropertyAccessException if showShopTimes has never built an
                // adapter.
                HourChoiceAdapter adapterShopTimeTimes = shopTimeAdapter;
                if (adapterShopTimeTimes == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeTimes");
                    throw null;
                }
                adapterShopTimeTimes.notifyDataSetChanged();
                PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
                recalculateDeliveryPrice();
                updateTotals(1);

            } else {

                // Turning fast send on only opens the confirmation dialog, and only when the last
                // day of the selected group has fastSend "1"; otherwise the click does nothing.
                // The day list must not be empty, because index size − 1 would be −1 and throw
                // IndexOutOfBoundsException. fastSendSelected is not changed here.
                int lastIndex = shopGroups.get(selectedShopIndex).shopTimeDays.size();
                if (Intrinsics.areEqual(shopGroups.get(selectedShopIndex).shopTimeDays.get(lastIndex - 1).fastSend, "1")) {
                    BaseActivity activity = App.AppHelpers.getCurrentActivity();
                    // Every dialog in this class is built the same way: no title, a transparent
                    // window background so the layout's own shape shows, and full width with
                    // wrapped height.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_fast_send);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Window window1 = dialog.getWindow();
                    Intrinsics.checkNotNull(window1);
                    window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View findViewById = dialog.findViewById(R.id.txtContinue);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.txtContinue)");
                    final TextView continueButton = (TextView) findViewById;
                    View findViewById2 = dialog.findViewById(R.id.txtBack);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.txtBack)");
                    final TextView backButton = (TextView) findViewById2;

                    // Continue is handed to FastSendClickListener together with the dialog and
                    // this activity; back only dismisses the dialog.
                    continueButton.setOnClickListener(new FastSendClickListener(dialog, this));
                    backButton.setOnClickListener(new DismissDialogOnClickListener(dialog));
                    dialog.show();
                }
            }
        } else if (Intrinsics.areEqual(view, selfDeliveryButton)) {
            // Self delivery needs four things: a visible button, a chosen shop, a group whose
            // selfDelivery is true, and fast send turned off. Any failed check ignores the click.
            if (selfDeliveryButton.getVisibility() == View.GONE) {
                return;
            }

            if (selectedShopIndex == -1) {
                return;
            }

            if (!shopGroups.get(selectedShopIndex).selfDelivery) {
                return;
            }

            if (fastSendSelected) {
                return;
            }

            // Turning it off also writes "0" to the group's fastSend and clears the group's
            // selfDeliveryChecked, so recalculateDeliveryPrice counts that group's deliveryPrice
            // again.
            if (selfDeliverySelected) {
                shopGroups.get(selectedShopIndex).fastSend = "0";
                selfDeliverySelected = false;
                shopGroups.get(selectedShopIndex).selfDeliveryChecked = selfDeliverySelected;
                selfDeliveryButton.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), selfDeliverySelected ? R.color.colorGreenDark : R.color.color8F90A6));
                selfDeliveryButton.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), selfDeliverySelected ? R.color.colorGreenDark : R.color.color8F90A6));
                HourChoiceAdapter adapterShopTimeTimes = shopTimeAdapter;
                if (adapterShopTimeTimes == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeTimes");
                    throw null;
                }
                adapterShopTimeTimes.notifyDataSetChanged();
                recalculateDeliveryPrice();
            } else {
                // Turning it on goes through a confirmation dialog. Continue is handed to
                // SelfDeliveryClickListener, and selfDeliverySelected is left unchanged here.
                final BaseActivity activity = App.AppHelpers.getCurrentActivity();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_delivery_my_self);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window1 = dialog.getWindow();
                Intrinsics.checkNotNull(window1);
                window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                View findViewById = dialog.findViewById(R.id.txtContinue);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.txtContinue)");
                final TextView txtContinue = (TextView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.txtBack);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.txtBack)");
                final TextView txtBack = (TextView) findViewById2;
                txtContinue.setOnClickListener(new SelfDeliveryClickListener(dialog, this));
                txtBack.setOnClickListener(new CloseDialogClickListener(dialog));
                dialog.show();
            }
        } else {
            // The same button advances from page 0 to page 1, and on page 1 it submits the order;
            // on any other page it does nothing.
            if (Intrinsics.areEqual(view, goToPaymentButton)) {
                ViewPager viewPagerProcess = this.processPager;
                if (viewPagerProcess == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerProcess");
                    throw null;
                }

                if (viewPagerProcess.getCurrentItem() == 0) {
                    // With an empty shopGroups the click only shows a toast and stays on page 0.
                    if (!shopGroups.isEmpty()) {

                        // For "244", every group needs a chosen time, meaning shopTimeSelected is
                        // not −1. For other source types, any cart line with jahromLimit "1"
                        // blocks the step. Either failure shows an error dialog and returns before
                        // any view changes.
                        if (Intrinsics.areEqual(sourceType, "244")) {
                            for (i = 0; i < shopGroups.size(); i++) {
                                if (shopGroups.get(i).shopTimeSelected == -1) {
                                    AppUtils.showErrorDialog(UiUtils.appInstance.unavailableProductMessage, true);
                                    return;
                                }
                            }
                        } else {
                            for (i = 0; i < cartItems.size(); i++) {
                                if (Intrinsics.areEqual(cartItems.get(i).jahromLimit, "1")) {
                                    AppUtils.showErrorDialog(UiUtils.appInstance.deliveryNotSelectedMessage, true);
                                    return;
                                }
                            }
                        }

                        // The pager moves before updateTotals(2) runs, so updateTotals already
                        // sees page 1 when it decides the code row's visibility.
                        viewPagerProcess.setCurrentItem(1);
                        TextView paymentBackgrounded = paymentBackground;
                        if (paymentBackgrounded == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtPaymentBackgrounded");
                            throw null;
                        }
                        paymentBackgrounded.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_red));

                        TextView payment = this.payment;
                        if (payment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtPayment");
                            throw null;
                        }
                        TextColors.applyTextColor(R.color.mainColor, payment);
                        TextView txtAddressAndSendTime = addressAndSendTime;
                        if (txtAddressAndSendTime == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTime");
                            throw null;
                        }
                        TextColors.applyTextColor(R.color.color8F90A6, txtAddressAndSendTime);
                        TextView txtAddressAndSendTimeBackground1 = addressAndSendTimeBackground;
                        if (txtAddressAndSendTimeBackground1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTimeBackgrounded");
                            throw null;
                        }
                        txtAddressAndSendTimeBackground1.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_gray));
                        TextView txtDeliveryText = deliveryText;
                        if (txtDeliveryText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtDeliveryText");
                            throw null;
                        }
                        txtDeliveryText.setVisibility(View.GONE);
                        LinearLayout txtDiscount = discountLayout;
                        if (txtDiscount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnDiscount");
                            throw null;
                        }
                        txtDiscount.setVisibility(View.VISIBLE);
                        LinearLayout lnTotalPrice = totalPriceLayout;
                        if (lnTotalPrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnTotalPrice");
                            throw null;
                        }
                        lnTotalPrice.setVisibility(View.VISIBLE);
                        LinearLayout lnDiscountCodePrice = discountCodePriceLayout;
                        if (lnDiscountCodePrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnDiscountCodePrice");
                            throw null;
                        }
                        // The code row starts visible only when discountCodePercent is above 0;
                        // updateTotals on page 1 then leaves a hidden row hidden.
                        lnDiscountCodePrice.setVisibility(discountCodePercent > 0 ? View.VISIBLE : View.GONE);
                        LinearLayout lnSpaceFinalPrice = spaceFinalPriceLayout;
                        if (lnSpaceFinalPrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnSpaceFinalPrice");
                            throw null;
                        }
                        lnSpaceFinalPrice.setVisibility(View.VISIBLE);
                        // In page-2 mode the products row shows the undiscounted totalCartPrice
                        // under the priceOfProducts label, while the total and discount rows that
                        // are now visible carry the discounted figures.
                        updateTotals(2);
                        FancyButton txtSendTime2 = goToPaymentButton;
                        if (txtSendTime2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
                            throw null;
                        }
                        txtSendTime2.setText(App.AppHelpers.getAppContext().getString(R.string.payAndCompleteOrder));
                        getWindow().setSoftInputMode(52);
                    } else {
                        Toaster.show(UiUtils.appInstance.cartEmptyMessage);
                    }
                    return;
                }
                if (viewPagerProcess.getCurrentItem() != 1) {
                    return;
                }
                final FancyButton txtAddressAndSend = goToPaymentButton;
                if (txtAddressAndSend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
                    throw null;
                }
                // The button is disabled and hidden and the progress bar is shown before anything
                // is submitted, so a second tap cannot resubmit. The payment branches below post a
                // restoring runnable 2500 ms later, apart from the early return in ON_SPOT, which
                // restores the button at once.
                txtAddressAndSend.setEnabled(false);
                setLoading(true);
                FancyButton btnGoToPage = goToPaymentButton;
                if (btnGoToPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
                    throw null;
                }
                btnGoToPage.setVisibility(View.GONE);
                viewPagerProcess.setCurrentItem(1);

                TextView paymentBackgrounded1 = paymentBackground;
                if (paymentBackgrounded1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtPaymentBackgrounded");
                    throw null;
                }
                paymentBackgrounded1.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_red));

                TextView paymentBackground1 = this.payment;
                if (paymentBackground1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtPayment");
                    throw null;
                }
                TextColors.applyTextColor(R.color.mainColor, paymentBackground1);
                TextView addressAndSendTime = this.addressAndSendTime;
                if (addressAndSendTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTime");
                    throw null;
                }
                TextColors.applyTextColor(R.color.color8F90A6, addressAndSendTime);

                TextView addressAndSendTimeBackground = this.addressAndSendTimeBackground;
                if (addressAndSendTimeBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtAddressAndSendTimeBackgrounded");
                    throw null;
                }
                addressAndSendTimeBackground.setBackground(ContextCompat.getDrawable(App.AppHelpers.getAppContext(), R.drawable.ln_process_gray));
                // Marks the shared App state with the purchase action before the maps and routes
                // below are filled.
                App.pendingAction = "PURCHASE_PRODUCT";
                if (Intrinsics.areEqual(sourceType, "244")) {
                    try {
                        // Only groups with both a chosen slot and a non-empty shopTimeID are
                        // written, keyed by shop ID. With other source types, the four maps are
                        // passed on with whatever they already hold.
                        for (i = 0; i < shopGroups.size(); i++) {
                            if (shopGroups.get(i).shopTimeSelected != -1
                                    && !Intrinsics.areEqual(shopGroups.get(i).shopTimeID, "")) {
                                shopDeliveryIds.put(shopGroups.get(i).shopID, shopGroups.get(i).shopTimeID);
                                shopDeliveryFlags.put(shopGroups.get(i).shopID, shopGroups.get(i).fastSend);
                                pricesByShop.put(shopGroups.get(i).shopID, shopGroups.get(i).description);
                                selfDeliveryByShop.put(shopGroups.get(i).shopID, shopGroups.get(i).selfDeliveryChecked ? "1" : "0");
                            }
                        }
                    } catch (JSONException e) {
                        // rethrown unchanged, without declaring it
                        throw sneakyThrow(e);
                    }
                }
                // These are the same App fields the back icon resets. The JSON objects are stored
                // by reference, so later puts into the activity's maps are also visible through
                // App.
                App.lastRoute = selectedAddressId;
                App.configJson = pricesByShop;

                App.settingsJson = shopDeliveryIds;
                App.cacheJson = shopDeliveryFlags;
                App.userJson = selfDeliveryByShop;
                App.lastMessage = sourceType;
                // Gets the step-two spinner's zero-based position plus one, as a string; for
                // example, position 0 gives "1".
                App.pageSize = String.valueOf(PurchaseLevelTwoFragment.InstanceAccess.getInstance().selectedSpinnerPosition + 1);

                Logger.log("TTT ==> calculateFinalPrice => " + calculatedFinalPrice + " encode => " + App.AppHelpers.encodeBase64(String.valueOf(calculatedFinalPrice)));
                Logger.log("TTT ==> getPhoneNumber      => " + SessionStore.getPhoneNumber() + " encode => " + App.AppHelpers.encodeBase64(SessionStore.getPhoneNumber()));
                Logger.log("TTT ==> getPassword      => *** encode => ***");

                // The payment method string from step two picks the branch. A value that matches
                // no case only schedules the button restore.
                final PurchaseLevelTwoFragment purchaseLevelTwoFragment = PurchaseLevelTwoFragment.InstanceAccess.getInstance();
                String paymentMethod = purchaseLevelTwoFragment.paymentMethod;

                switch (paymentMethod) {
                    case "INTERNET":
                        String encodedPhone = App.AppHelpers.encodeBase64(SessionStore.getPhoneNumber()).replace("\n", "");
                        String encodedPassword = App.AppHelpers.encodeBase64(SessionStore.getPassword()).replace("\n", "");
                        String encodedPrice = App.AppHelpers.encodeBase64(String.valueOf(calculatedFinalPrice)).replace("\n", "");
                        Logger.log("TTT ==> url  => " + ApiEndpoints.baseUrl + '/' + encodedPrice + '/' + encodedPhone + "/***");

                        App.AppHelpers.openUrl(this,
                                ApiEndpoints.baseUrl + "/" + encodedPrice + "/" + encodedPhone + "/" + encodedPassword);
                        // openUrl is called without waiting for any result, and
                        // EnablePaymentButtonRunnable is posted to the main looper 2500 ms later.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new EnablePaymentButtonRunnable(this), 2500L
                        );
                        break;
                    case "WALLET":
                        // Submits with "2" when the wallet balance from step two covers
                        // calculatedFinalPrice; an equal balance is enough.
                        if (purchaseLevelTwoFragment.cost >= calculatedFinalPrice) {
                            ApiRequests.submitPayment$default("PURCHASE_PRODUCT", shopDeliveryIds, shopDeliveryFlags, selfDeliveryByShop, "2", App.configJson, selectedAddressId, App.pageSize);
                        } else {
                            // Otherwise a dialog shows the order total, the balance and the
                            // shortfall, each figure adding deliveryTypeZ to calculatedFinalPrice.
                            // For example, 113100, 9 and a balance of 100000 show 113109 and
                            // 13109. Its start button gets PurchaseClickListener with this
                            // activity.
                            BaseActivity activity = App.AppHelpers.getCurrentActivity();
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_wallet_error);
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Window window1 = dialog.getWindow();
                            Intrinsics.checkNotNull(window1);
                            window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            View findViewById = dialog.findViewById(R.id.txtFinalePriceText);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.txtFinalePriceText)");
                            final TextView finalePriceText = (TextView) findViewById;
                            View findViewById2 = dialog.findViewById(R.id.txtFinalPrice);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.txtFinalPrice)");
                            final TextView finalPrice1 = (TextView) findViewById2;
                            View findViewById3 = dialog.findViewById(R.id.txtCurrentWalletCost);
                            Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.txtCurrentWalletCost)");
                            final TextView cost = (TextView) findViewById3;
                            View findViewById4 = dialog.findViewById(R.id.txtMoneyNeed);
                            Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(R.id.txtMoneyNeed)");
                            final TextView moneyNeed = (TextView) findViewById4;
                            View findViewById5 = dialog.findViewById(R.id.btnStartPayment);
                            Intrinsics.checkNotNullExpressionValue(findViewById5, "dialog.findViewById(R.id.btnStartPayment)");
                            final FancyButton btnStartPayment = (FancyButton) findViewById5;

                            TextUtils2.setTextFromResource(R.string.finalPriceOrder, finalePriceText);
                            finalPrice1.setText(UiUtils.formatNumber(calculatedFinalPrice + PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ));
                            cost.setText(UiUtils.formatNumber(purchaseLevelTwoFragment.cost));
                            moneyNeed.setText(UiUtils.formatNumber(calculatedFinalPrice + PurchaseLevelOneFragment.Companion.getInstance().deliveryTypeZ - purchaseLevelTwoFragment.cost));
                            btnStartPayment.setOnClickListener(new PurchaseClickListener(1, this));
                            dialog.show();

                        }
                        // Posted for both wallet outcomes, whether a submission started or the
                        // dialog opened.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new ShowPaymentButtonRunnable(this), 2500L
                        );
                        break;
                    case "ON_SPOT":
                        if (!Intrinsics.areEqual(selectedAddressId, "null") || discountCodePercent != 0) {
                            Toaster.show(UiUtils.appInstance.addressMissingMessage);
                            txtAddressAndSend.setEnabled(true);
                            setLoading(false);
                            return;
                        }

                        // The address and discount code are reset before the submission with "1",
                        // so a later updateTotals treats the code as 0. The request always carries
                        // the literal "null" address.
                        selectedAddressId = "null";
                        discountCodePercent = 0;
                        ApiRequests.submitPayment$default("PURCHASE_PRODUCT", shopDeliveryIds, shopDeliveryFlags, selfDeliveryByShop, "1", App.configJson, "null", App.pageSize);

                        new Handler(Looper.getMainLooper()).postDelayed(
                                new ReenablePaymentButtonRunnable(this), 2500L
                        );
                        break;
                    default:

                        // Nothing is submitted here; only the button restore is scheduled.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new RestorePaymentButtonRunnable(this), 2500L
                        );

                }
            } else {
                // The three description controls: cancel and a tap on the shadow leave the group's
                // description unchanged, and submit stores the text. All three hide the keyboard
                // and post PurchaseStepRunnable 400 ms later.
                FancyButton txtCancelDescription = cancelDescriptionButton;
                if (txtCancelDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCancelDescription");
                    throw null;
                }
                if (Intrinsics.areEqual(view, txtCancelDescription)) {
                    EditText edtDescription = descriptionEdit;
                    if (edtDescription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                        throw null;
                    }
                    UiUtils.hideKeyboard(edtDescription);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new PurchaseStepRunnable(this), 400L);
                } else {
                    FancyButton btnSubmitDescription = submitDescriptionButton;
                    if (btnSubmitDescription == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSubmitDescription");
                        throw null;
                    }

                    if (Intrinsics.areEqual(view, btnSubmitDescription)) {
                        // Needs a selected shop. The text is stored exactly as typed, empty text
                        // included, and a "244" submission later sends it per shop through
                        // pricesByShop.
                        final DataPostage dataPostage = shopGroups.get(selectedShopIndex);
                        EditText txtDescription1 = descriptionEdit;
                        if (txtDescription1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                            throw null;
                        }
                        String allowAll = txtDescription1.getText().toString();
                        dataPostage.description = allowAll;
                        PurchaseLevelOneFragment.Companion.getInstance().setupPostageList();
                        EditText edtDescription11 = descriptionEdit;
                        if (edtDescription11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                            throw null;
                        }
                        UiUtils.hideKeyboard(edtDescription11);
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new PurchaseStepRunnable(this), 400L);
                    } else {
                        LinearLayout lnShadowDescription = shadowDescriptionLayout;
                        if (lnShadowDescription == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lnShadowDescription");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(view, lnShadowDescription)) {
                            return;
                        }

                        EditText edtDescription = descriptionEdit;
                        if (edtDescription == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtDescription");
                            throw null;
                        }
                        UiUtils.hideKeyboard(edtDescription);
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new PurchaseStepRunnable(this), 400L);
                    }
                }
            }
        }
    }

    /**
     * Swaps the payment button and the progress bar: true hides the button and shows the bar,
     * false does the reverse. It changes visibility only and leaves the enabled state to callers.
     */
    public final void setLoading(boolean isLoading) {
        FancyButton txtContinue = goToPaymentButton;
        if (txtContinue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnGoToPagePayment");
            throw null;
        }
        txtContinue.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ProgressBar loadingBar = progressBar;
        if (loadingBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a full-screen dialog hosted by App's current activity. Back presses and outside
     * touches cannot dismiss it, so it closes only through its two controls. The close image uses
     * DismissAndExitListener and the back button uses DismissAndCloseListener, each given the
     * dialog and this activity.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showErrorDeliveryDialog() {
        BaseActivity activity = App.AppHelpers.getCurrentActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_delivery);

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.setCancelable(false);

        View findViewById = dialog.findViewById(R.id.imgClose);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.imgClose)");
        final ImageView imgClose = (ImageView) findViewById;

        View findViewById2 = dialog.findViewById(R.id.btnBack);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.btnBack)");
        final FancyButton btnBack = (FancyButton) findViewById2;

        imgClose.setOnClickListener(new DismissAndExitListener(dialog, this));
        btnBack.setOnClickListener(new DismissAndCloseListener(dialog, this));

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Passes super the context returned by LocaleWrapper.wrap instead of the original. This has to
     * happen here because an activity's base context can be attached only once. Strings this class
     * loads through App.AppHelpers.getAppContext() come from that context, not from the wrapped
     * one.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /**
     * Repaints the self delivery button from selfDeliverySelected, green when on and gray when
     * off, refreshes the time list and recomputes delivery. The try catches any failure of the
     * list refresh, including the exception raised when no time adapter exists yet, so
     * recalculateDeliveryPrice still runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshSelfDeliveryState() {
        FancyButton selfDeliveryButton1 = this.selfDeliveryButton;
        if (selfDeliveryButton1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
            throw null;
        }
        final int borderColor = selfDeliverySelected ? R.color.colorGreenDark : R.color.color8F90A6;
        selfDeliveryButton1.setBorderColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), borderColor));
        FancyButton selfDeliveryButton2 = this.selfDeliveryButton;
        if (selfDeliveryButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelfDelivery");
            throw null;
        }
        selfDeliveryButton2.setTextColor(ContextCompat.getColor(App.AppHelpers.getAppContext(), selfDeliverySelected ? R.color.colorGreenDark : R.color.color8F90A6));

        try {
            HourChoiceAdapter hourChoiceAdapter = this.shopTimeAdapter;
            if (hourChoiceAdapter != null) {
                hourChoiceAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterShopTimeTimes");
                throw null;
            }
        } catch (Exception e) {

        }
        recalculateDeliveryPrice();
    }

    /**
     * Because of erasure, the cast to T is unchecked and does nothing at run time, and T is
     * inferred as RuntimeException at the call site. A checked exception can therefore leave a
     * method that does not declare it. The method never returns; its RuntimeException return type
     * only lets callers write throw sneakyThrow(e) so the branch is known to end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static accessor for the activity stored in instance. getInstance throws
     * UninitializedPropertyAccessException until some PurchasingProcessActivity has run onCreate,
     * and after that it returns the most recent one.
     */
    public static final class InstanceHolder {

        public static PurchasingProcessActivity getInstance() {
            PurchasingProcessActivity current = PurchasingProcessActivity.instance;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return current;
        }
    }
}
