/*
 * Wraps an input connection so that content committed by an input method goes first to a
 * ContentCommitHandler; only when that handler reports the view did not take it does the commit
 * reach the wrapped connection unchanged.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener handler;

    public ContentInputConnection(InputConnection target, ContentCommitHandler handler) {
        // The false flag marks the wrapper as not mutable, so the target given here stays fixed.
        super(target, false);
        this.handler = handler;
    }

    /**
     * Wraps the committed content and lets the handler consume it before falling back to the wrapped connection.
     */
    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        // Left null when the input method sends no info or the device is below API 25.
        final ContentInfo inputContentInfo = info == null || Build.VERSION.SDK_INT < 25 ? null :
                new ContentInfo(new ContentInfo.ContentInfoApi25(info));
        // The constructor accepts only ContentCommitHandler, so this cast of the interface-typed
        // field always holds.
        if ((((ContentCommitHandler) this.handler).commitToView(inputContentInfo, flags, opts))) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}
