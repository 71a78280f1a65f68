/*
 * Opens the login dialog, tagged "DETAIL_PRODUCT_ACTIVITY", only when SessionStore reports no
 * login; otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import app.api.AppUtils;
import app.api.SessionStore;

public final class ProductDetailClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (!SessionStore.getLogin()) {
            AppUtils.showLoginDialog(null, "DETAIL_PRODUCT_ACTIVITY");
        }
    }
}
