package app.api;

import app.ui.DepartmentData;

import app.ui2.ContactUsFragment;

import toast.Toaster;
import errors.ApiError;
import logging.Logger;
import listeners.ResponseCallback;
import requests.ApiRequest;
import app.util.kotlin.Checks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for departments list.
 */
public final class DepartmentListCallback implements ResponseCallback {
    public final boolean retry;

    public DepartmentListCallback(boolean retry) {
        this.retry = retry;
    }

    @Override
    public void onResponse(JSONObject response) {
        Checks.requireParam(response, "response");
        try {
            Logger.log(Checks.concat(response, "getDepartmentList ==> "));
            if (!response.getBoolean("error")) {
                // The list is cleared only on a success response, so an error response keeps the
                // previous list. A parse exception mid-loop leaves it partly filled.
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
                // When the error flag is set, the server's msg is shown as is.
                String msg = response.getString("msg");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(Checks.concat(e, "getDepartmentList ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError error) {
        Checks.requireParam(error, "error");
        // One retry at priority 2 with retry false. The second failure logs and shows the
        // connection toast.
        if (retry) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(ApiEndpoints.departmentListUrl);
            builder.priority = 2;
            new ApiRequest<>(builder).execute(new DepartmentListCallback(false));
        } else {
            Logger.log(Checks.concat(error, "getDepartmentList ==> Error => "));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
