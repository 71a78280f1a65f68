/*
 * Fills the home screen's page items from the server's reply. On success the shared
 * HomeFragment.pageItems list is emptied and rebuilt from the data array in order, and each entry
 * is bound into the fragment as it is added. A network failure rebuilds the same request once,
 * with a fresh handler whose retry flag is off.
 */
package app.api;

import logging.Logger;
import app.ui.HomeItem;
import app.toast.Toaster;
import app.ui2.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class HomeItemHandler implements JSONObjectRequestListener {

    public final boolean retryOnError;

    /** get home item handler */
    public HomeItemHandler(boolean retryOnError) {
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getHomeItem ==> " + response);
            if (!response.getBoolean("error")) {
                // The list is cleared only after the error flag reads false, so a rejected reply
                // leaves the previous items in place.
                HomeFragment.pageItems.clear();
                JSONArray dataArray = response.getJSONArray("data");

                for (int i = 0, count = dataArray.length(); i < count; i++) {
                    final JSONObject objData = dataArray.getJSONObject(i);
                    final HomeItem item = new HomeItem(0);
                    item.title = objData.getString("title");
                    item.position = objData.getString("position");
                    item.picture = objData.getString("picture");
                    item.linkType = objData.getString("link_type");
                    item.link = objData.getString("link");

                    HomeFragment.pageItems.add(item);
                    // The position field is read twice: as a string for the item and as an int
                    // here. A value such as "3" yields 3, while a non-numeric one throws, is
                    // logged by the catch and ends the loop with the earlier items kept.
                    HomeFragment.Companion.getInstance().bindPageItem(i, objData.getInt("position"));
                }
            }
        } catch (Exception e) {
            Logger.log("getHomeItem ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        /** retry once; the retry does not retry again */
        if (retryOnError) {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.homeItemUrl);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new HomeItemHandler(false));
        } else {
            Logger.log("getHomeItem ==> Error => " + error);
            Toaster.show(Messages.current.networkError);
        }
    }
}
