/*
 * A callback and registration listener whose handlers both do nothing. It also holds a comparator
 * that orders TimestampedItem objects by ascending timestamp.
 */
package app.push;

import android.content.Context;

import a7.TimestampedItem;
import c7.RegisterEvent;
import d7.Message;
import x6.Callback;
import x6.RegistrationListener;

import java.util.Comparator;

public final class NoOpHandler implements Callback, RegistrationListener {
    public NoOpHandler(Context context) { }

    @Override
    public final void onRegister(RegisterEvent event) {
    }

    @Override
    public final void onMessage(Message message) {
    }

    public static final class TimestampComparator implements Comparator {
        public TimestampComparator() {
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            // Both arguments must be TimestampedItem; anything else throws ClassCastException.
            TimestampedItem left = (TimestampedItem) obj1;
            TimestampedItem right = (TimestampedItem) obj2;
            long leftTime = left.timestamp;
            long rightTime = right.timestamp;

            // Explicit comparisons avoid the overflow that subtracting two longs and narrowing to
            // int could cause. Example: timestamps 5 and 9 give -1, 9 and 5 give 1, and equal
            // values give 0.
            if (leftTime < rightTime) {
                return -1;
            } else if (leftTime > rightTime) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
