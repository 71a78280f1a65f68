/*
 * Handles the server reply to a comment submission. On a reply it refreshes related lists when the
 * page is the user-comments screen, then posts a follow-up runnable carrying the response to the
 * main thread after 1.5 seconds; which runnable runs depends on the page that sent the request. On
 * a network error it resends the same comment once with retry off. If that resend also fails, it
 * shows a connection-error toast and hides the main progress view.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.norvara.MainActivity;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import logging.Logger;
import app.toast.Toaster;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AddCommentCallback implements JSONObjectRequestListener {
    public final int commentType;
    public final String commentText;
    public final String orderItemId;
    public final String page;
    public final String productId;
    /**
     * When true, a network error triggers one resend built from these same fields with this flag
     * set to false, so at most two attempts are made.
     */
    public final boolean retry;
    public final String shopId;
    public final String userId;

    public AddCommentCallback(int commentType, String page, String commentText, String productId, String orderItemId, String shopId, String userId, boolean retry) {
        this.page = page;
        this.retry = retry;
        this.commentText = commentText;
        this.productId = productId;
        this.orderItemId = orderItemId;
        this.shopId = shopId;
        this.userId = userId;
        this.commentType = commentType;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("addComment ==> ", response));
            String str = this.page;
            // Only these two page names are handled; for any other page the reply is logged and
            // nothing else happens, so the progress view stays as it is.
            if (Intrinsics.areEqual(str, "USER_COMMENTS_FRAGMENT")) {
                ApiRequests2.getAwaitingComments(this.page, true);
                ApiRequests.getCommentsByType((String) null, this.page, 5);
                // Posted to the main looper so the runnable can touch views; the 1500 ms delay
                // runs after the two refresh requests above have been queued.
                new Handler(Looper.getMainLooper()).postDelayed(new CommentRefreshTask(response), 1500);
            } else if (Intrinsics.areEqual(str, "DETAIL_PRODUCT_ACTIVITY")) {
                new Handler(Looper.getMainLooper()).postDelayed(new CommentSuccessRunnable(response), 1500);
            }
        } catch (Exception e) {
            List<Pair<String, String>> list = MainActivity.pendingEntries;
            // A failure anywhere in the block above, including an exception from the refresh
            // calls, hides the main progress view so the screen is not left blocked.
            MainActivity.Companion.getInstance().hideProgress();
            Logger.log(Intrinsics.stringPlus("addComment ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.retry) {
            // Passing false means a failure of this second attempt reaches the logging branch
            // below instead of retrying again.
            ApiRequests2.submitComment(this.commentType, this.page, this.commentText, this.productId, this.orderItemId, this.shopId, this.userId, false);
            return;
        }
        Logger.log(Intrinsics.stringPlus("addComment ==> Error => ", error));
        Toaster.show(Messages.MessageKey.connectionError);
        List<Pair<String, String>> list = MainActivity.pendingEntries;
        MainActivity.Companion.getInstance().hideProgress();
    }
}
