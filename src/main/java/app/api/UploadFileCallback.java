package app.api;

import android.os.Handler;
import android.os.Looper;

import com.norvara.MainActivity;

import app.callback.ResponseCallback;
import app.error.ApiError;
import app.log.Logger;
import app.toast.Toaster;
import app.ui.DataDocument;
import app.ui2.AccountDetailFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads AccountDetailFragment.documents one at a time. Each success sends the next index. For
 * example, with 3 documents the indexes are 0, 1, 2, and then the list is refreshed.
 */
public final class UploadFileCallback implements ResponseCallback {
    public final String description;
    public final File file;
    public final int index;
    public final boolean retry;

    public UploadFileCallback(int index, File file, String description, boolean retry) {
        this.file = file;
        this.index = index;
        this.description = description;
        this.retry = retry;
    }

    @Override
    public final void onResponse(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(this.file.getPath(), "addDocument file ==> "));
            Logger.log(g8.e_2.i(response, "addDocument file ==> "));
            if (!response.getBoolean("error")) {
                ArrayList<DataDocument> arrayList = AccountDetailFragment.documents;
                // The index is zero-based. With size 3 and index 2, the check 3 > 3 fails, so the
                // batch is complete.
                if (arrayList.size() > this.index + 1) {
                    // Upload the next queued document.
                    ApiRequests2.uploadFile(this.index + 1, arrayList.get(this.index + 1).valueFile, this.description, true);
                } else {
                    ApiRequests2.getDocuments(true);
                    new Handler(Looper.getMainLooper()).postDelayed(new UploadResetRunnable(response), 1500);
                }
            } else {
                AccountDetailFragment instance = AccountDetailFragment.instance;
                // Records the failed index so a later upload can resume from this document rather
                // than from the start.
                AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
                String msg = response.getString("msg");
                g8.e_2.d(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
                List<x7.b_2<String, String>> list = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().hideProgress();
            }
        } catch (Exception e) {
            AccountDetailFragment instance = AccountDetailFragment.instance;
            AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
            List<x7.b_2<String, String>> list = MainActivity.pendingEntries;
            MainActivity.Companion.getInstance().hideProgress();
            Logger.log(g8.e_2.i(e, "addDocument file ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError apiError) {
        g8.e_2.e(apiError, "error");
        if (this.retry) {
            // Resends the same file once. The second failure records firstPendingIndex and stops
            // the chain.
            ApiRequests2.uploadFile(this.index, this.file, this.description, false);
            return;
        }
        AccountDetailFragment instance = AccountDetailFragment.instance;
        AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
        Logger.log(g8.e_2.i(apiError, "addDocument file ==> Error => "));
        List<x7.b_2<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().hideProgress();
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
