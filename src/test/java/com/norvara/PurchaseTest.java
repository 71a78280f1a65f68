/*
 * Walks the seeded user's buying path through the UI against ShopServer. It covers the cart tab,
 * checkout level one with its shipments and delivery times, and level two with wallet, discount
 * code and payment choice. It also covers the bank's redirect back into the app and the orders
 * pages. The basket and past orders are mostly prepared with post calls, and every result is
 * checked on the server's records as well as on screen. The helpers chain in order: openCart leads
 * into openCheckout, which hands over to levelOne, openTimes must come before chooseHour, and
 * browserUrl, bankPage and openLink replay the trip through the browser.
 */
package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.purchase.PurchaseLevelOneFragment;
import app.purchase.PurchaseLevelTwoFragment;
import app.ui2.AddressFragment;
import app.ui2.CartFragment;
import app.ui2.TrackOrderFragment;
import app.ui.OrderData;
import com.norvara.config.App;
import com.norvara.view.activities.PaymentResultActivity;
import com.norvara.view.activities.PurchasingProcessActivity;
import com.norvara.view.activities.TrackOrderDetailActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** Cart, checkout, the bank page's link back, and order tracking, as the seeded user does them. */
@Config(qualifiers = "w400dp-h1500dp")
public class PurchaseTest extends AppTestBase {


    /** One more of a seller's product in the basket, as a product list's add button does. */
    static void addToBasket(String shopProductId, String metaId) throws Exception {
        // The literal string "null" is sent as the meta id for a product without options. type=1
        // adds one, and the call must come back without error.
        assertFalse(post("updateBasket", "type=1&shop_product_id=" + shopProductId + "&shop_product_meta_id=" + metaId).getBoolean("error"));
    }

    static View row(RecyclerView list, int position) {
        // findViewByPosition returns only rows that are laid out, so callers wait on it; the tall
        // screen set in @Config lets more rows be laid out at once.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** From the start to the cart tab showing the server's basket. */
    static CartFragment openCart(int rows) {
        MainActivity main = startApp();
        main.findViewById(R.id.lnBasket).performClick();
        waitFor("Cart", () -> shown(main) instanceof CartFragment);
        CartFragment cart = (CartFragment) shown(main);
        // Waits for the last expected row, position rows - 1; for openCart(2) that is position 1.
        waitFor("cart rows", () -> row(cart.cartRecycler, rows - 1) != null);
        return cart;
    }

    /** Cart, continue: checkout level one with its shipments and their delivery days loaded. */
    static PurchasingProcessActivity openCheckout(int shops) {
        // Only the first cart row is waited for before continue is pressed, whatever the basket
        // holds.
        openCart(1).continueButton.performClick();
        return levelOne(shops);
    }

    /** Checkout level one with its shipments and their delivery days loaded. */
    static PurchasingProcessActivity levelOne(int shops) {
        PurchasingProcessActivity buy = follow(PurchasingProcessActivity.class);
        // There is one shipment row per shop, so shops is the number of distinct sellers in the
        // basket. The second wait makes sure every shop group in the static shopGroups has its
        // delivery days before a test opens a panel.
        waitFor("shipments", () -> PurchaseLevelOneFragment.instance.rcPostage.getChildCount() == shops);
        waitFor("delivery days", () -> PurchasingProcessActivity.shopGroups.stream().noneMatch(g -> g.shopTimeDays.isEmpty()));
        return buy;
    }

    /** Opens a shipment's delivery panel (day and hour list). */
    static void openTimes(PurchasingProcessActivity buy, int shipment) {
        row(PurchaseLevelOneFragment.instance.rcPostage, shipment).findViewById(R.id.lnChoseShopTime).performClick();
        // The panel counts as open only once it is shown with at least one hour row.
        waitFor("hours", () -> buy.shopTimesViewLayout.isShown() && buy.shopTimesList.getChildCount() > 0);
    }

    static void chooseHour(PurchasingProcessActivity buy, int hour) {
        row(buy.shopTimesList, hour).findViewById(R.id.rbHour).performClick();
        // The hour's radio button alone closes the panel; no confirm button is pressed.
        waitFor("panel closed", () -> !buy.shopTimesViewLayout.isShown());
    }

    static void tapLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is taken before the wait, so this waits on a dialog that already exists; one
        // that opens later is not seen.
        waitFor("dialog", dialog::isShowing);
        dialog.findViewById(id).performClick();
    }

