/*
 * Fills ContactUsFragment's static departments list from the server's department list, giving each
 * entry only its id and title. A server-side error shows the server's message. A network failure
 * is retried once by a fresh POST whose callback has retry false, so a second failure shows a
 * connection-error toast.
 */
package app.api;

import app.ui.DepartmentData;

import app.ui2.ContactUsFragment;

import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.ANRequest;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for departments list.
 */
public final class DepartmentListCallback implements JSONObjectRequestListener {
    public final boolean retry;

    public DepartmentListCallback(boolean retry) {
        this.retry = retry;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getDepartmentList ==> ", response));
            if (!response.getBoolean("error")) {
                // Cleared only on a successful reply; if an entry throws partway through, the list
                // keeps the entries added before it.
                ContactUsFragment.departments.clear();
                JSONArray jsonArrData = response.getJSONArray("data");

                int n = jsonArrData.length();
                for (int i = 0; i < n; ++i) {
                    final JSONObject objData = jsonArrData.getJSONObject(i);
                    DepartmentData departmentData = new DepartmentData(0);
                    departmentData.id = objData.getString("id");
                    departmentData.title = objData.getString("title");
                    ContactUsFragment.departments.add(departmentData);
                }
            } else {
                // Error replies must carry msg; if it is missing, the JSONException is only logged
                // and nothing is shown.
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getDepartmentList ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retry) {
            // The retry sends a new request to ApiEndpoints.departmentListUrl with no parameters
            // and a callback that will not retry again.
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.departmentListUrl);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new DepartmentListCallback(false));
        } else {
            Logger.log(Intrinsics.stringPlus("getDepartmentList ==> Error => ", error));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
