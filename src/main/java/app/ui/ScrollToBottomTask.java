/*
 * Scrolls the services screen's ScrollView down to the vertical offset of lnSendFile's bottom
 * edge. Both views are read from the shared ServicesFragment instance when the task runs.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import app.ui2.ServicesFragment;

public final class ScrollToBottomTask implements Runnable {

    @Override
    public final void run() {
        ScrollView scrollView = ServicesFragment.InstanceHolder.getInstance().scrollView;
        View lnSendFile = ServicesFragment.InstanceHolder.getInstance().lnSendFile;
        scrollView.scrollTo(0, lnSendFile.getBottom());
    }
}
