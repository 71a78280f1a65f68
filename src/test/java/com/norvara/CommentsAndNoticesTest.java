/*
 * Logs the seeded user in, puts data on the server with post where a test needs it, then goes
 * through Profile to the comments and reminders pages. Each test checks both the rows the app
 * lists and what ShopServer.user(PHONE) holds after each action. openProfile returns once
 * ProfileFragment is shown, and rows waits until a list has an adapter and exactly the given
 * number of laid-out rows. The tall h1000dp screen lets these short lists lay out every row, which
 * rows depends on because it counts child views.
 */
package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.ProfileFragment;
import app.ui2.ReminderFragment;
import app.ui2.UserCommentsFragment;
import com.norvara.config.App;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** My comments (awaiting products, write one with stars, listed with status, delete) and notifications and discount codes. */
@Config(qualifiers = "h1000dp")
public class CommentsAndNoticesTest extends AppTestBase {


    /**
     * Starts the app and taps the account button, then waits until ProfileFragment is the shown
     * fragment.
     */
    static MainActivity openProfile() {
        MainActivity main = startApp();
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile", () -> shown(main) instanceof ProfileFragment);
        return main;
    }

    /**
     * Counts laid-out child views, not adapter items, so with count 0 it waits for an adapter
     * whose list has emptied.
     */
    static void rows(RecyclerView list, int count) {
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getChildCount() == count);
    }

    @Test
    public void writeACommentForABoughtProductThenDeleteIt() throws Exception {
        logIn();
        // an order of mineral water (product 102), paid from the wallet: the product awaits a comment
        post("updateBasket", "type=1&shop_product_id=1002&shop_product_meta_id=null");
        post("payment", "payment_type=2");
        MainActivity main = openProfile();
        main.findViewById(R.id.lnComment).performClick();
        waitFor("my comments", () -> shown(main) instanceof UserCommentsFragment);
        UserCommentsFragment page = (UserCommentsFragment) shown(main);
        rows(page.rcAwaitingComments, 1);
        assertTrue(texts(page.rcAwaitingComments).contains("آب معدنی"));

        page.rcAwaitingComments.getChildAt(0).findViewById(R.id.lnSubmitComment).performClick();
        assertEquals(View.VISIBLE, page.lnCommentPage.getVisibility());
        // Confirming with neither stars nor text shows App.appState.emptyCommentMessage and leaves
        // the form open.
        page.btnConfirmComment.performClick();
        assertEquals(App.appState.emptyCommentMessage, ShadowToast.getTextOfLatestToast());
        page.imgCommentRateFour.performClick();
        page.edtComment.setText("خنک و تازه");
        page.btnConfirmComment.performClick();
        waitFor("the form closes", () -> page.lnCommentPage.getVisibility() == View.GONE);
        // The user now has two comments; the new one is at index 1, with rank "4" as a string,
        // from the fourth star.
        JSONArray mine = ShopServer.user(PHONE).getJSONArray("comments");
        assertEquals(2, mine.length());
        assertEquals("4", mine.getJSONObject(1).getString("rank"));

        page.txtMyComments.performClick();
        rows(page.rcMyComments, 2);
        assertTrue(texts(page.rcMyComments).contains("خنک و تازه"));
        // The listed comment shows the confirmed status text.
        assertTrue(texts(page.rcMyComments).contains(main.getString(R.string.confirmed)));
        // Once commented on, the water no longer waits for a comment.
        assertEquals(0, page.rcAwaitingComments.getAdapter().getItemCount());

        // Delete asks for confirmation first; the dialog's txtDelete carries it out.
        page.rcMyComments.getChildAt(0).findViewById(R.id.lnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        rows(page.rcMyComments, 1);
        assertEquals(1, ShopServer.user(PHONE).getJSONArray("comments").length());
        // the row left now acts on its own place in the list
        page.rcMyComments.getChildAt(0).findViewById(R.id.lnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        rows(page.rcMyComments, 0);
        assertEquals(0, ShopServer.user(PHONE).getJSONArray("comments").length());
    }

    @Test
    public void withNothingToCommentOnTheAwaitingTabShowsItsEmptyView() {
        logIn();
        MainActivity main = openProfile();
        main.findViewById(R.id.lnComment).performClick();
        waitFor("my comments", () -> shown(main) instanceof UserCommentsFragment);
        UserCommentsFragment page = (UserCommentsFragment) shown(main);
        waitFor("both lists loaded", () -> page.rcAwaitingComments.getAdapter() != null && page.rcMyComments.getAdapter() != null);
        // With no order, the awaiting list is empty and lnRcNull shows.
        assertTrue(page.lnRcNull.isShown());
    }

    @Test
    public void noticesFromTheAlertBarAndFromProfileAreMarkedRead() throws Exception {
        logIn();
        MainActivity main = startApp();
        View alert = main.findViewById(R.id.lnAlertNotification);
        waitFor("the alert bar", () -> alert.getVisibility() == View.VISIBLE);
        alert.performClick();
        waitFor("reminders", () -> shown(main) instanceof ReminderFragment);
        ReminderFragment page = (ReminderFragment) shown(main);
        rows(page.rcItemReminders, 1);
        assertTrue(texts(page.rcItemReminders).contains("خوش آمدید"));
        // Opening the reminders page marks the first notification seen on the server; it is polled
        // because that happens asynchronously.
        waitFor("marked read", () -> ShopServer.user(PHONE).optJSONArray("notifications").optJSONObject(0).optBoolean("seen"));
        page.txtDiscount.performClick();
        rows(page.rcDiscounts, 2);
        assertTrue(texts(page.rcDiscounts).contains("OFF10"));

        // Going back to Profile and coming in through lnRemindersAndDiscounts must list the same
        // reminder again.
        page.imgBack.performClick();
        waitFor("Profile", () -> shown(main) instanceof ProfileFragment);
        main.findViewById(R.id.lnRemindersAndDiscounts).performClick();
        waitFor("reminders from Profile", () -> shown(main) instanceof ReminderFragment);
        rows(((ReminderFragment) shown(main)).rcItemReminders, 1);
    }
}
