package com.norvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import app.ui2.AddressFragment;
import app.purchase.PurchaseLevelOneFragment;
import app.ui2.CartFragment;
import app.ui2.ProfileFragment;
import app.ui2.ServicesFragment;
import com.norvara.view.activities.PurchasingProcessActivity;
import com.norvara.config.App;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ShopServer;

/** The address book from Profile: list, province and city spinners, add with the form's checks, edit, default, delete, back. */
@Config(qualifiers = "h1000dp")
public class AddressBookTest extends AppTestBase {


    static AddressFragment openFromProfile(MainActivity main) {
        main.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile", () -> shown(main) instanceof ProfileFragment);
        main.findViewById(R.id.lnAddressBook).performClick();
        waitFor("address book", () -> shown(main) instanceof AddressFragment);
        return (AddressFragment) shown(main);
    }

    static void rows(AddressFragment book, int count) {
        waitFor(count + " address rows", () -> book.rcAddress.getAdapter() != null && book.rcAddress.getChildCount() == count);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    static void send(AddressFragment book, String address, String postal, String tel, String toast) {
        book.edtAddress.setText(address);
        book.edtPostalCode.setText(postal);
        book.edtStaticNumber.setText(tel);
        book.edtPhoneNumber.setText(PHONE);
        book.btnSendAddressToServer.performClick();
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addEditDefaultDeleteAndBackToProfile() throws Exception {
        logIn();
        MainActivity main = startApp();
        AddressFragment book = openFromProfile(main);
        rows(book, 1);
        assertTrue(texts(book.rcAddress).contains("جهرم، خیابان اصلی، کوچه یک"));
        // provinces and cities from the server, Fars and Jahrom chosen
        Spinner state = book.spinnerState, city = book.spinnerCity;
        waitFor("spinners", () -> state.getCount() == 2 && city.getCount() == 2);
        assertEquals("فارس", state.getSelectedItem());
        assertEquals("جهرم", city.getSelectedItem());

        // the province's own city reload runs after the first city list: let the screen settle
        long settled = System.currentTimeMillis() + 1500;
        waitFor("the screen to settle", () -> System.currentTimeMillis() > settled);

        book.btnAddAddress.performClick();
        assertEquals(View.VISIBLE, book.lnAddAddress.getVisibility());
        state.setSelection(1); // Tehran: its cities replace Fars's
        waitFor("Tehran's cities", () -> city.getCount() == 1 && "تهران".equals(city.getSelectedItem()));
        send(book, "کوتاه", "7414100001", "02188000001", App.appState.addressTooShortMessage);
        send(book, "تهران، خیابان انقلاب، پلاک ده", "74141", "02188000001", App.appState.postalCodeLengthMessage);
        send(book, "تهران، خیابان انقلاب، پلاک ده", "7414100001", "", App.appState.requiredFieldMessage);
        assertEquals(1, ShopServer.addresses(PHONE).length());
        send(book, "تهران، خیابان انقلاب، پلاک ده", "7414100001", "02188000001", null);
        rows(book, 2);
        JSONObject added = ShopServer.addresses(PHONE).getJSONObject(1);
        assertEquals("8/301/7414100001/02188000001", added.getString("province_id") + "/" + added.getString("city_id") + "/"
                + added.getString("zip_code") + "/" + added.getString("tel"));
        assertEquals(View.GONE, book.lnAddAddress.getVisibility());
        assertTrue(texts(book.rcAddress).contains("تهران، خیابان انقلاب، پلاک ده"));

        // edit the new address from its options
        book.rcAddress.getChildAt(1).findViewById(R.id.txtOptions).performClick();
        dialog().findViewById(R.id.txtEditAddress).performClick();
        assertEquals("7414100001", book.edtPostalCode.getText().toString());
        assertEquals(main.getString(R.string.editAddress), book.txtTitlePage.getText().toString());
        send(book, "تهران، خیابان انقلاب، پلاک دوازده", "7414100002", "02188000002", null);
        waitFor("edited row", () -> texts(book.rcAddress).contains("تهران، خیابان انقلاب، پلاک دوازده"));
        assertEquals("7414100002", ShopServer.addresses(PHONE).getJSONObject(1).getString("zip_code"));

        // make it the default by tapping it
        book.rcAddress.getChildAt(1).performClick();
        dialog().findViewById(R.id.txtDefaultAddress).performClick();
        waitFor("new default on the server", () -> ShopServer.addresses(PHONE).optJSONObject(1).optString("is_default").equals("1"));
        waitFor("default badge moved", () -> book.rcAddress.getChildAt(1).findViewById(R.id.txtDefaultAddress).getVisibility() == View.VISIBLE
                && book.rcAddress.getChildAt(0).findViewById(R.id.txtDefaultAddress).getVisibility() == View.GONE);

        // delete the first one
        book.rcAddress.getChildAt(0).findViewById(R.id.txtOptions).performClick();
        dialog().findViewById(R.id.txtDeleteAddress).performClick();
        rows(book, 1);
        assertEquals(1, ShopServer.addresses(PHONE).length());
        assertTrue(texts(book.rcAddress).contains("تهران، خیابان انقلاب، پلاک دوازده"));

        book.imgBack.performClick();
        waitFor("back to Profile", () -> shown(main) instanceof ProfileFragment);
        // turning the device re-creates the app's page, with the address book among the saved pages
        followed.recreate();
        MainActivity again = (MainActivity) followed.get();
        again.findViewById(R.id.lnAccount).performClick();
        waitFor("Profile after the turn", () -> shown(again) instanceof ProfileFragment);
    }

    @Test
    public void fromServicesAndFromCheckoutTheBookReturnsWhereItCameFrom() throws Exception {
        logIn();
        MainActivity main = startApp();
        waitFor("home items", () -> texts(main.findViewById(R.id.lnPageTwo)).contains("خدمات"));
        main.findViewById(R.id.lnPageTwo).performClick();
        waitFor("Services", () -> shown(main) instanceof ServicesFragment);
        main.findViewById(R.id.lnEditOrAddAddress).performClick();
        waitFor("address book", () -> shown(main) instanceof AddressFragment);
        AddressFragment book = (AddressFragment) shown(main);
        rows(book, 1);
        assertEquals(View.GONE, book.btnContinuePurchase.getVisibility());
        book.imgBack.performClick();
        waitFor("back to Services", () -> shown(main) instanceof ServicesFragment);

        post("updateBasket", "type=1&shop_product_id=1002&shop_product_meta_id=null");
        main.findViewById(R.id.lnBasket).performClick();
        waitFor("Cart", () -> shown(main) instanceof CartFragment);
        CartFragment cart = (CartFragment) shown(main);
        waitFor("the cart's row", () -> cart.cartRecycler.getChildCount() == 1);
        cart.continueButton.performClick();
        PurchasingProcessActivity buy = follow(PurchasingProcessActivity.class);
        waitFor("checkout's address", () -> PurchaseLevelOneFragment.instance != null && buy.findViewById(R.id.lnEditOrAddAddress) != null);
        buy.findViewById(R.id.lnEditOrAddAddress).performClick();
        waitFor("address book from checkout", () -> shown(main) instanceof AddressFragment && shown(main) != book);
        AddressFragment fromCheckout = (AddressFragment) shown(main);
        assertTrue(buy.isFinishing());
        assertEquals(View.VISIBLE, fromCheckout.btnContinuePurchase.getVisibility());
        fromCheckout.btnContinuePurchase.performClick();
        waitFor("back to Cart", () -> shown(main) instanceof CartFragment);
    }

}
