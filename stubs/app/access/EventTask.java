// Stand-in for an ads SDK task that passes an event to ComponentController.
package app.access;

import app.control.ComponentController;
import com.google.android.gms.internal.ads.zzuu;

public class EventTask implements Runnable {
    public EventTask(ComponentController controller, zzuu event) {
    }

    @Override
    public void run() {
    }
}
