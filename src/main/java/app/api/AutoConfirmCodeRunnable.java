package app.api;

import app.ui2.LoginFragment;

/**
 * Clicks the confirm-code button of the login screen.
 */
public final class AutoConfirmCodeRunnable implements Runnable {

    public AutoConfirmCodeRunnable() {
    }

    @Override
    public void run() {
        // Runs the button's click handler as if it had been tapped.
        LoginFragment.InstanceHolder.getInstance().getConfirmCodeButton().callOnClick();
    }
}
