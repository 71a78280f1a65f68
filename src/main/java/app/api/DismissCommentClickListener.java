/*
 * Click handler that dismisses its dialog and then calls ApiRequests.deleteComment with the stored
 * list index and comment ID, passing true as the last argument.
 */
package app.api;

import android.app.Dialog;
import android.view.View;

public final class DismissCommentClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String commentID;
    public final int index;

    public DismissCommentClickListener(Dialog dialog, String commentID, int index) {
        this.dialog = dialog;
        this.commentID = commentID;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        String commentID = this.commentID;
        int index = this.index;
        // The dialog is dismissed before the delete call starts, so it closes whatever that call
        // does.
        dialog.dismiss();
        ApiRequests.deleteComment(index, commentID, true);
    }
}
