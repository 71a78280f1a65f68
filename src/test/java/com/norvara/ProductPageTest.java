/*
 * Opens a product page by tapping its card on Home, then checks what the page shows and does
 * against ShopServer's seeded data: pictures, price, options, specs, other sellers, comments,
 * bookmarks, sharing, basket counts, the seller's store and the login prompt for guests. open is
 * where every test starts. It starts the app, finds the card by its title text with find, clicks
 * it, and waits until the page has stopped loading and names that product. Tests that touch the
 * basket, comments or bookmarks call logIn first. They then read the user's state back from
 * ShopServer by PHONE.
 */
package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.analytics.Analytics;
import app.ui2.HomeFragment;
import app.ui2.LoginFragment;
import app.ui2.StoreFragment;
import com.norvara.view.activities.DetailProductActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** The product page, opened from a product card on Home, against the replacement server. */
public class ProductPageTest extends AppTestBase {

    /**
     * Title of product 103, the product whose bookmark, share link, options and sellers most tests
     * check.
     */
    static final String PHONE_TITLE = "گوشی هوشمند نوآوا";

    /** From the start: Home's card of the product with this title, tapped; the page once it shows the product. */
    static DetailProductActivity open(String title) {
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        View root = main.getWindow().getDecorView();
        waitFor("the product on Home", () -> texts(root).contains(title));
        // The title's TextView lies inside the card. Climbing its parents up to the view with id
        // cdClick reaches the view that takes the click.
        View card = find(root, title);
        while (card.getId() != R.id.cdClick) card = (View) card.getParent();
        card.performClick();
        DetailProductActivity page = follow(DetailProductActivity.class);
        // Both conditions are needed: lnProgress gone means loading is over, and the name check
        // ties the page to the product asked for.
        waitFor("the product", () -> page.lnProgress.getVisibility() == View.GONE && page.txtProductName.getText().toString().equals(title));
        return page;
    }

