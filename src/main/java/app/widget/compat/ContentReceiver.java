/*
 * Pastes clip data into an editable TextView. The first non-null item replaces the current
 * selection, and later items are appended at the cursor, each preceded by a newline. Items that
 * coerce to null are skipped.
 */
package app.widget.compat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

/**
 * Inserts received clip content into a TextView's editable text, replacing the current selection.
 */
public final class ContentReceiver implements androidx.core.view.OnReceiveContentListener {
    @Override
    public final androidx.core.view.ContentInfoCompat onReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Objects.toString(payload);
        }
        // Content from source 2 is handed back unhandled.
        if (payload.getSource() == 2) {
            return payload;
        }
        final ClipData clip = payload.getClip();
        final int flags = payload.getFlags();

        Editable editable = (Editable) ((TextView) view).getText();
        Context context = view.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            // Flag bit 1 asks for plain text without styling.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            if (text != null) {
                if (!didFirst) {
                    // Negative selection values, as returned when there is no selection, are
                    // clamped to 0. The two ends are ordered because a backward selection has its
                    // start after its end, so a selection from 7 back to 3 replaces characters 3
                    // to 7.
                    int start = Math.max(0, Selection.getSelectionStart(editable));
                    int end = Math.max(0, Selection.getSelectionEnd(editable));
                    int lowerBound = Math.min(start, end);
                    int upperBound = Math.max(start, end);
                    // Placing the cursor at the far end of the selection before replacing lets it
                    // move to the end of the inserted text, so the following items land after it.
                    Selection.setSelection(editable, upperBound);
                    editable.replace(lowerBound, upperBound, text);
                    didFirst = true;
                } else {
                    // Each later item goes at the current selection end after a newline, so items
                    // a and b pasted into an empty field give "a\nb".
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // Returning null tells the caller that the whole payload was consumed.
        return null;
    }
}
