package app.api;

import android.os.Handler;
import android.os.Looper;

import app.util.kotlin.Checks;

import toast.Toaster;

import errors.ApiError;

import logging.Logger;

import listeners.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.ApiRequest;

import app.ui2.HomeFragment;

public final class BannerFetchCallback implements ResponseCallback {
    public final boolean retryOnError;
    public final String page;

    public BannerFetchCallback(String page, boolean retryOnError) {
        this.retryOnError = retryOnError;
        this.page = page;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Checks.checkNotNullParameter(response, "response");
        try {
            Logger.log(Checks.concat(response, "getBanner ==> "));
            if (!response.getBoolean("error")) {
                JSONArray sliders = response.getJSONArray("data");
                int i = 0;
                int len = sliders.length();
                while (i < len) {
                    int n = i;
                    i++;
                    JSONObject objData = sliders.getJSONObject(n);
                    HomeFragment.InstanceHolder.getInstance().setBannerSlot(objData.getString("type"),objData.getString("link"),objData.getString("link_type"),objData.getString("picture"));
                }
                new Handler(Looper.getMainLooper()).postDelayed(new HideProgressRunnable(), 1500L);
            }
        } catch (Exception ex) {
            Logger.log(Checks.concat(ex, "getBanner ==> catch => "));
            new Handler(Looper.getMainLooper()).postDelayed(new MainRefreshDelayedTask(), 1500L);
        }
    }

    @Override
    public final void onError(ApiError error) {
        Checks.checkNotNullParameter(error, "error");
        if (retryOnError) {
            // Retry the request once before reporting the error
            String page = this.page;
            Checks.checkNotNullParameter(page, "page");
            ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder<>(ApiEndpoints.banner);
            requestBuilder.requestType = 2;
            new ApiRequest<>(requestBuilder).execute(new BannerFetchCallback(page, false));
        } else {
            Logger.log(Checks.concat(error, "getBanner ==> Error => "));
            Toaster.show(Messages.MessageKey.requestFailed);
            new Handler(Looper.getMainLooper()).postDelayed(new MainRefreshOnErrorTask(), 1500L);
        }
    }
}
