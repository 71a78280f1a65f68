/*
 * Handles the JSON reply to the banner request. On a successful reply, each entry of the "data"
 * array is handed to the home fragment as a banner slot, and a HideProgressRunnable is posted to
 * the main looper 1.5 seconds later. Parsing failures and final network errors also post a delayed
 * task that hides the main activity's progress indicator. A failed request is retried once,
 * because the retry gets a new callback whose retry flag is false.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import app.toast.Toaster;

import com.androidnetworking.error.ANError;

import logging.Logger;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import com.androidnetworking.common.ANRequest;

import app.ui2.HomeFragment;

public final class BannerFetchCallback implements JSONObjectRequestListener {
    /**
     * When true, the first network error starts one more request. Its callback gets false, so a
     * second error is reported instead of retried.
     */
    public final boolean retryOnError;
    /**
     * Only carried into the retry callback; the request itself is built without it.
     */
    public final String page;

    public BannerFetchCallback(String page, boolean retryOnError) {
        this.retryOnError = retryOnError;
        this.page = page;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getBanner ==> ", response));
            if (!response.getBoolean("error")) {
                JSONArray sliders = response.getJSONArray("data");
                int i = 0;
                int len = sliders.length();
                while (i < len) {
                    int n = i;
                    i++;
                    JSONObject objData = sliders.getJSONObject(n);
                    // Each entry must hold type, link, link_type and picture as strings. A missing
                    // key throws into the catch below, and the slots already set by earlier
                    // entries stay applied.
                    HomeFragment.Companion.getInstance().setBannerSlot(objData.getString("type"),objData.getString("link"),objData.getString("link_type"),objData.getString("picture"));
                }
                new Handler(Looper.getMainLooper()).postDelayed(new HideProgressRunnable(), 1500L);
            }
        } catch (Exception ex) {
            Logger.log(Intrinsics.stringPlus("getBanner ==> catch => ", ex));
            // The progress indicator is hidden 1.5 s later even though the reply could not be
            // read.
            new Handler(Looper.getMainLooper()).postDelayed(new MainRefreshDelayedTask(), 1500L);
        }
    }

    @Override
    public final void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the request once before reporting the error
            String page = this.page;
            Intrinsics.checkNotNullParameter(page, "page");
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.banner);
            requestBuilder.method = 2;
            new ANRequest<>(requestBuilder).getAsJSONObject(new BannerFetchCallback(page, false));
        } else {
            Logger.log(Intrinsics.stringPlus("getBanner ==> Error => ", error));
            Toaster.show(Messages.MessageKey.requestFailed);
            new Handler(Looper.getMainLooper()).postDelayed(new MainRefreshOnErrorTask(), 1500L);
        }
    }
}
