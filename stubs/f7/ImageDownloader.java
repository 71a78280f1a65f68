// Stand-in for a push SDK internal: the image download for notifications.
package f7;

import android.graphics.Bitmap;

public class ImageDownloader {
    public static Bitmap download(String url) {
        return null;
    }
}
