/*
 * Click listener that opens a fixed link with the app helper. It passes whatever activity is
 * current at click time, not the one that created the listener.
 */
package app.api;

import android.view.View;

import com.norvara.config.App;

import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final String link;

    public LinkClickListener(String link) {
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        String link = this.link;
        Intrinsics.checkNotNullParameter(link, "$link");
        AppSettings appSettings = App.appState;
        App.AppHelpers.openUrl(App.AppHelpers.getCurrentActivity(), link);
    }
}
