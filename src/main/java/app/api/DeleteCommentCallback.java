/*
 * Handles the reply to deleting one comment from the user's comment list. On success the item at
 * position is removed from the shared list, and the adapter is told about the removed row and the
 * rows that moved up. A server error toasts its msg, and a network error triggers one resend with
 * retry off.
 */
package app.api;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import logging.Logger;
import app.toast.Toaster;
import app.ui2.UserCommentsFragment;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentCallback implements JSONObjectRequestListener {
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
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Logger.log(Intrinsics.stringPlus("deleteComment ==> ", response));
            if (!response.getBoolean("error")) {
                // The position must still point at the same item, since the list is changed by
                // index before the adapter is notified.
                UserCommentsFragment.myComments.remove(this.position);
                RecyclerView.Adapter adapter = UserCommentsFragment.InstanceHolder.getInstance().adapterMyComments;
                if (adapter != null) {
                    adapter.notifyItemRemoved(this.position);
                    // Rebinds every row from position to the end so their positions update. For
                    // example, if the adapter reports 5 items and position is 2, rows 2 to 4 are
                    // rebound.
                    adapter.notifyItemRangeChanged(this.position, adapter.getItemCount() - this.position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMyComments");
                    throw null;
                }
            } else {
                String msg = response.getString("msg");
                Intrinsics.checkNotNullExpressionValue(msg, "response.getString(\"msg\")");
                Toaster.show(msg);
            }
        } catch (Exception e) {
            // A missing adapter or a bad index is only logged, and the list may already be changed
            // at that point.
            Logger.log(Intrinsics.stringPlus("deleteComment ==> catch => ", e));
        }
    }

    @Override
    public void onError(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.retry) {
            // The resend uses the same position and comment id, with retry false so a second
            // failure reaches the toast.
            ApiRequests.deleteComment(this.position, this.commentId, false);
            return;
        }
        Logger.log(Intrinsics.stringPlus("deleteComment ==> Error => ", error));
        Toaster.show(Messages.MessageKey.connectionError);
    }
}
