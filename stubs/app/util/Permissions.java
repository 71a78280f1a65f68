// Stand-in for a push SDK internal: the permission check.
package app.util;

import android.content.Context;

public class Permissions {
    public static boolean isGranted(Context context, String permission) {
        return false;
    }
}
