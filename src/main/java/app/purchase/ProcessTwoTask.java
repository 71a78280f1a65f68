/*
 * Requests the setting for the second purchasing step and then the wallet, each call passing its
 * source tag and a true flag.
 */
package app.purchase;

import app.api.ApiRequests;
import app.api.ApiRequests2;

public final class ProcessTwoTask implements Runnable {
    @Override
    public final void run() {
        PurchaseLevelTwoFragment instance = PurchaseLevelTwoFragment.instance;
        ApiRequests.getSetting("PURCHASING_PROCESS_TWO", true);
        ApiRequests2.getWallet("PURCHASING_PROCESS", true);
    }
}
