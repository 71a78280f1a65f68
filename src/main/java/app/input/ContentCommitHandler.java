package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Turns content committed by a keyboard into a clip and passes it to one view.
 */
public final class ContentCommitHandler implements CommitContentListener {
    public final View view;

    public ContentCommitHandler(View view) {
        this.view = view;
    }

    /**
     * Requests read permission when the flags ask for it, builds the content from the committed data
     * and hands it to the view.
     * @param info The committed data
     * @param flags The flags of the commit
     * @param opts Optional extras of the commit
     * @return true if the view took the content, false otherwise
     */
    public final boolean commitToView(ContentInfo info, int flags, Bundle opts) {
        int VERSION = Build.VERSION.SDK_INT;
        if (VERSION >= 25) {
            // Flag 1 asks for read permission on the content URI
            if ((flags & 1) != 0) {
                try {
                    info.impl.requestPermission();
                } catch (Exception e) {
                    // If the grant fails, false is returned and ContentInputConnection falls back
                    // to the wrapped connection.
                    return false;
                }
                final InputContentInfo inputContentInfo = (InputContentInfo) info.impl.getInfoObject();
                // Copies the extras rather than changing the caller's bundle; null becomes an
                // empty bundle.
                opts = opts == null ? new Bundle() : new Bundle(opts);
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }

        ContentInfoCompat.Builder contentInfoBuilder;
        ClipData clipData = new ClipData(info.impl.getDescription(), new ClipData.Item(info.impl.getContentUri()));
        // Both builders get the same clip and the same value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoBuilder = new ContentInfoCompat.Builder(clipData, 2);
        }
        else {
            contentInfoBuilder = new ContentInfoCompat.Builder(clipData, 2);
        }
        contentInfoBuilder.setLinkUri(info.impl.getLinkUri());
        contentInfoBuilder.setExtras(opts);

        // True only when b0_2.l returns null.
        return ViewCompat.performReceiveContent(this.view, contentInfoBuilder.build()) == null;
    }
}
