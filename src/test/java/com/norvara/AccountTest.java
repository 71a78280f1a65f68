package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import com.norvara.config.App;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.robolectric.shadows.ShadowDialog;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import app.api.SessionStore;
import app.ui2.AccountDetailFragment;
import app.ui2.ContactUsFragment;
import app.ui2.FaqFragment;
import app.ui2.HomeFragment;
import app.ui2.InviteFriendFragment;
import app.ui2.PinFragment;
import app.ui2.ProfileFragment;
import app.ui2.ReminderFragment;
import app.ui2.TrackOrderFragment;
import app.ui2.UserCommentsFragment;
import app.ui2.WalletAndPaymentFragment;
import app.ui2.AddressFragment;
import org.junit.Test;
import server.ShopServer;

/** Profile, account details, wallet and payments, logged in as the seeded user. */
public class AccountTest extends AppTestBase {


    /** Logs in the way LoginCallback stores the session, starts the app and opens the Account tab. */
    static MainActivity openProfile() {
        logIn();
        MainActivity main = startApp();
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile", () -> shown(main) instanceof ProfileFragment);
        return main;
    }

    static void click(MainActivity main, int id) {
        View v = shown(main).getView().findViewById(id);
        v.performClick();
    }

    @Test
    public void profileShowsNameWalletAndMarkAndEveryRowOpensItsScreen() throws Exception {
        MainActivity main = openProfile();
        ProfileFragment profile = (ProfileFragment) shown(main);
        waitFor("wallet", () -> profile.txtWallet.getText().toString().contains("500,000"));
        waitFor("new-notification mark", () -> profile.imgNewNotification.getVisibility() == View.VISIBLE);
        assertEquals("کاربر نمونه", profile.txtProfileName.getText().toString());
        assertEquals(PHONE, profile.txtPhoneNumber.getText().toString());

        int[] rows = {R.id.lnAccountDetail, R.id.lnProfile, R.id.imgNotification, R.id.lnRemindersAndDiscounts, R.id.lnTrackOrder,
                R.id.lnMangeWalletAndPayment, R.id.lnFavorite, R.id.lnComment, R.id.lnAddressBook, R.id.lnCommonQuestions,
                R.id.lnSupport, R.id.lnIntroduceToFriends};
        Class<?>[] screens = {AccountDetailFragment.class, AccountDetailFragment.class, ReminderFragment.class, ReminderFragment.class,
                TrackOrderFragment.class, WalletAndPaymentFragment.class, PinFragment.class, UserCommentsFragment.class,
                AddressFragment.class, FaqFragment.class, ContactUsFragment.class, InviteFriendFragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Class<?> screen = screens[i];
            waitFor(screen.getSimpleName(), () -> screen.isInstance(shown(main)));
            main.findViewById(R.id.lnHome).performClick();
            waitFor("Home", () -> shown(main) instanceof HomeFragment);
            main.findViewById(R.id.lnAccount).performClick();
            waitFor("Profile again", () -> shown(main) instanceof ProfileFragment);
        }
        click(main, R.id.lnTrackOrder);
        waitFor("Orders", () -> shown(main) instanceof TrackOrderFragment);
        main.onBackPressed();   // Back from Orders is the Account tab
        waitFor("Profile after Back", () -> shown(main) instanceof ProfileFragment);
        click(main, R.id.lnLogout);
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
        logout.findViewById(R.id.txtBack).performClick();
        assertTrue(!logout.isShowing() && SessionStore.getLogin());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static JSONObject meta() {
        return ShopServer.user(PHONE).optJSONObject("meta");
    }

    @Test
    public void accountDetailsCardsToggleAndTheFormsSaveWithTheAppsRefusals() throws Exception {
        MainActivity main = openProfile();
        click(main, R.id.lnAccountDetail);
        waitFor("AccountDetail", () -> shown(main) instanceof AccountDetailFragment);
        AccountDetailFragment d = (AccountDetailFragment) shown(main);
        waitFor("form from the server", () -> d.edtNationalCode.getText().toString().equals("2280000000"));
        assertEquals(PHONE, d.edtPhoneNumber.getText().toString());

        View[] heads = {d.cdBaseInformation, d.cbFurtherInformation, d.cbBankInformation, d.cbInstallmentRequest, d.cdDocument, d.cbChangePassword};
        View[] bodies = {d.cdBaseInformationView, d.cbFurtherInformationView, d.cbBankInformationView, d.cbInstallmentRequestView, d.cdDocumentView, d.cbChangePasswordView};
        for (int i = 0; i < heads.length; i++) {
            heads[i].performClick();
            assertEquals(View.VISIBLE, bodies[i].getVisibility());
            heads[i].performClick();
            assertEquals(View.GONE, bodies[i].getVisibility());
        }

        // base info: a short name is refused, a new one saved
        d.edtFullName.setText("علی");
        d.btnSaveBaseInformation.performClick();
        assertEquals(App.appState.shortFullNameMessage, toast());
        d.edtFullName.setText("علی رضایی نو");
        d.btnSaveBaseInformation.performClick();
        waitFor("name saved", () -> ShopServer.user(PHONE).optString("full_name").equals("علی رضایی نو"));
        waitFor("name stored", () -> "علی رضایی نو".equals(SessionStore.getFullName()));
        // the same name with a new number: the number is sent
        d.edtNewPhoneNumber.setText("09170000009");
        d.btnSaveBaseInformation.performClick();
        waitFor("number sent", () -> ShopServer.user(PHONE).optString("pending_mobile_number").equals("09170000009"));

        // further info: national code checksum and email refused, then saved with the picked birthday
        d.edtNationalCode.setText("b013542419");   // its checksum holds, but a letter is no digit
        d.btnSaveFurtherInformation.performClick();
        assertEquals("کد ملی اشتباه است", toast());
        d.edtNationalCode.setText("0013542418");
        d.btnSaveFurtherInformation.performClick();
        assertEquals("کد ملی اشتباه است", toast());
        d.edtNationalCode.setText("0013542419");
        d.edtEmail.setText("ali@");
        d.btnSaveFurtherInformation.performClick();
        assertEquals(App.appState.emailInvalid, toast());
        d.edtEmail.setText("ali@example.com");
        d.lnBirthDayYear.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1376", d.txtBirthDayYear.getText().toString());
        d.rdWoman.performClick();
        d.rdMarried.performClick();
        d.rdCharityYes.performClick();
        d.edtCharity.setText("امداد");
        d.btnSaveFurtherInformation.performClick();
        waitFor("further info saved", () -> meta().optString("user_meli_code").equals("0013542419"));
        JSONObject m = meta();
        assertEquals("ali@example.com", m.getString("user_email"));
        assertEquals("1376/10/22", m.getString("user_born_date"));
        assertEquals("1", m.getString("user_gender"));
        assertEquals("1", m.getString("user_marital_status"));
        assertEquals("1", m.getString("user_covered_by_charity"));
        assertEquals("امداد", m.getString("user_charity_name"));

        // bank info: a short card number refused, then saved
        d.edtFullNameBankAccount.setText("علی رضایی");
        d.edtCardNumber.setText("60379912");
        d.edtShabaNumber.setText("120170000000123456789012");
        d.edtBankName.setText("ملی");
        d.btnRecordCardInformation.performClick();
        assertEquals(App.appState.cardNumberInvalid, toast());
        d.edtCardNumber.setText("6037991234567890");
        d.btnRecordCardInformation.performClick();
        waitFor("bank saved", () -> ShopServer.user(PHONE).optJSONObject("bank_account") != null);
        assertEquals("6037991234567890", ShopServer.user(PHONE).getJSONObject("bank_account").getString("card_number"));
        assertEquals("علی رضایی", ShopServer.user(PHONE).getJSONObject("bank_account").getString("owner_name"));
    }

    @Test
    public void aPictureIsChosenCroppedAndUploadedAsADocument() throws Exception {
        MainActivity main = openProfile();
        click(main, R.id.lnAccountDetail);
        waitFor("AccountDetail", () -> shown(main) instanceof AccountDetailFragment);
        AccountDetailFragment d = (AccountDetailFragment) shown(main);
        d.cdDocument.performClick();
        d.lnAddDocument.performClick();
        // the user allows reading storage
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // the cropper asks for a picture; the gallery hands back doc.png
        Intent toCrop = shadowOf(main).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        Intent toGallery = shadowOf(crop).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://gallery/images/7");
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(App.AppHelpers.getAppContext().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(crop).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(crop.isFinishing());
        shadowOf(main).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("doc.png", d.txtChooseFileText.getText().toString());

        d.edtDocumentDescription.setText("کارت ملی");
        d.btnSendDocumentsToServer.performClick();
        waitFor("document on the server", () -> ShopServer.user(PHONE).optJSONArray("documents").length() == 1);
        JSONObject doc = ShopServer.user(PHONE).getJSONArray("documents").getJSONObject(0);
        assertEquals("کارت ملی", doc.getString("description"));
        assertEquals("doc.png", doc.getString("file_name"));
        waitFor("document listed", () -> d.rcDocument.getAdapter() != null && d.rcDocument.getAdapter().getItemCount() == 1);
    }

    /** The user's browser: asks the bank page and gives back the link it sends the user on to. */
    static String bank(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getInputStream().readAllBytes();
        return c.getHeaderField("Location");
    }

    /** A request made outside the screens under test, with the user's credentials. */
    static void post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) form.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        AppTestBase.post(path, form.substring(1));
    }

