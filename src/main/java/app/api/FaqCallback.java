package app.api;

import app.ui.DataFaq;

import app.ui2.FaqFragment;

import app.source.StringUtils;
import toast.Toaster;
import errors.ApiError;
import logging.Logger;
import listeners.ResponseCallback;
import requests.ApiRequest;
import app.util.kotlin.Checks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for FAQ list.
 */
public final class FaqCallback implements ResponseCallback {
    public final boolean retry;

    public FaqCallback(boolean retry) {
        this.retry = retry;
    }

    @Override
    public void onResponse(JSONObject response) {
        Checks.requireParam(response, "response");
        try {
            Logger.log(Checks.concat(response, "getFAQ ==> "));
            if (!response.getBoolean("error")) {
                // The list is cleared only on a success response. An error response keeps the
                // previous items.
                FaqFragment.faqItems.clear();
                final JSONArray dataArr = response.getJSONArray("data");
                int n = dataArr.length();
                for (int i = 0; i < n; ++i) {
                    final JSONObject objData = dataArr.getJSONObject(i);
                    DataFaq dataFAQ = new DataFaq(0);
                    // The literal two-character sequences \r and \n become newlines, so the text
                    // "a\r\nb" turns into "a", two newlines, "b".
                    dataFAQ.question = StringUtils.replace(StringUtils.replace(objData.getString("question"),
                            "\\r", "\n"), "\\n", "\n");
                    // The answer also loses every remaining backslash. This runs after the newline
                    // step so the escapes are converted first.
                    dataFAQ.answer = StringUtils.replace(StringUtils.replace(StringUtils.replace(objData.getString("answer"),
                            "\\r", "\n"), "\\n", "\n"), "\\", "");
                    FaqFragment.faqItems.add(dataFAQ);
                }
                // The list view is rebuilt once, after all items are added.
                FaqFragment.instance.setupFaqList();
            }
        } catch (Exception e) {
            Logger.log(Checks.concat(e, "getFAQ ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError error) {
        Checks.requireParam(error, "error");
        // One retry at priority 2 with retry false. The second failure logs and shows the
        // connection toast.
        if (retry) {
            ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder<>(ApiEndpoints.faqUrl);
            builder.priority = 2;
            new ApiRequest<>(builder).execute(new FaqCallback(false));
        } else {
            Logger.log(Checks.concat(error, "getFAQ ==> Error => "));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
