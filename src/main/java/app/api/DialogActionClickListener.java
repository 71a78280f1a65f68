/*
 * Click handler for a popup's action. It routes on the popup item's type string, "0" through "8",
 * to open a link, a category, a shop, a product list, services, installments, the FAQ or a product
 * detail screen, then dismisses the dialog. Actions that swap a fragment inside the main activity
 * first mark the current tab and App.lastStatus as a home sub-page, except the category case.
 * Types "5" and "6" need a logged-in session and otherwise show the login dialog.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

import com.norvara.MainActivity;
import com.norvara.config.App;
import com.norvara.view.activities.DetailProductActivity;

import app.ui.DataPopup;

import app.ui2.CategoriesFragment;
import app.ui2.InstallmentFragment;
import app.ui2.FaqFragment;
import app.ui2.ProductsFragment;
import app.ui2.ServicesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
    public final DataPopup item;
    public final String currentPage;
    public final Dialog dialog;

    public DialogActionClickListener(DataPopup item, String currentPage, Dialog dialog) {
        this.item = item;
        this.currentPage = currentPage;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DataPopup item = this.item;
        String currentPage = this.currentPage;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(item, "$data");
        Intrinsics.checkNotNullParameter(currentPage, "$currentPage");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        String type = item.type;
        DataPopup obj2 = item;
        String from = currentPage;
        String sharedText = item.link;
        // The type must be non-null, because switching on a null String throws. An unknown type
        // matches no case and only dismisses the dialog.
        switch (type) {
            case "0":
                // Type "0" can do both: open the link when it is non-empty, and open the category
                // when one is set and the popup came from the main activity. A category of "" or
                // the text "null" is skipped.
                if (!Intrinsics.areEqual(obj2.link, "")) {
                    App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), obj2.link);
                }
                if (!Intrinsics.areEqual(obj2.categoryID, "") && !Intrinsics.areEqual(obj2.categoryID, "null")&& Intrinsics.areEqual(from, "MAIN_ACTIVITY")) {
                    MainActivity.Companion.getInstance().replaceFragment(new CategoriesFragment(obj2.categoryID), "");
                    }
                break;
            case "1":
                ApiRequests.getShopDetail("MAIN_ACTIVITY", obj2.link, 0, 28);
                break;
            case "2":
                String string = sharedText;
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                // Type "2" passes the link as the first ProductsFragment argument and type "3" as
                // the fourth; every other argument is empty or false.
                MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment(string, "", "", "", false, "", "", "", "", false, ""), "HOME");
                break;
            case "3":
                String string2 = sharedText;
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                MainActivity.Companion.getInstance().replaceFragment(new ProductsFragment("", "", "", string2, false, "", "", "", "", false, ""), "HOME");
                break;
            case "4":
                App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), sharedText);
                break;
            case "5":
                // Without a login, the login dialog is shown and the popup is still dismissed
                // below.
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                } else {
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage"; 
                    MainActivity.Companion.getInstance().replaceFragment(new ServicesFragment(), "");
                }
                break;
            case "6":
                if (!SessionStore.getLogin()) {
                    AppUtils.showLoginDialog(null, "HOME_FRAGMENT");
                } else {
                    MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                    App.lastStatus = "HomeFragmentSubPage";
                    MainActivity.Companion.getInstance().replaceFragment(new InstallmentFragment(), "");
                }
                break;
            case "7":
                MainActivity.Companion.getInstance().currentTab = "HOME_SUB_PAGE";
                App.lastStatus = "HomeFragmentSubPage";
                MainActivity.Companion.getInstance().replaceFragment(new FaqFragment(), "");
                break;
            case "8":
                // Type "8" treats the link as a product ID and passes it as the "ID" extra of the
                // detail screen.
                App.AppHelpers.getCurrentActivity().startActivity(App.AppHelpers.getCurrentActivity()
                        .createIntent(new DetailProductActivity()).putExtra("ID", sharedText));
                break;
        }
        
        // Reached after every case, but an exception thrown inside a case skips it and leaves the
        // dialog open.
        dialog.dismiss();
    }
}
