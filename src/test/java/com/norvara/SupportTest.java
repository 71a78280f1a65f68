/*
 * Tests screens reached from the profile and the main screen: the FAQ and its return path from the
 * services slider, a contact message with a department choice and phone check, server-set popups
 * that open their links, and the invite share that becomes a login prompt once logged out.
 * profile() and item() are shared helpers, and ServiceRequestsTest imports item and PHONE through
 * this class. Checks use views found by id, Robolectric's latest dialog and toast, and what
 * ShopServer stored.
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
import androidx.recyclerview.widget.RecyclerView;
import app.api.SessionStore;
import app.ui2.ContactUsFragment;
import app.ui2.FaqFragment;
import app.ui2.HomeFragment;
import app.ui2.InviteFriendFragment;
import app.ui2.ProfileFragment;
import app.ui2.ServicesFragment;
import androidx.viewpager.widget.ViewPager;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** Support screens reached from the profile: FAQ, contact us, invite a friend. */
public class SupportTest extends AppTestBase {


    /** Main with the Account tab (the profile) shown. */
    static MainActivity profile() {
        // Logs in before starting so the Account tab opens the profile rather than the login page
        // a logged-out start shows.
        logIn();
        MainActivity main = startApp();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile", () -> shown(main) instanceof ProfileFragment);
        return main;
    }

    /**
     * Forces a layout pass at 1080 by up to 4000 pixels after scrolling, so the adapter binds the
     * row and findViewByPosition can return it; it returns null if that position is still not laid
     * out.
     */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void faqAnswersOpenAndClose() {
        MainActivity main = profile();
        main.findViewById(R.id.lnCommonQuestions).performClick();
        waitFor("FAQ", () -> shown(main) instanceof FaqFragment);
        RecyclerView list = main.findViewById(R.id.rcFaq);
        // Each answer starts hidden; the first tap on the question shows its text and the second
        // sets the answer to GONE, checked through the visibility value itself.
        waitFor("questions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = item(list, 0);
        assertTrue(texts(first).contains("چگونه سفارش بدهم؟"));
        View answer = first.findViewById(R.id.cdAnswer);
        assertFalse(answer.isShown());
        first.findViewById(R.id.lnQuestion).performClick();
        assertTrue(texts(first).contains("کالا را به سبد اضافه کنید\nو پرداخت را انجام دهید."));
        first.findViewById(R.id.lnQuestion).performClick();
        assertEquals(View.GONE, answer.getVisibility());

        // the FAQ from the services page's slider: Back returns there, and the Home tab still works
        main.findViewById(R.id.lnHome).performClick();
        waitFor("Home", () -> shown(main) instanceof HomeFragment);
        main.findViewById(R.id.lnPageTwo).performClick();
        waitFor("Services", () -> shown(main) instanceof ServicesFragment);
        ViewPager slider = main.findViewById(R.id.viewpagerBanner);
        waitFor("slider", () -> slider.getAdapter() != null && slider.getChildCount() > 0);
        // The first banner of the services slider opens the FAQ, and Back must lead to Services,
        // not Home.
        slider.getChildAt(0).findViewById(R.id.imgBanner).performClick();
        waitFor("FAQ again", () -> shown(main) instanceof FaqFragment);
        main.onBackPressed();
        waitFor("Services again", () -> shown(main) instanceof ServicesFragment);
        main.findViewById(R.id.lnHome).performClick();
        waitFor("Home again", () -> shown(main) instanceof HomeFragment);
    }

    @Test
    public void contactUsSendsAMessageToTheChosenDepartmentAndRefusesABadPhone() throws Exception {
        MainActivity main = profile();
        main.findViewById(R.id.lnSupport).performClick();
        waitFor("Contact us", () -> shown(main) instanceof ContactUsFragment);
        EditText phone = main.findViewById(R.id.edtPhoneNumber);
        assertEquals(PHONE, phone.getText().toString());
        // Picking row 1 waits for the static department list; the pick closes the dialog, shows
        // its title and is sent as department_id "2".
        waitFor("departments", () -> !ContactUsFragment.departments.isEmpty());
        main.findViewById(R.id.lnDepartmentName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rcDepartment);
        item(list, 1).findViewById(R.id.txtTitle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(texts(main.findViewById(R.id.lnDepartmentName)).contains("فروش"));
        ((EditText) main.findViewById(R.id.edtTitle)).setText("تاخیر");
        ((EditText) main.findViewById(R.id.edtDescription)).setText("سفارش هنوز نرسیده");
        // The bad phone raises the invalid-phone toast and stores nothing, which the single stored
        // message below confirms.
        phone.setText("0917abc");
        main.findViewById(R.id.btnAddInstallment).performClick();
        assertEquals(com.norvara.config.App.appState.invalidPhoneMessage, ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        main.findViewById(R.id.btnAddInstallment).performClick();
        waitFor("back to the profile", () -> shown(main) instanceof ProfileFragment);
        assertEquals("پیام شما ثبت شد", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShopServer.contactMessages().length());
        JSONObject m = ShopServer.contactMessages().getJSONObject(0);
        assertEquals("2", m.getString("department_id"));
        assertEquals("سفارش هنوز نرسیده", m.getString("message"));
    }

    @Test
    public void popupsOfTheMainScreenAndOfACategoryOpenTheirLinks() throws Exception {
        // Popups are set before startApp so the first screens find them: the empty key serves the
        // main screen and "152" the category page; the test expects link_type "7" to open the FAQ
        // and "2" to open products.
        ShopServer.setPopup("", new JSONObject().put("picture", ShopServer.baseUrl() + "img/popup.png").put("link_type", "7")
                .put("link", "").put("category_id", "").put("text", "پرسش های خود را ببینید"));
        ShopServer.setPopup("152", new JSONObject().put("picture", ShopServer.baseUrl() + "img/popup.png").put("link_type", "2")
                .put("link", "152").put("category_id", "152").put("text", "تخفیف سوپرمارکت"));
        MainActivity main = startApp();
        waitFor("main popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("پرسش های خود را ببینید"));
        popup.findViewById(R.id.btnOpenLink).performClick();
        assertFalse(popup.isShowing());
        waitFor("FAQ", () -> shown(main) instanceof FaqFragment);

        main.findViewById(R.id.lnCategory).performClick();
        // The wait excludes the first popup, which getLatestDialog would still return after it
        // closed.
        waitFor("category popup", () -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(texts(second.getWindow().getDecorView()).contains("تخفیف سوپرمارکت"));
        second.findViewById(R.id.btnOpenLink).performClick();
        waitFor("supermarket products", () -> shown(main) instanceof app.ui2.ProductsFragment);
    }

    @Test
    public void inviteSharesTheCodeOrAsksToLogIn() {
        MainActivity main = profile();
        main.findViewById(R.id.lnIntroduceToFriends).performClick();
        waitFor("Invite", () -> shown(main) instanceof InviteFriendFragment);
        assertTrue(texts(main.findViewById(R.id.frameLayout)).contains(PHONE));
        main.findViewById(R.id.btnInviteFriend).performClick();
        // The chooser wraps the share Intent under EXTRA_INTENT, whose text ends with the user's
        // phone.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(PHONE));

        // Clearing the stored login without a restart makes the same button show a dialog with a
        // login button instead of sharing.
        SessionStore.setLogin(false);
        main.findViewById(R.id.btnInviteFriend).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin) != null);
    }
}
