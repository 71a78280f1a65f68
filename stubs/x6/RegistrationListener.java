// Stand-in for a push SDK internal: a registration listener.
package x6;

import c7.RegisterEvent;

public interface RegistrationListener {
    void onRegister(RegisterEvent event);
}
