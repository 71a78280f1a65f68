/*
 * Fetches the user's reminders and sends a notification update, each as a POST carrying the stored
 * phone number and password. getNotifications rebuilds the shared ReminderFragment.reminders list
 * from the reply's data array, normalizing line breaks in each message, then asks the fragment to
 * redraw. updateNotifications only logs the reply. Both resend once with retry false on a network
 * error, and then show a connection-error toast.
 */
package app.api;

import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.json.JsonHelper;
import com.androidnetworking.common.ANRequest;
import app.toast.Toaster;
import app.ui.ReminderData;
import app.ui2.ReminderFragment;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationApi {
public static void getNotifications(final boolean retry) {
    String url = ApiEndpoints.NOTIFICATION_GET;
    ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(url);
    // With no stored phone number, the key is an empty string.
    String mobileKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
    String phone = SessionStore.getPhoneNumber();
    // The password goes under the key password only when validateAndPut returns false for the
    // phone entry; otherwise it is put under an empty key.
    String passwordKey = !JsonHelper.validateAndPut(builder.params, mobileKey, phone, "") ? "password" : "";
    String password = SessionStore.getPassword();
    builder.params.put(passwordKey, password);
    builder.method = 2;
    new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
        @Override
        public final void onResponse(JSONObject response) {
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                Logger.log(Intrinsics.stringPlus("getNotification ==> ", response));
                if (!response.getBoolean("error")) {
                    // Cleared only when error is false, so a server error keeps the old list. A
                    // parse failure partway through leaves only the entries read so far.
                    ReminderFragment.reminders.clear();
                    JSONArray jsonArray = response.getJSONArray("data");
                    int length = jsonArray.length();
                    int i2 = 0;
                    while (i2 < length) {
                        int nextIndex = i2 + 1;
                        JSONObject jsonObject = jsonArray.getJSONObject(i2);
                        ReminderData reminder = new ReminderData(0);
                        String picture = jsonObject.getString("picture");
                        Intrinsics.checkNotNullExpressionValue(picture, "objData.getString(\"picture\")");
                        reminder.picture = picture;
                        String title = jsonObject.getString("title");
                        Intrinsics.checkNotNullExpressionValue(title, "objData.getString(\"title\")");
                        reminder.title = title;
                        String message = jsonObject.getString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "objData.getString(\"message\")");
                        // Turn CR and escaped line breaks into plain newlines.
                        reminder.message = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(message, "\n\r", "\n", false), "\r\n", "\n", false), "\r", "\n", false), "\\r\\n", "\n", false), "\\r", "\n", false), "\\n", "\n", false);
                        String time = jsonObject.getString("time");
                        Intrinsics.checkNotNullExpressionValue(time, "objData.getString(\"time\")");
                        reminder.time = time;
                        // Entries keep the server's order; the list is only read by the fragment
                        // after the loop ends.
                        ReminderFragment.reminders.add(reminder);
                        i2 = nextIndex;
                    }
                    ReminderFragment reminderFragment = ReminderFragment.instance;
                    // If the fragment has never been created, the throw below is caught by the
                    // catch and only logged, so the list is filled but not shown.
                    if (reminderFragment != null) {
                        reminderFragment.setupReminderList();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Logger.log(Intrinsics.stringPlus("getNotification ==> catch => ", e));
            }
        }

        @Override
        public final void onError(ANError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            if (retry) {
                // A second failure goes to the toast branch, so each call makes at most two
                // attempts.
                NotificationApi.getNotifications(false);
            } else {
                Logger.log(Intrinsics.stringPlus("getNotification ==> Error => ", error));
                Toaster.show(Messages.MessageKey.connectionError);
            }
        }
    });
}

    public static void updateNotifications(final boolean retry) {
        String url = ApiEndpoints.NOTIFICATION_UPDATE;
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(url);
        String mobileKey = !Intrinsics.areEqual(SessionStore.getPhoneNumber(), "") ? "mobile_number" : "";
        String phone = SessionStore.getPhoneNumber();
        String passwordKey = !JsonHelper.validateAndPut(builder.params, mobileKey, phone, "") ? "password" : "";
        String password = SessionStore.getPassword();
        builder.params.put(passwordKey, password);
        builder.method = 2;
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public final void onError(ANError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                if (retry) {
                    NotificationApi.updateNotifications(false);
                } else {
                    Logger.log(Intrinsics.stringPlus("updateNotification ==> Error => ", error));
                    Toaster.show(Messages.MessageKey.connectionError);
                }
            }

            @Override
            public final void onResponse(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // The reply's content, including its error flag, is not checked; it is only
                    // logged.
                    Logger.log(Intrinsics.stringPlus("updateNotification ==> ", response));
                } catch (Exception e) {
                    Logger.log(Intrinsics.stringPlus("updateNotification ==> catch => ", e));
                }
            }
        });
    }
}