    /** Scrolls the list to the row, as the user does, and gives its view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String browsed() {
        Intent[] seen = new Intent[1];
        waitFor("the browser", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) seen[0] = i;
            return seen[0] != null;
        });
        return seen[0].getDataString();
    }

    @Test
    public void walletSheetsIncreaseByTheBankPageAndRefuseAWithdrawalOverTheBalance() throws Exception {
        MainActivity main = openProfile();
        ProfileFragment p = (ProfileFragment) shown(main);
        p.lnIncreaseWallet.performClick();
        assertEquals(View.VISIBLE, p.rtIncreaseWalletPage.getVisibility());
        p.txtPriceTwo.performClick();
        assertEquals("200,000", p.edtIncreaseWallet.getText().toString());
        p.edtIncreaseWallet.setText("500");
        p.btnStartIncreaseWallet.performClick();
        assertEquals(App.appState.minimumAmountMessage, toast());
        p.edtIncreaseWallet.setText("250000");
        p.btnStartIncreaseWallet.performClick();
        String page = browsed();
        assertTrue(page, page.startsWith(ShopServer.baseUrl() + "pay/"));
        assertEquals("shopapp://error", bank(page));
        assertEquals(500000, ShopServer.wallet(PHONE));
        ShopServer.setBankPays(true);
        assertEquals("shopapp://success", bank(page));
        assertEquals(750000, ShopServer.wallet(PHONE));

        post("editBankAccount", "card_number", "6037991234567890", "shaba_number", "120170000000123456789012", "bank_name", "ملی", "owner_name", "علی رضایی");
        main.onBackPressed();
        waitFor("increase sheet closed", () -> p.rtIncreaseWalletPage.getVisibility() == View.GONE);
        p.lnCheckout.performClick();
        assertEquals(View.VISIBLE, p.rtCheckoutWalletPage.getVisibility());
        p.edtCheckoutWallet.setText("800000");
        p.btnStartCheckoutWallet.performClick();
        waitFor("refusal", () -> "مبلغ بیشتر از موجودی کیف پول است".equals(toast()));
        assertEquals(0, ShopServer.user(PHONE).getJSONArray("wallet_requests").length());
        p.edtCheckoutWallet.setText("100000");
        p.btnStartCheckoutWallet.performClick();
        waitFor("withdraw request", () -> ShopServer.user(PHONE).optJSONArray("wallet_requests").length() == 1);
        waitFor("sheet closed and balance shown", () -> p.rtCheckoutWalletPage.getVisibility() == View.GONE && p.txtWallet.getText().toString().contains("650,000"));
    }

    @Test
    public void walletScreenTabsAndPayingBillsFromTheWalletOrTheBankPage() throws Exception {
        post("addServiceRequest", "category_id", "3");
        ShopServer.billService(PHONE, 120000);
        ShopServer.billService(PHONE, 900000);
        MainActivity main = openProfile();
        click(main, R.id.lnMangeWalletAndPayment);
        waitFor("wallet screen", () -> shown(main) instanceof WalletAndPaymentFragment);
        WalletAndPaymentFragment w = (WalletAndPaymentFragment) shown(main);
        // the wallet log's reply opens its tab whenever it comes: the three lists are in before a tab is tapped
        waitFor("balance and the three lists", () -> w.txtWallet.getText().toString().equals("500,000")
                && w.rcWalletLogs.getAdapter() != null && w.rcWalletRequest.getAdapter() != null && w.rcPaymentRecords.getAdapter() != null);
        assertEquals(View.VISIBLE, w.rcWalletLogs.getVisibility());
        w.txtDepositRequest.performClick();
        assertEquals(View.VISIBLE, w.rcWalletRequest.getVisibility());
        assertEquals(View.VISIBLE, w.lnRequestWallet.getVisibility());
        w.txtPaymentRecords.performClick();
        assertEquals(View.VISIBLE, w.rcPaymentRecords.getVisibility());
        waitFor("two bills listed", () -> w.rcPaymentRecords.getAdapter() != null && w.rcPaymentRecords.getAdapter().getItemCount() == 2);

        // the second bill is more than the wallet holds: the remainder goes to the bank page
        row(w.rcPaymentRecords, 1).findViewById(R.id.btnStartPay).performClick();
        w.dialog.findViewById(R.id.rbWallet).performClick();
        w.dialog.findViewById(R.id.btnStartPayment).performClick();
        Dialog lack = ShadowDialog.getLatestDialog();
        assertEquals("400,000", ((TextView) lack.findViewById(R.id.txtMoneyNeed)).getText().toString());
        lack.findViewById(R.id.btnStartPayment).performClick();
        String page = browsed();
        assertTrue(page, page.startsWith(ShopServer.baseUrl() + "pay/" + Base64.getEncoder().encodeToString("400000".getBytes(StandardCharsets.UTF_8)) + "/"));
        assertEquals("PAYMENT_RECORD", App.pendingAction);
        assertEquals("shopapp://error", bank(page));
        lack.dismiss();

        // the first bill from the wallet
        row(w.rcPaymentRecords, 0).findViewById(R.id.btnStartPay).performClick();
        assertTrue(w.dialog.isShowing());
        w.dialog.findViewById(R.id.rbWallet).performClick();
        w.dialog.findViewById(R.id.btnStartPayment).performClick();
        waitFor("bill paid", () -> ShopServer.user(PHONE).optJSONArray("payment_records").optJSONObject(0).optString("status").equals("2"));
        assertEquals(380000, ShopServer.wallet(PHONE));
        waitFor("dialog closed", () -> !w.dialog.isShowing());
        waitFor("balance after paying", () -> w.txtWallet.getText().toString().equals("380,000"));
    }

    /** The phone's gallery: the picked picture's name (the stream is registered with the resolver). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"doc.png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
