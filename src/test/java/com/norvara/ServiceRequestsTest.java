/*
 * Drives three flows for a logged-in user from Home: a service request with an attached file, an
 * instalment purchase whose prices are checked, and a membership card paid through a bank page on
 * ShopServer. Each test starts from home(), clicks views by id and waits with waitFor for screens
 * and lists to fill. It then checks both the views and what ShopServer recorded for PHONE. Toast
 * checks compare against texts held in App.appState instead of literals.
 */
package com.norvara;

import static com.norvara.SupportTest.PHONE;
import static com.norvara.SupportTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.settings.AppSettings;
import app.ui.BannerFragment;
import app.ui2.AddressFragment;
import app.ui2.HomeFragment;
import app.ui2.InstallmentFragment;
import app.ui2.OffersFragment;
import app.ui2.ServicesFragment;
import app.ui2.TrackOrderFragment;
import com.norvara.config.App;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** Requests a logged-in user makes from Home: a service, an instalment purchase, a membership card. */
public class ServiceRequestsTest extends AppTestBase {

    /**
     * Logs in before starting the app so Home opens for a signed-in user, then waits until
     * HomeFragment's static pageItems holds three tiles.
     */
    static MainActivity home() {
        logIn();
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        waitFor("home tiles", () -> HomeFragment.pageItems.size() == 3);
        return main;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the id is not in the current layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The instalment test reads recalculated prices right after this call, with no other event
     * between.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so each check must come right after the click that should
     * raise it.
     */
    static void assertToast(String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    static AppSettings messages() {
        return App.appState;
    }

    @Test
    public void serviceRequestWithAFileIsSentAndShownInTheServicesTab() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.lnPageTwo).performClick();
        waitFor("Services", () -> shown(main) instanceof ServicesFragment);
        waitFor("default address", () -> text(main, R.id.txtAddress).equals("جهرم، خیابان اصلی، کوچه یک"));
        assertEquals("کاربر نمونه", text(main, R.id.edtFullName));
        // the change link opens the address book, whose back returns here
        main.findViewById(R.id.lnEditOrAddAddress).performClick();
        waitFor("address book", () -> shown(main) instanceof AddressFragment);
        main.findViewById(R.id.imgBack).performClick();
        waitFor("Services again", () -> shown(main) instanceof ServicesFragment);
        waitFor("address again", () -> text(main, R.id.txtAddress).equals("جهرم، خیابان اصلی، کوچه یک"));
        RecyclerView grid = main.findViewById(R.id.rcServiceCategories);
        waitFor("top categories", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // the page's own load of the first category's children clears the operator when it comes in: let it come first
        waitFor("the screen to settle", () -> ((ServicesFragment) shown(main)).spinnerSubCategory.getAdapter() != null);
        main.findViewById(R.id.btnAddInstallment).performClick();
        // With no operator picked yet, submitting only raises the empty-operator toast.
        assertToast(messages().emptyOperatorMessage);

        // The first click on position 0 replaces the grid with sub-categories; the second click,
        // again on position 0, picks one and loads its operator and description.
        item(grid, 0).findViewById(R.id.lnClick).performClick();
        waitFor("sub-categories", () -> texts(grid).contains("تعمیر لباسشویی"));
        item(grid, 0).findViewById(R.id.lnClick).performClick();
        waitFor("operators", () -> text(main, R.id.txtOperatorName).equals("علی رضایی"));
        assertEquals("تعمیر یخچال و فریزر\nدر محل", text(main, R.id.txtDescriptions));

        // Granting the permission first makes the file link start a picker for a result; the pick
        // is answered through receiveResult with a file Uri to a four-byte photo.jpg, after which
        // the file row shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.lnSendFile).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(main.findViewById(R.id.rtFile).isShown());

        // Fields are broken one at a time so each toast names one check: a short name first, then
        // a phone with letters while the name is valid.
        type(main, R.id.edtFullName, "علی");
        main.findViewById(R.id.btnAddInstallment).performClick();
        assertToast(messages().shortFullNameMessage);
        type(main, R.id.edtFullName, "کاربر نمونه");
        type(main, R.id.edtPhoneNumber, "0917abc");
        main.findViewById(R.id.btnAddInstallment).performClick();
        assertToast(messages().invalidPhoneMessage);
        type(main, R.id.edtPhoneNumber, PHONE);
        type(main, R.id.edtDescription, "یخچال برفک می زند");
        main.findViewById(R.id.btnAddInstallment).performClick();

        // The server's first recorded request for PHONE carries the chosen category and operator
        // ids, the file name and the typed description.
        waitFor("services tab", () -> shown(main) instanceof TrackOrderFragment);
        waitFor("the request listed", () -> texts(main.findViewById(R.id.rcService)).contains("تعمیر یخچال"));
        JSONObject sent = ShopServer.user(PHONE).getJSONArray("service_requests").getJSONObject(0);
        assertEquals("3", sent.getString("category_id"));
        assertEquals("1", sent.getString("operator_id"));
        assertEquals("photo.jpg", sent.getString("file_name"));
        assertEquals("یخچال برفک می زند", sent.getString("description"));
    }

    @Test
    public void instalmentPricesFollowTheRatesAndTheRequestNeedsTheRules() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.lnPageThree).performClick();
        waitFor("Instalment", () -> shown(main) instanceof InstallmentFragment);
        ViewPager slider = main.findViewById(R.id.viewpagerBanner);
        waitFor("slider", () -> slider.getAdapter() != null && slider.getAdapter().getCount() == 1);
        // Prices are typed only after the singleton's rateFirstBand reads 10.
        waitFor("rates", () -> InstallmentFragment.InstanceHolder.getInstance().rateFirstBand == 10f);

