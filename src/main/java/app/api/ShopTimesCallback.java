/*
 * Builds the delivery day and time-slot choices for one shop group in
 * PurchasingProcessActivity.shopGroups, picked by index, from a "data" array with one entry per
 * time slot. Slots are grouped by "day" into ShopDaysData entries, and each date text is added at
 * most once. When fastSend is "1", an extra fast-send entry is appended after the regular days.
 * The group's list is cleared only on a non-error reply, so an error reply leaves the earlier
 * choices in place. A network error calls BasketApi.loadFastSend again with retry off, or toasts a
 * failure.
 */
package app.api;

import app.ui.DataShopTimes;
import app.ui.ShopDaysData;

import com.norvara.R;
import com.norvara.config.App;
import com.norvara.view.activities.PurchasingProcessActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import app.toast.Toaster;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShopTimesCallback implements JSONObjectRequestListener {
    public final int index;
    public final boolean canRetry;
    public final String fastSend;
    public final String storeId;

    public ShopTimesCallback(int index, String fastSend, String storeId, boolean canRetry) {
        this.index = index;
        this.fastSend = fastSend;
        this.storeId = storeId;
        this.canRetry = canRetry;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Logger.log("getShopTimes ==> " + response + "");

            // When "error" is true, nothing is changed and nothing is shown to the user.
            if (!response.getBoolean("error")) {
                JSONArray objDataArr = response.getJSONArray("data");
                // Clearing first keeps repeated loads for the same group from stacking up. An
                // exception partway through leaves the list partly filled.
                PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.clear();

                Logger.log("AAA ==> fastSend ==> " + fastSend);
                ShopDaysData fastSendShopDate = new ShopDaysData(null);
                // Only the first slot's id and times feed the fast-send entry. With an empty array
                // the entry keeps its constructor defaults but is still appended below.
                if (Intrinsics.areEqual(fastSend, "1") && objDataArr.length() > 0) {
                    JSONObject objData = objDataArr.getJSONObject(0);
                    // id and day are set to "-1" instead of values from the reply, the titles come
                    // from string resources, and shopTimeID holds the store ID.
                    fastSendShopDate.id = "-1";
                    fastSendShopDate.day = "-1";
                    fastSendShopDate.dayTitle = App.AppHelpers.getAppContext().getString(R.string.sendWithoutDot);
                    fastSendShopDate.dateTitle = App.AppHelpers.getAppContext().getString(R.string.fast);
                    fastSendShopDate.fastSend = "1";
                    fastSendShopDate.shopTimeID = storeId;

                    if (Intrinsics.areEqual(objData.getString("day"), objData.getString("day"))) {
                        DataShopTimes objDataShopTimes = new DataShopTimes(0);

                        objDataShopTimes.shopTimeID = objData.getString("id");
                        objDataShopTimes.startTime = objData.getString("start_time");
                        objDataShopTimes.endTime = objData.getString("end_time");
                        objDataShopTimes.fastSend = "1";

                        fastSendShopDate.dataTime.add(objDataShopTimes);
                    }
                }

                // Example: slots A (day 2), B (day 2) and C (day 3) give a day-2 entry holding A
                // and B and a day-3 entry holding C. The pass for B builds day 2 again, and the
                // checks below drop that copy.
                for (int i = 0; i < objDataArr.length(); i++) {
                    JSONObject objData = objDataArr.getJSONObject(i);

                    ShopDaysData shopDaysTimesData = new ShopDaysData(null);
                    shopDaysTimesData.id = objData.getString("id");
                    shopDaysTimesData.day = objData.getString("day");
                    shopDaysTimesData.dayTitle = objData.getString("day_txt");
                    shopDaysTimesData.dateTitle = objData.getString("date_txt");
                    shopDaysTimesData.fastSend = "0";
                    shopDaysTimesData.shopTimeID = storeId;
                    shopDaysTimesData.dataTime.clear();

                    // Collect every time slot that belongs to the same day
                    for (int j = 0; j < objDataArr.length(); j++) {
                        JSONObject objCheck = objDataArr.getJSONObject(j);

                        if (Intrinsics.areEqual(objData.getString("day"), objCheck.getString("day"))) {
                            DataShopTimes objDataShopTimes = new DataShopTimes(0);

                            objDataShopTimes.shopTimeID = objCheck.getString("id");
                            objDataShopTimes.startTime = objCheck.getString("start_time");
                            objDataShopTimes.endTime = objCheck.getString("end_time");
                            objDataShopTimes.fastSend = "0";

                            // Duplicates are skipped only as far as DataShopTimes.equals treats
                            // two slots as equal.
                            if (!shopDaysTimesData.dataTime.contains(objDataShopTimes))
                                shopDaysTimesData.dataTime.add(objDataShopTimes);
                        }
                    }

                    // Add the day only once per date
                    if (!PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.contains(shopDaysTimesData)) {
                        // Besides the equals-based contains check, any existing entry with the
                        // same dateTitle blocks the add. So if two different day values share one
                        // date_txt, only the first is kept.
                        boolean addShopDate = true;
                        for (int l = 0; l < PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.size(); l++) {
                            if (Intrinsics.areEqual(PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.get(l).dateTitle, objData.getString("date_txt"))) {
                                addShopDate = false;
                                break;
                            }
                        }
                        if (addShopDate)
                            PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.add(shopDaysTimesData);
                    }
                }

                // The fast-send choice is appended last, after every regular day, even when the
                // reply's array was empty.
                if (Intrinsics.areEqual(fastSend, "1"))
                    PurchasingProcessActivity.shopGroups.get(index).shopTimeDays.add(fastSendShopDate);
            }
        } catch (Exception e) {
            Logger.log("getShopTimes ==> catch => " + e + "");
        }
    }

    @Override
    public void onError(ANError error) {
        // The retry passes the stored index, store ID and fastSend value, with false as the last
        // argument.
        if (canRetry)
            BasketApi.loadFastSend(index, storeId, fastSend, false);
        else {
            Logger.log("getShopTimes ==> Error => " + error + "");
            Toaster.show(Messages.MessageKey.requestFailed);
        }
    }
}
