package app.api;

import com.norvara.view.activities.SplashActivity;

import app.log.Logger;

import org.json.JSONObject;

public final class UpdateCheckHandler implements d1.c_2 {
    public final String typeWork;
    public final boolean retryOnFail;

    public UpdateCheckHandler(String typeWork, boolean retryOnFail) {
        this.typeWork = typeWork;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public void a(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "getUpdate ==> "));

            if (response.has("data")) {
                JSONObject objData = response.getJSONObject("data");

                // The server offers a newer build than this one (79)
                if (objData.getInt("version_code") > 79) {

                    String title = objData.getString("title");
                    g8.e_2.d(title, "objData.getString(\"title\")");
                    String description = objData.getString("description");
                    g8.e_2.d(description, "objData.getString(\"description\")");
                    String cleanedDescription = m8.g_2.i(
                            m8.g_2.i(description, "\\r", ""),
                            "\\n", "\n"
                    );

                    String versionName = objData.getString("version_name");
                    g8.e_2.d(versionName, "objData.getString(\"version_name\")");
                    String fileUrl = objData.getString("file");
                    g8.e_2.d(fileUrl, "objData.getString(\"file\")");
                    boolean required = objData.getInt("required") == 1;

                    DialogHelper.showUpdateDialog(typeWork, title, cleanedDescription, versionName, fileUrl, required);
                    return;
                }
            }

            ApiRequests.getSetting(typeWork, true);
        } catch (Exception e) {
            Logger.log(g8.e_2.i(e, "getUpdate ==> catch => "));
            SplashActivity splashActivity = SplashActivity.InstanceHolder.getInstance();
            DialogHelper.showConnectionDialog(splashActivity);
        }
    }
    @Override
    public void b(b1.a_2 error) {
        g8.e_2.e(error, "error");
        if (retryOnFail) {
            // Ask for the update once more, without a further retry
            String typeWork = this.typeWork;
            g8.e_2.e(typeWork, "typeWork");
            String url = ApiUrls.updateUrl;
            z0.c_2.d_2 builder = new z0.c_2.d_2<>(url);
            builder.e.put("version_code", "79");
            builder.e.put("type", "1");
            builder.a = 2;
            new z0.c_2<>(builder).d(new UpdateCheckHandler(typeWork, false));
        } else {
            Logger.log(g8.e_2.i(error, "getUpdate ==> Error => "));
            SplashActivity splashActivity = SplashActivity.InstanceHolder.getInstance();
            DialogHelper.showConnectionDialog(splashActivity);
        }
    }
}
