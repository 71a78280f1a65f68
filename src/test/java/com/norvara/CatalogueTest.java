/*
 * Drives the app under Robolectric from the splash screen into MainActivity and then through taps
 * on its views, checking that what the test server sends back shows up on screen. Each test starts
 * from home(), clicks views by id, and polls with waitFor until the fragment in R.id.frameLayout,
 * the visible texts or the static product lists of ProductsFragment and StoreFragment reach the
 * expected values. The checks read those static lists, so a check passes only once the fragment
 * has stored the server's reply. The paging test sets the server's page size to 4 to force two
 * pages, then back to 10 before sorting.
 */
package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.ui.ProductData;
import app.ui2.CategoriesFragment;
import app.ui2.HomeFragment;
import app.ui2.PinFragment;
import app.ui2.ProductsFragment;
import app.ui2.StoreFragment;
import com.norvara.view.activities.DetailProductActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.ShopServer;

/** Home, the Categories tab, the product list, the store page and favourites, as a user reaches them (on a phone-sized screen). */
@Config(qualifiers = "w360dp-h760dp")
public class CatalogueTest extends AppTestBase {

    /**
     * Returns only once HomeFragment is the shown fragment, so later lookups by id find Home's
     * views rather than an empty frame.
     */
    private static MainActivity home() {
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        return main;
    }

