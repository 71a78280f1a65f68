// Stand-in for a push SDK internal: the database of received message ids.
package h7;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MessageDatabase {
    public SQLiteDatabase database;

    public static MessageDatabase getInstance(Context context) {
        return new MessageDatabase();
    }

    public void open() {
    }

    public boolean contains(String messageId) {
        return false;
    }
}
