// Stand-in for the ads SDK listener that passes one future's result to another.
package app.crypto;

import com.google.android.gms.internal.ads.zzaoj;

public class ChainedFutureListener implements Runnable {
    public ChainedFutureListener(zzaoj from, zzaoj to) {
    }

    @Override
    public void run() {
    }
}
