package app.api;

import app.log.Logger;
import app.callback.ResponseCallback;
import app.error.ApiError;
import app.json.JsonHelper;
import app.request.ApiRequest;
import app.toast.Toaster;
import app.ui.ReminderData;
import app.ui2.ReminderFragment;
import app.source.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the two notification endpoints. On a failed request each call sends itself once more with
 * retry cleared, so a request is tried at most twice before the connection-error toast appears.
 */
public final class NotificationApi {
public static void getNotifications(final boolean retry) {
    String url = ApiEndpoints.NOTIFICATION_GET;
    ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(url);
    String mobileKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
    String phone = SessionStore.getPhoneNumber();
    String passwordKey = !JsonHelper.addIfNotEmpty(builder.params, mobileKey, phone, "") ? "password" : "";
    String password = SessionStore.getPassword();
    // passwordKey is either "password" or the empty string, so the stored password is always sent
    // under one of those two keys.
    builder.params.put(passwordKey, password);
    builder.method = 2;
    new ApiRequest<>(builder).send(new ResponseCallback() {
        @Override
        public final void onResponse(JSONObject response) {
            g8.e_2.e(response, "response");
            try {
                Logger.log(g8.e_2.i(response, "getNotification ==> "));
                if (!response.getBoolean("error")) {
                    // The list is cleared only when the server reports no error. If an entry fails
                    // to parse partway through, the catch below leaves the list holding just the
                    // entries read before it.
                    ReminderFragment.reminders.clear();
                    JSONArray jsonArray = response.getJSONArray("data");
                    int length = jsonArray.length();
                    int i2 = 0;
                    while (i2 < length) {
                        int nextIndex = i2 + 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(i2);
                        ReminderData reminder = new ReminderData(0);
                        String picture = jsonObject.getString("picture");
                        g8.e_2.d(picture, "objData.getString(\"picture\")");
                        reminder.picture = picture;
                        String title = jsonObject.getString("title");
                        g8.e_2.d(title, "objData.getString(\"title\")");
                        reminder.title = title;
                        String message = jsonObject.getString("message");
                        g8.e_2.d(message, "objData.getString(\"message\")");
                        // Turn CR and escaped line breaks into plain newlines.
                        reminder.message = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(message, "\n\r", "\n"), "\n", "\n"), "\r", "\n"), "\\r\\n", "\n"), "\\r", "\n"), "\\n", "\n");
                        // Every entry must carry picture, title, message and time. A missing field
                        // throws JSONException and ends the loop.
                        String time = jsonObject.getString("time");
                        g8.e_2.d(time, "objData.getString(\"time\")");
                        reminder.time = time;
                        ReminderFragment.reminders.add(reminder);
                        i2 = nextIndex;
                    }
                    ReminderFragment reminderFragment = ReminderFragment.instance;
                    // With no fragment instance, the list is filled but nothing is redrawn. The
                    // thrown NullPointerException is caught and logged below.
                    if (reminderFragment != null) {
                        reminderFragment.setupReminderList();
                    } else {
                        g8.e_2.j("instance");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Logger.log(g8.e_2.i(e, "getNotification ==> catch => "));
            }
        }

        @Override
        public final void onError(ApiError error) {
            g8.e_2.e(error, "error");
            // Retrying passes false, so a second failure falls through to the log and toast
            // branch.
            if (retry) {
                NotificationApi.getNotifications(false);
            } else {
                Logger.log(g8.e_2.i(error, "getNotification ==> Error => "));
                Toaster.show(Messages.MessageKey.connectionError);
            }
        }
    });
}

    /**
     * The response is only logged; nothing in the app state changes on success.
     */
    public static void updateNotifications(final boolean retry) {
        String url = ApiEndpoints.NOTIFICATION_UPDATE;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(url);
        String mobileKey = !g8.e_2.a(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phone = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.addIfNotEmpty(builder.params, mobileKey, phone, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ApiRequest<>(builder).send(new ResponseCallback() {
            @Override
            public final void onError(ApiError error) {
                g8.e_2.e(error, "error");
                if (retry) {
                    NotificationApi.updateNotifications(false);
                } else {
                    Logger.log(g8.e_2.i(error, "updateNotification ==> Error => "));
                    Toaster.show(Messages.MessageKey.connectionError);
                }
            }

            @Override
            public final void onResponse(JSONObject response) {
                g8.e_2.e(response, "response");
                try {
                    Logger.log(g8.e_2.i(response, "updateNotification ==> "));
                } catch (Exception e) {
                    Logger.log(g8.e_2.i(e, "updateNotification ==> catch => "));
                }
            }
        });
    }
}
