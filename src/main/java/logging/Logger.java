package logging;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("norvara", String.valueOf(message));
    }
}
