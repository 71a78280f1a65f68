/*
 * Handles the update-check reply. If data carries a version_code above 79, it shows an update
 * dialog built from the data fields and stops there; otherwise it continues with
 * ApiRequests.getSetting. A parsing failure, or a network failure with retrying off, shows the
 * connection dialog on the splash activity. A network failure with retrying on builds a POST to
 * ApiEndpoints.updateUrl itself and sends it once more with retrying off.
 */
package app.api;

import com.norvara.view.activities.SplashActivity;

import logging.Logger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.text.StringsKt;
import com.androidnetworking.error.ANError;

public final class UpdateCheckHandler implements JSONObjectRequestListener {
    public final String typeWork;
    public final boolean retryOnFail;

    public UpdateCheckHandler(String typeWork, boolean retryOnFail) {
        this.typeWork = typeWork;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getUpdate ==> ", response));

            // Without a data object the reply counts as having no update and falls through to
            // getSetting.
            if (response.has("data")) {
                JSONObject objData = response.getJSONObject("data");

                // The server offers a newer build than this one (79)
                if (objData.getInt("version_code") > 79) {

                    String title = objData.getString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "objData.getString(\"title\")");
                    String description = objData.getString("description");
                    Intrinsics.checkNotNullExpressionValue(description, "objData.getString(\"description\")");
                    // Removes literal backslash-r sequences and turns literal backslash-n
                    // sequences into real line breaks. For example, the text Fixes\r\nSpeed
                    // becomes "Fixes", a newline, then "Speed".
                    String cleanedDescription = StringsKt.replace(
                            StringsKt.replace(description, "\\r", "", false),
                            "\\n", "\n", false
                    );

                    String versionName = objData.getString("version_name");
                    Intrinsics.checkNotNullExpressionValue(versionName, "objData.getString(\"version_name\")");
                    String fileUrl = objData.getString("file");
                    Intrinsics.checkNotNullExpressionValue(fileUrl, "objData.getString(\"file\")");
                    // Only exactly 1 makes the update required; any other number makes it
                    // optional.
                    boolean required = objData.getInt("required") == 1;

                    AppUtils.showUpdateDialog(typeWork, title, cleanedDescription, versionName, fileUrl, required);
                    // Returning here skips getSetting, so settings are only requested when no
                    // newer build is offered.
                    return;
                }
            }

            ApiRequests.getSetting(typeWork, true);
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getUpdate ==> catch => ", e));
            SplashActivity splashActivity = SplashActivity.InstanceHolder.getInstance();
            AppUtils.showConnectionDialog(splashActivity);
        }
    }
    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retryOnFail) {
            // Ask for the update once more, without a further retry
            String typeWork = this.typeWork;
            Intrinsics.checkNotNullParameter(typeWork, "typeWork");
            String url = ApiEndpoints.updateUrl;
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(url);
            // The version is sent as the string "79", the same number the reply is compared
            // against in onResponse.
            builder.params.put("version_code", "79");
            builder.params.put("type", "1");
            builder.method = 2;
            // The new handler gets false, so a failure of this second request goes to the else
            // branch and shows the connection dialog.
            new ANRequest<>(builder).getAsJSONObject(new UpdateCheckHandler(typeWork, false));
        } else {
            Logger.log(Intrinsics.stringPlus("getUpdate ==> Error => ", error));
            SplashActivity splashActivity = SplashActivity.InstanceHolder.getInstance();
            AppUtils.showConnectionDialog(splashActivity);
        }
    }
}
