package app.api;

import logging.Logger;
import app.ui.HomeItem;
import toast.Toaster;
import app.ui2.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the home item response and fills HomeFragment.pageItems from it.
 */
public final class HomeItemHandler implements d1.c_2 {

    public final boolean retryOnError;

    /** get home item handler */
    public HomeItemHandler(boolean retryOnError) {
        this.retryOnError = retryOnError;
    }

    @Override
    public final void a(JSONObject response) {
        try {
            Logger.log("getHomeItem ==> " + response);
            if (!response.getBoolean("error")) {
                // The items are cleared only on success, so an error response keeps the old items.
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
                    // Here "position" must parse as an int, though it is stored as a string above.
                    // If it does not parse, the loop stops and the items already added stay.
                    HomeFragment.Companion.getInstance().bindPageItem(i, objData.getInt("position"));
                }
            }
        } catch (Exception e) {
            Logger.log("getHomeItem ==> catch => " + e);
        }
    }

    @Override
    public final void b(b1.a_2 error) {
        /** retry once; the retry does not retry again */
        if (retryOnError) {
            z0.c_2.d_2 builder = new z0.c_2.d_2<>(ApiEndpoints.homeItemUrl);
            builder.a = 2;
            // The retry uses a handler with retryOnError false, so a second failure shows the
            // error.
            new z0.c_2<>(builder).d(new HomeItemHandler(false));
        } else {
            Logger.log("getHomeItem ==> Error => " + error);
            Toaster.show(Messages.current.networkError);
        }
    }
}
