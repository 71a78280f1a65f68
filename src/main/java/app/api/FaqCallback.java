/*
 * Rebuilds FaqFragment's static faqItems list from the server's FAQ reply, turning escaped line
 * breaks in the text into real ones, then asks the fragment instance to set up its list. A network
 * error retries once with a non-retrying callback and after that shows a connection-error toast.
 */
package app.api;

import app.ui.DataFaq;

import app.ui2.FaqFragment;

import kotlin.text.StringsKt;
import app.toast.Toaster;
import com.androidnetworking.error.ANError;
import logging.Logger;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.common.ANRequest;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callback for FAQ list.
 */
public final class FaqCallback implements JSONObjectRequestListener {
    public final boolean retry;

    public FaqCallback(boolean retry) {
        this.retry = retry;
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("getFAQ ==> ", response));
            if (!response.getBoolean("error")) {
                FaqFragment.faqItems.clear();
                final JSONArray dataArr = response.getJSONArray("data");
                int n = dataArr.length();
                for (int i = 0; i < n; ++i) {
                    final JSONObject objData = dataArr.getJSONObject(i);
                    DataFaq dataFAQ = new DataFaq(0);
                    // Replaces the two-character sequences backslash-r and backslash-n with a
                    // newline, so a backslash-r backslash-n pair becomes two newlines.
                    dataFAQ.question = StringsKt.replace(StringsKt.replace(objData.getString("question"),
                            "\\r", "\n", false), "\\n", "\n", false);
                    // The answer also loses every remaining backslash. This step runs last, after
                    // the escapes are already newlines; for example a, backslash, n, b becomes a,
                    // newline, b.
                    dataFAQ.answer = StringsKt.replace(StringsKt.replace(StringsKt.replace(objData.getString("answer"),
                            "\\r", "\n", false), "\\n", "\n", false), "\\", "", false);
                    FaqFragment.faqItems.add(dataFAQ);
                }
                // Runs only after the whole list is filled; if FaqFragment.instance is null, the
                // exception is caught and only logged.
                FaqFragment.instance.setupFaqList();
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getFAQ ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (retry) {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.faqUrl);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new FaqCallback(false));
        } else {
            Logger.log(Intrinsics.stringPlus("getFAQ ==> Error => ", error));
            Toaster.show(Messages.MessageKey.connectionError);
        }
    }

}