    /**
     * Reads the adapter's item count rather than the laid-out children, so items off screen still
     * count. A list with no adapter yet counts as 0, which lets waitFor keep polling instead of
     * failing on null.
     */
    private static int count(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Searches every visible TextView in the whole window, so the text may sit in the fragment or
     * in MainActivity's own bars; it must match a view's whole text, not part of it.
     */
    private static boolean showing(MainActivity main, String text) {
        return texts(main.getWindow().getDecorView()).contains(text);
    }

    /** The titles of the products the list shows, in order. */
    private static List<String> titles(List<Object> products) {
        // Casts each element to ProductData, so it works only on lists holding ProductData, as
        // ProductsFragment.products and StoreFragment.products do here.
        List<String> out = new ArrayList<>();
        for (Object p : products) out.add(((ProductData) p).title);
        return out;
    }

    /**
     * Sets the text directly, with no focus or key events; the app reads it only on the next
     * search or apply click.
     */
    private static void type(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /**
     * Walks Home's links one after another, going back to Home with backHome between them so each
     * click starts from a newly shown HomeFragment.
     */
    @Test
    public void homeShowsTheServersItemsAndItsLinksAndSearchOpenProducts() {
        MainActivity main = home();
        // Home's lists, tiles and settings text all come from the server, so this waits for one
        // label of each before anything is tapped.
        waitFor("home lists, tiles and settings", () -> showing(main, "کالای دیجیتال") && showing(main, "خدمات") && showing(main, "ارسال سریع در جهرم"));
        // The slider gets its adapter only after the reply arrives; waiting for three pages makes
        // sure getChildAt(0) below finds the first slide.
        waitFor("slider", () -> ((ViewPager) main.findViewById(R.id.viewpagerBanner)).getAdapter() != null
                && ((ViewPager) main.findViewById(R.id.viewpagerBanner)).getAdapter().getCount() == 3);
        waitFor("special offers", () -> count(main.findViewById(R.id.rcSpecialProducts)) == 2);

        // the first slide links to category 152
        ((ViewPager) main.findViewById(R.id.viewpagerBanner)).getChildAt(0).findViewById(R.id.imgBanner).performClick();
        // The fragment can be shown before its products arrive, so the wait needs both the type
        // and the list's contents.
        waitFor("products of 152", () -> shown(main) instanceof ProductsFragment && titles(ProductsFragment.products).contains("ماست پرچرب"));
        // banner two links to category 153 (type 2)
        backHome(main);
        // Waits until bannerTwoTarget is non-empty on the newly shown Home before clicking the
        // banner.
        waitFor("banners", () -> !((HomeFragment) shown(main)).bannerTwoTarget.isEmpty());
        main.findViewById(R.id.imgBannerTwo).performClick();
        waitFor("products of 153", () -> shown(main) instanceof ProductsFragment && showing(main, "گوشی هوشمند نوآوا"));
        // The milk product seen in other lists must be absent, which shows the list holds category
        // 153 alone.
        assertFalse(showing(main, "شیر کم چرب"));
        // banner three links to a product (type 8): its page
        backHome(main);
        waitFor("banners", () -> !((HomeFragment) shown(main)).bannerThreeTarget.isEmpty());
        main.findViewById(R.id.imgBannerThree).performClick();
        // A product banner starts DetailProductActivity instead of swapping the fragment, and it
        // does so during the click, so the intent is read at once without waitFor; its ID extra
        // carries the product id as the string "105".
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra("ID"));
        // home list four is category 157, available only
        backHome(main);
        // The list labels arrive with the server's reply; clicking list four before "غذا" shows
        // would tap an empty row.
        waitFor("home lists", () -> showing(main, "غذا"));
        main.findViewById(R.id.lnHomeListFour).performClick();
        // Comparing with equals rather than contains checks that the availability rule left
        // exactly one product.
        waitFor("list four", () -> shown(main) instanceof ProductsFragment && titles(ProductsFragment.products).equals(List.of("پیتزا مخصوص")));
        // all special offers
        backHome(main);
        main.findViewById(R.id.lnAllSpecialSeal).performClick();
        // equals also checks the order the server returned: milk first, then pizza.
        waitFor("specials", () -> shown(main) instanceof ProductsFragment && titles(ProductsFragment.products).equals(List.of("شیر کم چرب", "پیتزا مخصوص")));
        // the goods tile opens the Categories tab on 153
        backHome(main);
        main.findViewById(R.id.lnProducts).performClick();
        // The goods tile leads to CategoriesFragment, not ProductsFragment, and "موبایل" appears
        // only in the tree of 153.
        waitFor("categories of 153", () -> shown(main) instanceof CategoriesFragment && showing(main, "موبایل"));
        // page tile two (services) needs a login: logged out, the login dialog
        backHome(main);
        waitFor("tiles", () -> showing(main, "خدمات"));
        main.findViewById(R.id.lnPageTwo).performClick();
        // getLatestDialog can return any dialog shown earlier, so the login dialog is recognised
        // by its btnLogin view.
        waitFor("login dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin) != null);
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog closes, Home is still shown: the tile did not navigate while logged
        // out.
        assertTrue(shown(main) instanceof HomeFragment);

        // an empty search stays on Home; a typed one lists what matches
        main.findViewById(R.id.imgSearchProducts).performClick();
        // A condition that is already true makes waitFor idle the main looper once, so any work
        // the click posted runs before Home is checked.
        waitFor("", () -> true);
        assertTrue(shown(main) instanceof HomeFragment);
        type(main, R.id.edtSearchProducts, "شیر");
        main.findViewById(R.id.imgSearchProducts).performClick();
        waitFor("search result", () -> shown(main) instanceof ProductsFragment && showing(main, "شیر کم چرب"));
        // The fragment keeps the query in searchText; this checks the exact text typed on Home was
        // passed on.
        assertEquals("شیر", ((ProductsFragment) shown(main)).searchText);
    }

    /**
     * Uses the bottom bar's Home button and waits until HomeFragment is the shown fragment again.
     */
    private static void backHome(MainActivity main) {
        main.findViewById(R.id.lnHome).performClick();
        waitFor("Home again", () -> shown(main) instanceof HomeFragment);
    }

    /**
     * Switches the tree with the four tab buttons, then opens products from the tree, the filter
     * panel and the breadcrumb.
     */
    @Test
    public void categoriesTabShowsTheTreeExpandsChildrenAndOpensProducts() {
        MainActivity main = home();
        main.findViewById(R.id.lnCategory).performClick();
        waitFor("tree of 152", () -> shown(main) instanceof CategoriesFragment && showing(main, "لبنیات") && showing(main, "نوشیدنی"));
        main.findViewById(R.id.lnProducts).performClick();
        // The negative checks show each tab replaces the previous tree rather than adding to it.
        waitFor("tree of 153", () -> showing(main, "موبایل") && showing(main, "پوشاک") && !showing(main, "لبنیات"));
        main.findViewById(R.id.lnBonizfood).performClick();
        waitFor("tree of 157", () -> showing(main, "فست فود") && !showing(main, "موبایل"));
        main.findViewById(R.id.lnSupermarket).performClick();
        waitFor("tree of 152 again", () -> showing(main, "لبنیات"));
        // its search box opens the product list for the text
        type(main, R.id.edtSearchProducts, "آب");
        main.findViewById(R.id.imgSearchProducts).performClick();
        waitFor("search", () -> shown(main) instanceof ProductsFragment && titles(ProductsFragment.products).equals(List.of("آب معدنی")));
        main.findViewById(R.id.lnCategory).performClick();
        waitFor("tree of 152", () -> shown(main) instanceof CategoriesFragment && showing(main, "لبنیات"));

        // getChildAt(0) is the first laid-out row, the first root of the 152 tree ("لبنیات").
        RecyclerView tree = main.findViewById(R.id.rcCategories);
        View dairy = tree.getChildAt(0);
        // "شیر" is a child of that root, so it must stay hidden until the row is clicked.
        assertFalse(showing(main, "شیر"));
        dairy.findViewById(R.id.cdClick).performClick();
        waitFor("children of لبنیات", () -> showing(main, "شیر"));
        // The children sit in a RecyclerView nested inside the parent's row, not in the outer
        // list.
        RecyclerView children = dairy.findViewById(R.id.rcCategoryChilds);
        children.getChildAt(0).findViewById(R.id.lnClick).performClick();
        waitFor("products of شیر", () -> shown(main) instanceof ProductsFragment && showing(main, "شیر کم چرب"));
        assertEquals(List.of("شیر کم چرب"), titles(ProductsFragment.products));
        // the breadcrumb, and the strip of similar categories that opens and closes
        assertEquals(List.of("شیر", "محصولات"), texts(main.findViewById(R.id.rcCategoriesPath)));
        // The open/close toggle becomes visible only after loading, so the wait must come before
        // the click.
        waitFor("similar", () -> main.findViewById(R.id.lnOpenOrCloseCategory).isShown());
        main.findViewById(R.id.lnOpenOrCloseCategory).performClick();
        waitFor("similar strip", () -> texts(main.findViewById(R.id.rcCategoriesSubs)).contains("شیر"));

        // the category filter: the parent's tree, a node expands, a leaf is chosen and applied
        main.findViewById(R.id.lnFilterButton).performClick();
        main.findViewById(R.id.cdOpenCategoriesFilter).performClick();
        RecyclerView filter = main.findViewById(R.id.rcCategoriesFilter);
        // equals confirms the filter starts with only the root of the parent's tree, none of its
        // children expanded.
        waitFor("category filter", () -> texts(filter).equals(List.of("لبنیات")));
        filter.getChildAt(0).findViewById(R.id.lnClick).performClick();
        waitFor("expanded", () -> texts(filter).equals(List.of("لبنیات", "شیر")));
        ((RecyclerView) filter.getChildAt(0).findViewById(R.id.rcCategoryChilds)).getChildAt(0).findViewById(R.id.lnClick).performClick();
        // Choosing a leaf sets the filter name during the click, with no server round trip, so a
        // plain assert is enough.
        assertEquals("شیر", ((TextView) main.findViewById(R.id.txtCategoryFilterName)).getText().toString());
        main.findViewById(R.id.btnApplyFilter).performClick();
        // Applying the filter adds the chosen category to the path, giving three entries: ["شیر",
        // "محصولات", "شیر"].
        waitFor("filtered by شیر", () -> texts(main.findViewById(R.id.rcCategoriesPath)).equals(List.of("شیر", "محصولات", "شیر"))
                && titles(ProductsFragment.products).equals(List.of("شیر کم چرب")));
        // a breadcrumb entry cuts the path back to it
        ((RecyclerView) main.findViewById(R.id.rcCategoriesPath)).getChildAt(1).performClick();
        // Clicking entry 1 removes every entry after it, leaving two, and the products stay the
        // same.
        waitFor("path cut", () -> texts(main.findViewById(R.id.rcCategoriesPath)).equals(List.of("شیر", "محصولات"))
                && titles(ProductsFragment.products).equals(List.of("شیر کم چرب")));
    }

    /**
     * Covers page tiles, search, paging, the five sorts, brand, price and availability filters,
     * and the empty view, all in ProductsFragment.
     */
    @Test
    public void productListSearchesSortsFiltersPagesAndShowsItsStrips() {
        // Four per page makes the six products of the full list span two pages.
        ShopServer.setListPageSize(4);
        MainActivity main = home();
        // page tile one links to category 152: its products and its child categories
        waitFor("tiles", () -> showing(main, "سوپرمارکت"));
        main.findViewById(R.id.lnPageOne).performClick();
        // Category 152 has three products, which fit in one page of four.
        waitFor("products of 152", () -> shown(main) instanceof ProductsFragment && ProductsFragment.products.size() == 3);
        waitFor("child strip", () -> count(main.findViewById(R.id.rcCategoriesChild)) == 2);
        ((RecyclerView) main.findViewById(R.id.rcCategoriesChild)).getChildAt(0).findViewById(R.id.lnClick).performClick();
        // Tapping the first child in the strip narrows the list to that child's two products.
        waitFor("products of لبنیات", () -> ProductsFragment.products.size() == 2 && showing(main, "ماست پرچرب"));

        backHome(main);
        type(main, R.id.edtSearchProducts, "شیر");
        main.findViewById(R.id.imgSearchProducts).performClick();
        waitFor("search", () -> shown(main) instanceof ProductsFragment && titles(ProductsFragment.products).equals(List.of("شیر کم چرب")));
        // clearing the search lists everything, four a page, the next page at the end of the list
        main.findViewById(R.id.imgRemoveSearch).performClick();
        // Each poll scrolls the list 5000px down so its end is reached and the next page is
        // requested; the wait ends when both pages, 4 + 2 = 6 products, are in the list.
        waitFor("all six over two pages", () -> {
            ((RecyclerView) main.findViewById(R.id.rcProducts)).scrollBy(0, 5000);
            return ProductsFragment.products.size() == 6;
        });
        // Back to ten, so each sort reloads all six at once and index 0 is the first of the whole
        // sorted list.
        ShopServer.setListPageSize(10);

        // Pairs of a radio button's id name and the title the server must put first under that
        // sort.
        String[][] sorts = {{"rdCheapest", "آب معدنی"}, {"rdMostExpensive", "گوشی هوشمند نوآوا"}, {"rdNewest", "ماست پرچرب"},
                {"rdBestselling", "پیتزا مخصوص"}, {"rdMostVisited", "گوشی هوشمند نوآوا"}};
        for (String[] sort : sorts) {
            main.findViewById(R.id.lnSortButton).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getIdentifier turns the id name into the resource id at run time, so one loop covers
            // every button.
            dialog.findViewById(main.getResources().getIdentifier(sort[0], "id", main.getPackageName())).performClick();
            dialog.findViewById(R.id.btnApplySort).performClick();
            waitFor("sort " + sort[0], () -> ProductsFragment.products.size() == 6 && titles(ProductsFragment.products).get(0).equals(sort[1]));
        }

        // filters: a brand, then also price 20,000 to 50,000 and available only
        main.findViewById(R.id.lnFilterButton).performClick();
        // The filter panel opens during the click, so it is checked without waiting.
        assertTrue(main.findViewById(R.id.lnFilters).isShown());
        main.findViewById(R.id.cdOpenBrand).performClick();
        waitFor("brands", () -> texts(main.findViewById(R.id.rcBrandsFilter)).contains("دشت سبز"));
        RecyclerView brands = main.findViewById(R.id.rcBrandsFilter);
        // Uses the brand's position among the texts as its row position, which holds while each
        // row shows one text and every row is laid out.
        brands.getChildAt(texts(brands).indexOf("دشت سبز")).findViewById(R.id.cbTitle).performClick();
        main.findViewById(R.id.btnApplyFilter).performClick();
        waitFor("brand", () -> titles(ProductsFragment.products).equals(List.of("شیر کم چرب", "آب معدنی", "ماست پرچرب")));
        main.findViewById(R.id.lnFilterButton).performClick();
        main.findViewById(R.id.cbTargetPriceRangeOpen).performClick();
        type(main, R.id.edtFromPrice, "20000");
        type(main, R.id.edtUntilPrice, "50000");
        main.findViewById(R.id.switchAvailableProducts).performClick();
        main.findViewById(R.id.btnApplyFilter).performClick();
        // Brand, price 20,000–50,000 and availability together leave only the milk.
        waitFor("filtered", () -> titles(ProductsFragment.products).equals(List.of("شیر کم چرب")));
        // Applying the filter closes the panel.
        assertFalse(main.findViewById(R.id.lnFilters).isShown());

        // a range the wrong way round matches nothing: the empty view
        main.findViewById(R.id.lnFilterButton).performClick();
        type(main, R.id.edtFromPrice, "50000");
        type(main, R.id.edtUntilPrice, "20000");
        main.findViewById(R.id.btnApplyPriceRange).performClick();
        // With "from" 50000 above "until" 20000 no product matches, so the list is empty and
        // lnRcNull shows.
        waitFor("empty view", () -> main.findViewById(R.id.lnRcNull).isShown());

        // removing the filters (the switch stays as the user left it) brings everything back
        main.findViewById(R.id.lnFilterButton).performClick();
        // After the remove click, the "until" box is emptied by hand and the switch clicked again
        // to turn availability off; only then does applying bring all six back.
        main.findViewById(R.id.txtRemoveFilters).performClick();
        type(main, R.id.edtUntilPrice, "");
        main.findViewById(R.id.switchAvailableProducts).performClick();
        main.findViewById(R.id.btnApplyFilter).performClick();
        waitFor("unfiltered", () -> ProductsFragment.products.size() == 6 && !main.findViewById(R.id.lnRcNull).isShown());
    }

    /**
     * Opens store 12 from banner one, then checks its details, sort, in-store search, a very large
     * price bound, sharing, and the button that lists its products.
     */
    @Test
    public void storeLinkOpensTheStorePageWithItsProductsHoursSortSearchAndShare() {
        MainActivity main = home();
        waitFor("banners", () -> !((HomeFragment) shown(main)).bannerOneTarget.isEmpty());
        // banner one links to store 12 (type 1)
        ((HomeFragment) shown(main)).bannerImage.performClick();
        waitFor("store page", () -> shown(main) instanceof StoreFragment && showing(main, "فروشگاه مرکزی") && StoreFragment.products.size() == 3);
        assertTrue(showing(main, "لوازم دیجیتال و پوشاک"));
        assertTrue(showing(main, "%90.0"));
        // The opening-hours row appears only once the store's data has loaded, so the wait must
        // come before the text is read.
        waitFor("hours", () -> main.findViewById(R.id.lnShopTime).isShown());
        assertTrue(((TextView) main.findViewById(R.id.txtShopTime)).getText().toString().contains("09:00 - 13:00"));

        main.findViewById(R.id.lnSortButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rdCheapest).performClick();
        dialog.findViewById(R.id.btnApplySort).performClick();
        // Prices ascending, checked across all three store products.
        waitFor("cheapest first", () -> titles(StoreFragment.products).equals(List.of("آب معدنی", "تیشرت نخی", "گوشی هوشمند نوآوا")));

        main.findViewById(R.id.lnFilterButton).performClick();
        main.findViewById(R.id.cdOpenSearch).performClick();
        type(main, R.id.edtSearchFilter, "تیشرت");
        main.findViewById(R.id.btnApplyFilter).performClick();
        waitFor("search in the store", () -> titles(StoreFragment.products).equals(List.of("تیشرت نخی")));
        // a bound past the int range
        type(main, R.id.edtUntilPrice, "3000000000");
        main.findViewById(R.id.btnApplyFilter).performClick();
        waitFor("still the shirt", () -> titles(StoreFragment.products).equals(List.of("تیشرت نخی")));

        main.findViewById(R.id.imgShare).performClick();
        // The share button starts the chooser during the click; its EXTRA_INTENT holds the share
        // intent, whose text must name the store.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("فروشگاه مرکزی"));

        // the shop's products in the product list
        main.findViewById(R.id.btnShopProducts).performClick();
        waitFor("shop products", () -> shown(main) instanceof ProductsFragment && ProductsFragment.products.size() == 3 && titles(ProductsFragment.products).contains("تیشرت نخی"));
    }

    /**
     * A bookmark made on the server before the app starts must appear in the favourites list.
     */
    @Test
    public void favouritesShowTheProductsTheUserBookmarked() throws Exception {
        logIn();
        // the bookmark the user set earlier on the product's page
        post("toggleBookmark", "product_id=104");
        MainActivity main = home();
        main.findViewById(R.id.lnAccount).performClick();
        // lnFavorite is looked up on every poll, and checked for null, because Profile's views
        // exist only after the fragment is shown.
        waitFor("Profile", () -> main.findViewById(R.id.lnFavorite) != null && main.findViewById(R.id.lnFavorite).isShown());
        main.findViewById(R.id.lnFavorite).performClick();
        waitFor("favourites", () -> shown(main) instanceof PinFragment && showing(main, "تیشرت نخی"));
        // count reads the adapter, so exactly one bookmarked product is listed, laid out or not.
        assertEquals(1, count(main.findViewById(R.id.rcProducts)));
        // Favourite rows keep the add-to-basket button hidden.
        assertFalse(((RecyclerView) main.findViewById(R.id.rcProducts)).getChildAt(0).findViewById(R.id.btnAddToBasket).isShown());
        assertFalse(main.findViewById(R.id.lnRcNull).isShown());
    }
}
