/*
 * Opens an order's invoice page through App.AppHelpers.openUrl. The URL path is built from three
 * parts separated by slashes: the order id at the stored position, then the session phone number,
 * then the password, each Base64-encoded.
 */
package app.ui;

import android.view.View;

import app.api.SessionStore;
import app.settings.AppSettings;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.norvara.config.App;

public final class FactorClickListener implements View.OnClickListener {

    public final OrderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        final OrderAdapter adapter = this.adapter;
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");

        final AppSettings appSettings = App.appState;
        // Encoded credentials are placed in the URL path, so line breaks are stripped
        String encodedPhone = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPhoneNumber()), "\n", "", false);
        // Uses the same encoding as the phone number. Both values are read from SessionStore at
        // click time, not when the row was bound.
        String encodedPassword = StringsKt.replace(App.AppHelpers.encodeBase64(SessionStore.getPassword()), "\n", "", false);

        // The path order is order id, phone, then password. The position must still index
        // adapter.items when the click arrives.
        App.AppHelpers.openUrl(
                App.Companion.getCurrentActivity(),
                new StringBuilder("https://shop.example/api/showFactor/")
                        .append(adapter.items.get(position).id)
                        .append('/')
                        .append(encodedPhone)
                        .append('/')
                        .append(encodedPassword)
                        .toString());
    }

    public FactorClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