    /**
     * Searches depth-first for the first visible TextView with exactly this text. A hidden view
     * and everything below it are skipped, and null comes back when nothing matches.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsPicturesPriceOptionsSpecsDescriptionAndSimilarProducts() {
        DetailProductActivity page = open(PHONE_TITLE);
        // The seeded phone has three pictures, two colour options and a price of 9,000,000 for the
        // option chosen first, and its important specs must include the storage row.
        assertEquals(3, page.viewpagerImages.getAdapter().getCount());
        assertEquals("9,000,000", text(page.txtPrice));
        assertEquals("فروشگاه مرکزی", text(page.txtStoreName));
        assertEquals(2, page.rcColorsProduct.getAdapter().getItemCount());
        assertTrue(texts(page.rcSpecImportantProduct).contains("۱۲۸ گیگابایت"));
        // description opens, then the technical specifications again
        page.txtDescriptions.performClick();
        assertTrue(page.txtFullDescriptions.isShown());
        assertEquals("گوشی هوشمند\nدو سیم کارت", text(page.txtFullDescriptions));
        // The technical specifications tab hides the full description again, and the specs list
        // must hold the screen-size row.
        page.txtTechnicalSpecifications.performClick();
        assertTrue(!page.txtFullDescriptions.isShown() && texts(page.rcTechnicalSpecifications).contains("۶ اینچ"));
        waitFor("similar products", () -> texts(page.rcRelatedProduct).contains(PHONE_TITLE));
        // a brand's products come into the same list
        Analytics.requestProducts("PRODUCT_DETAIL_BRAND", "", "", "", false, "3");
        waitFor("the brand's products", () -> texts(page.rcRelatedProduct).contains("شیر کم چرب"));
        // one other seller has the chosen (cheapest) colour, red; blue has its own price and no other seller
        assertEquals("1 فروشنده دیگر", text(page.txtCountStoresHaveThisProduct));
        // Clicking the second colour row switches the price to 9,200,000 and hides the
        // other-sellers link, since only the first colour has another seller.
        page.rcColorsProduct.getChildAt(1).findViewById(R.id.lnClick).performClick();
        assertEquals("9,200,000", text(page.txtPrice));
        assertEquals(View.GONE, page.lnShowStoresHaveThisProduct.getVisibility());
        // turning the device re-creates the page, with the pictures that the pager saved
        followed.recreate();
        DetailProductActivity again = (DetailProductActivity) followed.get();
        waitFor("the product after the turn", () -> again.lnProgress.getVisibility() == View.GONE && text(again.txtProductName).equals(PHONE_TITLE));
    }

    @Test
    public void otherSellersCheapestFirstAndOneAddedToTheBasket() {
        logIn();
        DetailProductActivity page = open("آب معدنی");
        assertEquals("سوپرمارکت شهر", text(page.txtStoreName));
        // This page shows the seller the server chose first, and the link counts the two other
        // sellers.
        assertEquals("2 فروشنده دیگر", text(page.txtCountStoresHaveThisProduct));
        page.lnShowStoresHaveThisProduct.performClick();
        waitFor("other sellers", () -> texts(page.rcOtherSellers).contains("رستوران نمونه"));
        List<String> rows = texts(page.rcOtherSellers);
        // Other sellers are listed cheapest first: the 11,000 row comes before the 12,000 row, and
        // the store names follow the same order.
        assertTrue(rows.indexOf("11,000") < rows.indexOf("12,000"));
        assertTrue(rows.indexOf("فروشگاه مرکزی") < rows.indexOf("رستوران نمونه"));
        View cheapest = page.rcOtherSellers.getChildAt(0);
        // Row 0 is the cheapest seller. Its add button puts that seller's product, 1009, in the
        // basket rather than the page seller's product, and that row's own counter shows 1.
        cheapest.findViewById(R.id.btnAddToBasket).performClick();
        waitFor("in the basket", () -> ShopServer.basket(PHONE).length() == 1 && text(cheapest.findViewById(R.id.txtProductCount)).equals("1"));
        assertEquals("1009", ShopServer.basket(PHONE).optJSONObject(0).optString("shop_product_id"));
    }

    @Test
    public void aBuyerReadsTheCommentsAndWritesOne() throws Exception {
        logIn();
        // A basket entry and a payment through the API give the user an order containing product
        // 1001 before its page opens.
        post("updateBasket", "shop_product_id=1001&shop_product_meta_id=&type=1");
        post("payment", "payment_type=1");
        DetailProductActivity page = open("شیر کم چرب");
        waitFor("comments", () -> texts(page.rcCommentProduct).contains("تازه و خوب بود"));
        page.txtAddComment.performClick();
        assertTrue(page.lnCommentPage.isShown());
        // The fourth star sets the rank. The server check matches the stored JSON text, so it
        // relies on rank being the string "4" and written before comment.
        page.imgCommentRateFour.performClick();
        page.edtComment.setText("خیلی خوب بود");
        page.btnConfirmComment.performClick();
        waitFor("the comment on the server", () -> ShopServer.user(PHONE).optJSONArray("comments").toString().contains("\"rank\":\"4\",\"comment\":\"خیلی خوب بود\""));
        // Success means both the toast and the return from the comment form to the product
        // details.
        waitFor("back on the product", () -> "نظر شما ثبت شد".equals(ShadowToast.getTextOfLatestToast()) && page.lnViewDetailsProduct.isShown());
    }

    @Test
    public void bookmarkAndUnbookmark() {
        logIn();
        DetailProductActivity page = open(PHONE_TITLE);
        page.imgPin.performClick();
        // Bookmarking stores the product id as a string in the user's bookmarks and tints the pin
        // with mainColor in SRC_ATOP mode. The second click empties the list and tints the pin
        // with the fixed colour #130F26.
        waitFor("bookmarked", () -> ShopServer.user(PHONE).optJSONArray("bookmarks").toString().equals("[\"103\"]")
                && page.imgPin.getColorFilter().equals(new PorterDuffColorFilter(page.getColor(R.color.mainColor), PorterDuff.Mode.SRC_ATOP)));
        page.imgPin.performClick();
        waitFor("un-bookmarked", () -> ShopServer.user(PHONE).optJSONArray("bookmarks").length() == 0
                && page.imgPin.getColorFilter().equals(new PorterDuffColorFilter(Color.parseColor("#130F26"), PorterDuff.Mode.SRC_ATOP)));
    }

    @Test
    public void aBookmarkedProductWithoutOptionsShowsItsPin() throws Exception {
        logIn();
        // The bookmark is set on the server before the page opens, so for this product without
        // options the pin must take mainColor from the loaded data alone.
        post("toggleBookmark", "product_id=105");
        DetailProductActivity page = open("پیتزا مخصوص");
        assertEquals(new PorterDuffColorFilter(page.getColor(R.color.mainColor), PorterDuff.Mode.SRC_ATOP), page.imgPin.getColorFilter());
    }

    @Test
    public void shareSendsTheProductLink() {
        DetailProductActivity page = open(PHONE_TITLE);
        page.imgShare.performClick();
        // Sharing starts a chooser, which holds the send intent as EXTRA_INTENT. Its text must
        // name the product and end with the path /product/103.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(PHONE_TITLE));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/product/103"));
    }

    @Test
    public void addToBasketAndChangeTheCountWithTheBadge() {
        logIn();
        DetailProductActivity page = open(PHONE_TITLE);
        waitFor("add button", () -> page.cdAddToBasket.isShown());
        page.cdAddToBasket.performClick();
        // The page counter and the basket badge must both follow every change. After the increase,
        // the server's single basket row has count 2 and the meta id of the option chosen on the
        // page.
        waitFor("count 1", () -> page.lnCounter.isShown() && text(page.txtProductCount).equals("1") && text(page.txtBasketCount).equals("1"));
        page.imgIncrease.performClick();
        waitFor("count 2", () -> text(page.txtProductCount).equals("2") && text(page.txtBasketCount).equals("2"));
        assertEquals(2, ShopServer.basket(PHONE).optJSONObject(0).optInt("count"));
        assertEquals("5001", ShopServer.basket(PHONE).optJSONObject(0).optString("shop_product_meta_id"));
        page.imgDecrease.performClick();
        waitFor("count 1 again", () -> text(page.txtProductCount).equals("1") && text(page.txtBasketCount).equals("1"));
        // At count 1 the remove button empties the basket, the add card comes back and the badge
        // hides.
        page.imgRemove.performClick();
        waitFor("removed", () -> page.cdAddToBasket.isShown() && !page.txtBasketCount.isShown());
        assertEquals(0, ShopServer.basket(PHONE).length());
    }

    @Test
    public void opensTheSellersStore() {
        DetailProductActivity page = open(PHONE_TITLE);
        page.txtStoreName.performClick();
        // The seller's store opens as a StoreFragment in the page's own frameLayout, not as a new
        // activity, and it must show the store's text.
        waitFor("store", () -> page.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof StoreFragment
                && texts(page.frameLayout).contains("لوازم دیجیتال و پوشاک"));
        // turning the device re-creates the page with the store still shown
        followed.recreate();
        DetailProductActivity again = (DetailProductActivity) followed.get();
        waitFor("the store after the turn", () -> again.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof StoreFragment
                && texts(again.frameLayout).contains("لوازم دیجیتال و پوشاک"));
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        DetailProductActivity page = open(PHONE_TITLE);
        // As a guest, adding to the basket shows the login dialog. Its login button finishes this
        // page, and MainActivity.instance then shows the login fragment.
        page.cdAddToBasket.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLogin).performClick();
        assertTrue(page.isFinishing());
        waitFor("login page", () -> shown(MainActivity.instance) instanceof LoginFragment);
    }

    @Test
    public void aGuestAddingFromAnOtherSellerIsAskedOnThePageHeSees() {
        DetailProductActivity page = open(PHONE_TITLE);
        page.lnShowStoresHaveThisProduct.performClick();
        // Only one other seller offers the first colour, so exactly one row is expected.
        waitFor("other sellers", () -> page.rcOtherSellers.getChildCount() == 1);
        page.rcOtherSellers.getChildAt(0).findViewById(R.id.btnAddToBasket).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btnLogin).isShown());
        // The dialog must be built on this page: its context is a ContextWrapper whose base
        // context is the page itself.
        assertSame(page, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }
}
