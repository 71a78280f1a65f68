/*
 * Uploads the documents queued in AccountDetailFragment.documents one at a time. Each successful
 * reply starts the upload at the next index, and the last one reloads the document list and posts
 * a form reset after 1.5 seconds. On a server error, a parse failure or a second network failure,
 * firstPendingIndex is set to the failing index and the main progress view is hidden.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.norvara.MainActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import logging.Logger;
import app.toast.Toaster;
import app.ui.DataDocument;
import app.ui2.AccountDetailFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class UploadFileCallback implements JSONObjectRequestListener {
    public final String description;
    public final File file;
    /**
     * The position in AccountDetailFragment.documents of the file this reply belongs to.
     */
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
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("addDocument file ==> ", this.file.getPath()));
            Logger.log(Intrinsics.stringPlus("addDocument file ==> ", response));
            if (!response.getBoolean("error")) {
                ArrayList<DataDocument> arrayList = AccountDetailFragment.documents;
                // For example, with 3 documents, indexes 0 and 1 chain to the next one. At index
                // 2, size 3 is not greater than 3, so the run finishes.
                if (arrayList.size() > this.index + 1) {
                    // Upload the next queued document.
                    ApiRequests2.uploadFile(this.index + 1, arrayList.get(this.index + 1).valueFile, this.description, true);
                } else {
                    ApiRequests2.getDocuments(true);
                    // Posted to the main looper so the reset can update the form's views.
                    new Handler(Looper.getMainLooper()).postDelayed(new UploadResetRunnable(response), 1500);
                }
            } else {
                AccountDetailFragment instance = AccountDetailFragment.instance;
                // Records the index whose upload did not succeed; the earlier files in the run
                // have already been uploaded.
                AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
                String msg = response.getString("msg");
                Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
                List<Pair<String, String>> list = MainActivity.pendingEntries;
                MainActivity.Companion.getInstance().hideProgress();
            }
        } catch (Exception e) {
            AccountDetailFragment instance = AccountDetailFragment.instance;
            AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
            List<Pair<String, String>> list = MainActivity.pendingEntries;
            MainActivity.Companion.getInstance().hideProgress();
            Logger.log(Intrinsics.stringPlus("addDocument file ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError apiError) {
        Intrinsics.checkNotNullParameter(apiError, "error");
        if (this.retry) {
            // Retries the same index and file once; a second failure takes the path below.
            ApiRequests2.uploadFile(this.index, this.file, this.description, false);
            return;
        }
        AccountDetailFragment instance = AccountDetailFragment.instance;
        AccountDetailFragment.Companion.getInstance().firstPendingIndex = this.index;
        Logger.log(Intrinsics.stringPlus("addDocument file ==> Error => ", apiError));
        List<Pair<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().hideProgress();
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
