/*
 * Drives the login page through the UI against ShopServer, which issues SMS codes and holds users,
 * and checks the app's session in SessionStore after each step. openLogin and enterPhoneAndCode
 * are the shared steps: the first opens the Account tab and returns the login fragment, and the
 * second runs the phone, the code request and the code entry on it. One test skips typing the code
 * and delivers it as an SMS broadcast built by deliverPdu. Another checks the update dialog on a
 * splash started alone.
 */
package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import android.view.View;
import android.widget.TextView;
import org.robolectric.Robolectric;
import app.api.SessionStore;
import app.ui2.LoginFragment;
import app.ui2.ProfileFragment;
import com.norvara.config.App;
import com.norvara.view.activities.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** Log in and register by SMS code from the Account tab, stay logged in over a new start, log out. */
public class LoginTest extends AppTestBase {

    /** The Account tab of a fresh start, logged out: the login page, the SMS permission already given. */
    private LoginFragment openLogin(MainActivity main) {
        // The permission is granted on the application before the tab is clicked, so the login
        // page starts with RECEIVE_SMS already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECEIVE_SMS");
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("login page", () -> shown(main) instanceof LoginFragment);
        return (LoginFragment) shown(main);
    }

    /** Types the phone, asks for the code, and types the code the server sent, in Persian digits. */
    private void enterPhoneAndCode(LoginFragment login, String phone) {
        login.phoneInput.setText(phone);
        login.checkLoginButton.performClick();
        waitFor("code card", () -> login.sendCodeCard.getVisibility() == View.VISIBLE);
        // The code is read from the server's record for this phone, so the test needs no SMS to
        // learn it.
        String code = ShopServer.lastCode(phone);
        StringBuilder persian = new StringBuilder();
        // Each ASCII digit maps to the Persian digit at the same offset from '۰'. For code "2048",
        // '2' - '0' = 2 gives '۲', and so on, so the field gets "۲۰۴۸" and confirming checks that
        // the app reads Persian digits.
        for (char c : code.toCharArray()) persian.append((char) ('۰' + (c - '0')));
        login.codeInput.setText(persian);
        login.confirmCodeButton.performClick();
    }

    @Test
    public void registeredUserLogsInStaysLoggedInAndLogsOut() throws Exception {
        LoginFragment login = openLogin(startApp());
        // A malformed phone comes first and must raise invalidPhoneMessage as the latest toast;
        // the same fragment is then reused for a valid number.
        login.phoneInput.setText("09x");
        login.checkLoginButton.performClick();
        assertEquals(App.appState.invalidPhoneMessage, ShadowToast.getTextOfLatestToast());

        enterPhoneAndCode(login, "09170000001");
        // A registered number goes straight back to MainActivity, and the stored password must
        // equal the token the server holds for that user.
        MainActivity main = follow(MainActivity.class);
        assertTrue(SessionStore.getLogin());
        assertEquals(ShopServer.user("09170000001").getString("token"), SessionStore.getPassword());
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("profile", () -> shown(main) instanceof ProfileFragment);
        // The profile counts only once some text on the screen equals the full name stored in the
        // session.
        waitFor("name on the profile", () -> texts(main.getWindow().getDecorView()).contains(SessionStore.getFullName()));

        // the next start logs in again with the stored session
        MainActivity again = startApp();
        // A second startApp checks that the session survives: the Account tab shows the profile,
        // not the login page, with no new login.
        again.findViewById(R.id.lnAccount).performClick();
        waitFor("profile after a new start", () -> shown(again) instanceof ProfileFragment);

        again.findViewById(R.id.lnLogout).performClick();
        // Logout asks for confirmation. Clicking txtLogout in the latest dialog clears the login
        // flag at once, and the app then goes through the splash to a new MainActivity whose
        // Account tab is the login page again.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txtLogout).performClick();
        assertFalse(SessionStore.getLogin());
        follow(SplashActivity.class);
        MainActivity out = follow(MainActivity.class);
        out.findViewById(R.id.lnAccount).performClick();
        waitFor("login page after logout", () -> shown(out) instanceof LoginFragment);
    }

    @Test
    public void newUserRegistersWithNameAndNationalCode() throws Exception {
        LoginFragment login = openLogin(startApp());
        enterPhoneAndCode(login, "09170000099");
        // After the code for this number, the register card appears instead of a return to
        // MainActivity.
        waitFor("register card", () -> login.registerCard.getVisibility() == View.VISIBLE);
        login.fullNameInput.setText("علی");
        // A one-word name is refused with shortFullNameMessage. The two-word name with a national
        // code is then accepted and stored on the server as full_name.
        login.registerButton.performClick();
        assertEquals(App.appState.shortFullNameMessage, ShadowToast.getTextOfLatestToast());
        login.fullNameInput.setText("علی رضایی");
        login.identifierInput.setText("0012345679");
        login.registerButton.performClick();
        follow(MainActivity.class);
        assertTrue(SessionStore.getLogin());
        assertEquals("علی رضایی", ShopServer.user("09170000099").getString("full_name"));
    }

    @Test
    public void theSmsReceiverFillsAndConfirmsTheCode() {
        LoginFragment login = openLogin(startApp());
        login.phoneInput.setText("09170000001");
        login.checkLoginButton.performClick();
        waitFor("code card", () -> login.sendCodeCard.getVisibility() == View.VISIBLE);
        // The broadcast carries one PDU whose text ends with the server's code, and format 3gpp
        // has it parsed as a GSM PDU. No confirm button is pressed here, so the app's receiver
        // must fill in and confirm the code itself.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {deliverPdu("کد ورود شما به فروشگاه نمونه: " + ShopServer.lastCode("09170000001"))})
                .putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        follow(MainActivity.class);
        assertTrue(SessionStore.getLogin());
    }

    @Test
    public void theStartOffersANewerVersion() {
        ShopServer.releaseVersion(80, "نسخه جدید", true);
        // The splash is built on its own without startApp, and the dialog's title must be the text
        // given with the released version.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("نسخه جدید", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A GSM SMS-DELIVER PDU carrying the text in UCS-2, as the radio hands it to the app. */
    private static byte[] deliverPdu(String text) {
        // UTF-16BE gives two bytes per character, the UCS-2 layout for these characters.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC
        pdu.write(0x04); // SMS-DELIVER
        pdu.writeBytes(new byte[] {0x0B, (byte) 0x91, 0x19, 0x71, 0x00, 0x00, 0x00, (byte) 0xF1}); // sender
        pdu.write(0x00); // protocol
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x21, 0x43, 0x65, 0x00}); // time stamp
        // The user-data length is a single byte, which for UCS-2 is the byte count of body. write
        // keeps only the low eight bits, so the text must stay within 140 bytes, that is 70
        // characters.
        pdu.write(body.length);
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }
}