    @Test
    public void cartShowsTheServersBasketAndPlusMinusRemoveChangeItAndTheTotals() throws Exception {
        logIn();
        addToBasket("1001", "null");
        addToBasket("1001", "null");
        addToBasket("1002", "null");
        CartFragment cart = openCart(2);
        // 70,000 of products less a 6,000 discount gives the 64,000 total, and the milk row shows
        // count 2 and 27,000.
        assertEquals(Arrays.asList("70,000", "6,000", "64,000"), Arrays.asList(cart.priceOfProductsText.getText().toString(),
                cart.discountText.getText().toString(), cart.totalPriceText.getText().toString()));
        assertTrue(texts(row(cart.cartRecycler, 0)).containsAll(Arrays.asList("شیر کم چرب", "2", "27,000")));
        assertTrue(cart.continueButton.isClickable());

        row(cart.cartRecycler, 0).findViewById(R.id.imgIncrease).performClick();
        // Each plus or minus goes to the server. One more milk raises the total by 27,000, from
        // 64,000 to 91,000.
        waitFor("3 on the server and in the total", () -> ShopServer.basket(PHONE).optJSONObject(0).optInt("count") == 3
                && cart.totalPriceText.getText().toString().equals("91,000"));
        row(cart.cartRecycler, 0).findViewById(R.id.imgDecrease).performClick();
        waitFor("2 again", () -> cart.totalPriceText.getText().toString().equals("64,000"));
        row(cart.cartRecycler, 1).findViewById(R.id.imgRemove).performClick();
        // Removing the water takes 10,000 off the total, from 64,000 to 54,000.
        waitFor("water gone", () -> ShopServer.basket(PHONE).length() == 1 && cart.totalPriceText.getText().toString().equals("54,000"));
        row(cart.cartRecycler, 0).findViewById(R.id.imgDecrease).performClick();
        // With one milk left, the minus button gives way to the remove button in the same row.
        waitFor("one milk: remove instead of minus", () -> row(cart.cartRecycler, 0).findViewById(R.id.imgRemove).isShown());
        row(cart.cartRecycler, 0).findViewById(R.id.imgRemove).performClick();
        waitFor("empty cart", () -> texts(cart.getView()).contains("سبد خرید شما خالی است"));
        assertEquals(0, ShopServer.basket(PHONE).length());
        assertEquals("0", cart.totalPriceText.getText().toString());
        // An empty cart shows the empty message, a 0 total and a continue button that cannot be
        // clicked.
        assertFalse(cart.continueButton.isClickable());
    }

