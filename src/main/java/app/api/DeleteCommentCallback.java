package app.api;

import androidx.recyclerview.widget.RecyclerView;

import app.error.ApiError;
import app.callback.ResponseCallback;
import app.log.Logger;
import app.toast.Toaster;
import app.ui2.UserCommentsFragment;

import org.json.JSONObject;

/**
 * Removes a deleted comment from the user's list and updates the adapter at the same position.
 */
public final class DeleteCommentCallback implements ResponseCallback {
    public final String commentId;
    public final int position;
    public final boolean retry;

    public DeleteCommentCallback(int position, String commentId, boolean retry) {
        this.position = position;
        this.retry = retry;
        this.commentId = commentId;
    }

    @Override
    public void onResponse(JSONObject response) {
        g8.e_2.e(response, "response");
        try {
            Logger.log(g8.e_2.i(response, "deleteComment ==> "));
            if (!response.getBoolean("error")) {
                // position must still index the same comment it had when the request was sent. An
                // out-of-range position throws, and the exception is only logged.
                UserCommentsFragment.myComments.remove(this.position);
                RecyclerView.e_2 adapter = UserCommentsFragment.InstanceHolder.getInstance().adapterMyComments;
                // If the adapter is not bound yet, the item is already gone from the list but the
                // view is not refreshed.
                if (adapter != null) {
                    adapter.a.c(this.position);
                } else {
                    g8.e_2.j("adapterMyComments");
                    throw null;
                }
            } else {
                String msg = response.getString("msg");
                g8.e_2.d(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            Logger.log(g8.e_2.i(e, "deleteComment ==> catch => "));
        }
    }

    @Override
    public void onError(ApiError error) {
        g8.e_2.e(error, "error");
        // Retry is cleared on the second attempt, so the request repeats at most once.
        if (this.retry) {
            ApiRequests.reportComment(this.position, this.commentId, false);
            return;
        }
        Logger.log(g8.e_2.i(error, "deleteComment ==> Error => "));
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