        // The figures fit ten percent a month over three months on what is left after prepayment:
        // 1,000,000 × 1.3 = 1,300,000; with 200,000 paid first, 800,000 × 1.3 = 1,040,000, and
        // 1,040,000 / 3 = 346,666.67, shown as 346,666.
        type(main, R.id.edtPrice, "1000000");
        item(main.findViewById(R.id.rcPayTimes), 0).performClick();
        assertTrue(text(main, R.id.txtFinalPrice).contains("1,300,000"));
        type(main, R.id.edtPrePayment, "200000");
        assertTrue(text(main, R.id.txtMonthlyPrice).contains("346,666"));
        assertTrue(text(main, R.id.txtFinalPrice).contains("1,040,000"));

        type(main, R.id.edtFullName, "کاربر نمونه");
        type(main, R.id.edtAddressHome, "جهرم، خیابان اصلی");
        type(main, R.id.edtAddressJob, "جهرم، بازار");
        type(main, R.id.edtAge, "35");
        type(main, R.id.edtJob, "معلم");
        type(main, R.id.edtMonthlyPrice, "20000000");
        type(main, R.id.edtLowPriceCanBePay, "5000000");
        // cbRules toggles: checked with no collateral chosen gives the collateral toast, unchecked
        // with gold chosen gives the rules toast, and checked again lets the request go.
        main.findViewById(R.id.cbRules).performClick();
        main.findViewById(R.id.btnAddInstallment).performClick();
        assertToast(messages().collateralRequiredMessage);   // nothing offered
        main.findViewById(R.id.cbRules).performClick();
        main.findViewById(R.id.rdHaveGold).performClick();
        main.findViewById(R.id.btnAddInstallment).performClick();
        assertToast(messages().rulesNotAcceptedMessage);
        main.findViewById(R.id.cbRules).performClick();
        main.findViewById(R.id.btnAddInstallment).performClick();

        // The stored instalment keeps three months from the first pay-time, the typed price and
        // prepayment, has_gold "1" and a city_id the form never typed; then Home shows again.
        waitFor("sent", () -> ShopServer.user(PHONE).optJSONArray("installments").length() == 1);
        JSONObject sent = ShopServer.user(PHONE).getJSONArray("installments").getJSONObject(0);
        assertEquals("3", sent.getString("month_count"));
        assertEquals("1000000", sent.getString("price"));
        assertEquals("200000", sent.getString("prepayment"));
        assertEquals("1", sent.getString("has_gold"));
        assertEquals("244", sent.getString("city_id"));
        waitFor("home again", () -> shown(main) instanceof HomeFragment);
    }

    /** The user swipes the home slider to its third picture, the membership card, and taps it. */
    static OffersFragment openCardScreen(MainActivity main) {
        // ViewPager builds only pages next to the current one by default, so the third banner's
        // view may not exist until setCurrentItem(2) runs.
        ViewPager slider = main.findViewById(R.id.viewpagerBanner);
        waitFor("home slider", () -> slider.getAdapter() != null && slider.getAdapter().getCount() == 3);
        slider.setCurrentItem(2);
        waitFor("card picture", () -> cardBanner(main) != null);
        cardBanner(main).performClick();
        waitFor("card screen", () -> shown(main) instanceof OffersFragment);
        return (OffersFragment) shown(main);
    }

    static View cardBanner(MainActivity main) {
        // Returns the image of the BannerFragment whose data type is "10" and whose view exists;
        // null, while the pager has not built it, keeps the caller's waitFor polling.
        for (Fragment f : shown(main).getChildFragmentManager().getFragments()) {
            if (f instanceof BannerFragment && ((BannerFragment) f).data.type.equals("10") && f.getView() != null) return f.getView().findViewById(R.id.imgBanner);
        }
        return null;
    }

    @Test
    public void membershipCardIsRequestedPaidAndItsStatsShown() throws Exception {
        MainActivity main = home();
        openCardScreen(main);
        RecyclerView plans = main.findViewById(R.id.rcCardList);
        waitFor("plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        assertTrue(!main.findViewById(R.id.lnBonizCardStats).isShown());
        item(plans, 1).findViewById(R.id.imgCard).performClick();
        type(main, R.id.edtFirstnameAndLastname, "کاربر نمونه");
        type(main, R.id.edtPhoneNumber, PHONE);
        type(main, R.id.edtAddressHomeAndJob, "جهرم، خیابان اصلی، کوچه یک");
        main.findViewById(R.id.btnGetCard).performClick();

        // A one-element array lets the lambda store the started Intent, since a captured local
        // must be effectively final.
        Intent[] bank = new Intent[1];
        waitFor("bank page", () -> (bank[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, bank[0].getAction());
        // the browser's part: the user pays on the bank page
        ShopServer.setBankPays(true);
        HttpURLConnection page = (HttpURLConnection) new URL(bank[0].getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals("shopapp://success", page.getHeaderField("Location"));
        assertEquals("2", ShopServer.user(PHONE).getJSONObject("card").get("plan").toString());

        // Reopening the card screen from Home loads it again, now with stats, remaining days and
        // the expiry time the server stored.
        main.findViewById(R.id.lnHome).performClick();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        openCardScreen(main);
        waitFor("card stats", () -> main.findViewById(R.id.lnBonizCardStats).isShown());
        assertTrue(text(main, R.id.txtRemainingTime).matches("\\d+ روز \n باقی مانده"));
        assertTrue(text(main, R.id.txtExpireTime).contains(ShopServer.user(PHONE).getJSONObject("card").getString("expire_time")));
    }
}