    @Test
    public void checkoutWithShopHoursSelfDeliveryADiscountCodeAndTheWalletPlacesTheOrder() throws Exception {
        logIn();
        addToBasket("1001", "null");   // supermarket (shop 13): 27,000
        addToBasket("1005", "5004");   // central shop (shop 12): 250,000, pickup allowed
        // Two sellers give two shipments on level one, and the default address with its postal
        // code must be on screen.
        PurchasingProcessActivity buy = openCheckout(2);
        View screen = buy.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("جهرم، خیابان اصلی، کوچه یک", "7414100000")));

        openTimes(buy, 0);
        chooseHour(buy, 0);
        openTimes(buy, 1);
        // The second shipment is switched to self delivery, confirmed in a dialog. The hour list
        // then reloads with more than one row, and the second hour is taken.
        buy.selfDeliveryButton.performClick();
        tapLatestDialog(R.id.txtContinue);
        waitFor("hours again", () -> buy.shopTimesList.getChildCount() > 1);
        chooseHour(buy, 1);
        // DayOfWeek runs from Monday 1 to Sunday 7, so % 7 turns Sunday into 0 and keeps Monday to
        // Saturday at 1 to 6, and the array therefore starts at Sunday. If tomorrow is a Saturday,
        // 6 picks the last name.
        String tomorrow = new String[] {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"}[LocalDate.now().plusDays(1).getDayOfWeek().getValue() % 7];
        // The first shipment's slot is tomorrow from 08:00 to 12:00, self delivery is free, and
        // the total before any code is 321,930.
        assertTrue(texts(screen).containsAll(Arrays.asList(tomorrow + " ساعت 08:00 تا 12:00", "رایگان", "321,930")));

        buy.goToPaymentButton.performClick();
        waitFor("level two", () -> buy.processPager.getCurrentItem() == 1);
        PurchaseLevelTwoFragment two = PurchaseLevelTwoFragment.instance;
        waitFor("wallet balance", () -> two.txtCostWallet.getText().toString().contains("500,000"));
        two.rbWallet.performClick();
        two.edtDiscountCode.setText("WRONG");
        two.txtCheckDiscountCode.performClick();
        // A wrong code is refused in a dialog and leaves discountCodePercent at 0; the dialog is
        // dismissed before the next try.
        waitFor("refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("کد تخفیف معتبر نیست"));
        assertEquals(0, buy.discountCodePercent);
        ShadowDialog.getLatestDialog().dismiss();
        // a code accepted after on the spot was chosen is refused at payment, and the pay button comes back
        two.edtDiscountCode.setText("OFF10");
        two.txtCheckDiscountCode.performClick();
        two.rbPaymentOnSpot.performClick();
        waitFor("accepted late", () -> buy.discountCodePercent == 10);
        buy.goToPaymentButton.performClick();
        // Paying now stops with the toast held in App.appState.addressMissingMessage. The pay
        // button stays shown and enabled, and the server records no order.
        assertEquals(App.appState.addressMissingMessage, ShadowToast.getTextOfLatestToast());
        assertTrue(buy.goToPaymentButton.isShown() && buy.goToPaymentButton.isEnabled());
        assertEquals(0, ShopServer.orders(PHONE).length());
        // the code cleared and the wallet chosen again: the check button works again
        two.edtDiscountCode.setText("");
        two.rbWallet.performClick();
        // Clearing the code and choosing the wallet again makes the check button clickable again.
        assertTrue(two.txtCheckDiscountCode.isClickable());
        two.edtDiscountCode.setText("OFF10");
        two.txtCheckDiscountCode.performClick();
        waitFor("accepted", () -> buy.discountCodePercent == 10);
        // With the code, the discount is 30,193 and the total is 321,930 - 30,193 = 291,737.
        assertTrue(texts(screen).containsAll(Arrays.asList("30,193", "291,737")));

        buy.goToPaymentButton.performClick();
        // The order's totals match the screen. The first shipment goes out at its hour, the second
        // is collected by the buyer, the wallet pays it all leaving 500,000 - 291,737 = 208,263,
        // and the basket is emptied.
        waitFor("order on the server", () -> ShopServer.orders(PHONE).length() == 1);
        JSONObject order = ShopServer.orders(PHONE).getJSONObject(0);
        assertEquals(291737, order.getInt("total_payment_price"));
        assertEquals(30193, order.getInt("discount_code_price"));
        assertEquals("0", order.getJSONArray("meta").getJSONObject(0).getString("delivered_by_myself"));
        assertTrue(order.getJSONArray("meta").getJSONObject(0).getString("send_time").endsWith("08:00 - 12:00"));
        assertEquals("1", order.getJSONArray("meta").getJSONObject(1).getString("delivered_by_myself"));
        assertEquals(500000 - 291737, ShopServer.wallet(PHONE));
        assertEquals(0, ShopServer.basket(PHONE).length());
        // Once the order is placed, the app returns to MainActivity on the orders page.
        waitFor("orders page", () -> shown(follow(MainActivity.class)) instanceof TrackOrderFragment);
    }

    /** Waits for the app to open a web page in the browser; answers its URL. */
    static String browserUrl() {
        // A one-element array lets the lambda keep the URL. Each started activity is taken off the
        // queue while waiting, and any that is not ACTION_VIEW is dropped.
        String[] url = new String[1];
        waitFor("browser", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) url[0] = i.getDataString();
            return url[0] != null;
        });
        return url[0];
    }

    /** The browser at the bank page: the link it is sent on to (shopapp://...). */
    static String bankPage(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header of the first response is returned:
        // the app link the bank page sends the browser to. getResponseCode is the call that sends
        // the request.
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c.getHeaderField("Location");
    }

    /** The system opens the app's link from the browser. */
    static PaymentResultActivity openLink(String link) {
        // The link is opened the way the system opens it: a VIEW intent with the link as data, set
        // up in a new PaymentResultActivity.
        return Robolectric.buildActivity(PaymentResultActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void walletTooLittlePaysTheRestAtTheBankAndTheLinkBackPlacesTheOrderOnlyWhenPaid() throws Exception {
        logIn();
        addToBasket("1006", "null");
        addToBasket("1006", "null");   // 2 x 250,000 from the restaurant (shop 14), more than the wallet's 500,000 with tax
        PurchasingProcessActivity buy = openCheckout(1);
        openTimes(buy, 0);
        // Fast send is chosen for the only shipment and confirmed. A tap on shadowLayout, outside
        // the panel, then closes it, and the shipment shows the fastSend text.
        buy.fastSendButton.performClick();
        tapLatestDialog(R.id.txtContinue);
        buy.shadowLayout.performClick();
        waitFor("panel closed", () -> !buy.shopTimesViewLayout.isShown());
        assertTrue(texts(buy.getWindow().getDecorView()).contains(buy.getString(R.string.fastSend)));
        buy.goToPaymentButton.performClick();
        waitFor("level two", () -> buy.processPager.getCurrentItem() == 1);
        PurchaseLevelTwoFragment two = PurchaseLevelTwoFragment.instance;
        waitFor("wallet balance", () -> two.txtCostWallet.getText().toString().contains("500,000"));
        two.rbWallet.performClick();
        buy.goToPaymentButton.performClick();
        // The wallet is too small for the 545,000 total, so a dialog offers the bank, and it must
        // show the 500,000 balance.
        Dialog tooLittle = ShadowDialog.getLatestDialog();
        waitFor("wallet too little", tooLittle::isShowing);
        assertTrue(texts(tooLittle.getWindow().getDecorView()).contains("500,000"));   // the wallet
        tapLatestDialog(R.id.btnStartPayment);
        String bank = browserUrl();
        int paid = Integer.parseInt(new String(Base64.getDecoder().decode(bank.split("/")[4])));
        assertTrue(500000 + paid >= 545000);

        assertEquals("shopapp://error", bankPage(bank));   // unpaid: the stand-in's default
        openLink("shopapp://error");
        waitFor("back to the cart", () -> shown(follow(MainActivity.class)) instanceof CartFragment);
        assertEquals(0, ShopServer.orders(PHONE).length());
        assertEquals(500000, ShopServer.wallet(PHONE));

        ShopServer.setBankPays(true);
        assertEquals("shopapp://success", bankPage(bank));
        openLink("shopapp://success");
        waitFor("orders page", () -> shown(follow(MainActivity.class)) instanceof TrackOrderFragment);
        JSONObject order = ShopServer.orders(PHONE).getJSONObject(0);
        assertEquals("2", order.getString("payment_type"));
        assertEquals("1", order.getJSONArray("meta").getJSONObject(0).getString("fast_send"));
        assertEquals(545000, order.getInt("total_payment_price"));
        assertEquals(500000 + paid - 545000, ShopServer.wallet(PHONE));
        assertEquals(0, ShopServer.basket(PHONE).length());
    }

    @Test
    public void ordersPageShowsTheServersOrdersPageByPageAndAShipmentsDetail() throws Exception {
        logIn();
        // Eleven orders are placed through the API, each of one water paid on the spot;
        // description %7B%7D is the URL-encoded {}.
        for (int i = 0; i < 11; i++) {   // one more than a page, each paid on the spot
            addToBasket("1002", "null");
            assertFalse(post("payment", "payment_type=1&time_list=&fast_send=&delivered_by_myself=&description=%7B%7D"
                    + "&discount_code=null&inventory_question_type=3").getBoolean("error"));
        }
        // Index 10 is the order placed last, and the app must show it as its first row with the
        // NRV prefix.
        String newest = ShopServer.orders(PHONE).getJSONObject(10).getString("tracking_code");
        MainActivity main = startApp();
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile", () -> main.findViewById(R.id.lnTrackOrder) != null);
        main.findViewById(R.id.lnTrackOrder).performClick();
        waitFor("Orders", () -> shown(main) instanceof TrackOrderFragment);
        RecyclerView orders = main.findViewById(R.id.rcOrders);
        waitFor("first row", () -> row(orders, 0) != null);
        // The first load holds only one page of 10 orders.
        assertEquals(10, TrackOrderFragment.orders.size());
        assertTrue(texts(row(orders, 0)).containsAll(Arrays.asList("NRV - " + newest, "30,900 تومان", "فروشنده : سوپرمارکت شهر")));
        RecyclerView shipments = row(orders, 0).findViewById(R.id.rcDetailsProduct);
        waitFor("shipment row", () -> row(shipments, 0) != null);
        // The shipment's detail opens a TrackOrderDetailActivity listing the items, the
        // pay-on-the-spot label, the address and the 30,000 amount.
        row(shipments, 0).findViewById(R.id.lnShowDetail).performClick();
        TrackOrderDetailActivity detail = follow(TrackOrderDetailActivity.class);
        waitFor("items", () -> texts(detail.getWindow().getDecorView()).contains("آب معدنی"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("پرداخت در محل", "جهرم، خیابان اصلی، کوچه یک", "30,000")));
        // The detail is finished so that the orders page is in front again. Its invoice button
        // then opens the browser on a /showFactor/ URL with the order's server id.
        detail.finish();
        row(orders, 0).findViewById(R.id.lnShowFactor).performClick();   // the invoice, in the browser
        assertTrue(browserUrl().contains("/showFactor/" + ShopServer.orders(PHONE).getJSONObject(10).getString("id") + "/"));

        // Scrolling to position 9, the last row of the first page, loads the second page, giving
        // 11 orders in both the static list and the adapter.
        orders.scrollToPosition(9);
        waitFor("second page", () -> TrackOrderFragment.orders.size() == 11 && orders.getAdapter().getItemCount() == 11);
        // a shipment of the second page opens its own order
        assertEquals(10, ((OrderData) TrackOrderFragment.orders.get(10)).dataPostage.get(0).orderPosition);
    }

    @Test
    public void checkoutChangeAddressInTheAddressBookThenPayOnTheSpot() throws Exception {
        logIn();
        // A second address is added through the API, so the address book has two rows with the new
        // one at position 1; its text is URL-encoded in UTF-8.
        assertFalse(post("addAddress", "province_id=17&city_id=244&address=" + java.net.URLEncoder.encode("جهرم، بلوار دوم", "UTF-8")
                + "&phone_number=" + PHONE + "&tel=07154111111&zip_code=7414122222&location_lat=0&location_long=0").getBoolean("error"));
        addToBasket("1001", "null");
        openCheckout(1);
        PurchaseLevelOneFragment.instance.lnEditOrAddAddress.performClick();
        // The address book opens inside MainActivity, reached through its static instance, not
        // inside the checkout activity.
        MainActivity main = MainActivity.instance;
        waitFor("address book", () -> shown(main) instanceof AddressFragment);
        AddressFragment book = (AddressFragment) shown(main);
        waitFor("addresses", () -> row(book.getRecyclerView(), 1) != null);
        row(book.getRecyclerView(), 1).findViewById(R.id.cdClick).performClick();
        // Clicking the row opens a dialog whose txtDefaultAddress makes that address the default,
        // seen as is_default 1 on the server's second address.
        tapLatestDialog(R.id.txtDefaultAddress);
        waitFor("new default on the server", () -> ShopServer.addresses(PHONE).optJSONObject(1).optString("is_default").equals("1"));
        // Continue in the book goes back to the cart, and continuing from there builds level one
        // again, which must now show the new address and postal code.
        book.getContinueButton().performClick();
        waitFor("Cart", () -> shown(main) instanceof CartFragment);
        CartFragment cart = (CartFragment) shown(main);
        waitFor("cart rows", () -> row(cart.cartRecycler, 0) != null);
        cart.continueButton.performClick();
        PurchasingProcessActivity buy = levelOne(1);
        assertTrue(texts(buy.getWindow().getDecorView()).containsAll(Arrays.asList("جهرم، بلوار دوم", "7414122222")));
        // ... and paid on the spot
        openTimes(buy, 0);
        chooseHour(buy, 0);
        buy.goToPaymentButton.performClick();
        waitFor("level two", () -> buy.processPager.getCurrentItem() == 1);
        PurchaseLevelTwoFragment.instance.rbPaymentOnSpot.performClick();
        // Paying on the spot places the order at once with payment_type 1 and the new address, and
        // leaves the 500,000 wallet untouched.
        buy.goToPaymentButton.performClick();
        waitFor("order on the server", () -> ShopServer.orders(PHONE).length() == 1);
        JSONObject order = ShopServer.orders(PHONE).getJSONObject(0);
        assertEquals("1", order.getString("payment_type"));
        assertEquals("جهرم، بلوار دوم", order.getJSONObject("address").getString("address"));
        assertEquals(500000, ShopServer.wallet(PHONE));
    }
}
