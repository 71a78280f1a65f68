/*
 * Handles the server reply to an address deletion. On success it removes the address from the
 * shared list held by AddressFragment and redraws that list. If the server reports an error, it
 * shows the server's message. On a network failure it either sends the same request once more or
 * shows a network error toast.
 */
package app.api;

import logging.Logger;
import app.toast.Toaster;
import app.ui2.AddressFragment;

import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class DeleteAddressHandler implements JSONObjectRequestListener {

    public final int addressId;
    public final boolean retryOnError;
    /**
     * Not read when the reply arrives; it is only passed into the repeated request so that request
     * targets the same fragment.
     */
    public final String fragmentType;

    /** delete address handler */
    public DeleteAddressHandler(int addressId, String fragmentType, boolean retryOnError) {
        this.addressId = addressId;
        this.retryOnError = retryOnError;
        this.fragmentType = fragmentType;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("deleteAddress ==> " + response);
            if (!response.getBoolean("error")) {
                AddressFragment.addressList.remove(addressId);
                AddressFragment.InstanceHolder.get().initAddressList();
            } else {
                Toaster.show(response.getString("msg"));
            }
        } catch (Exception e) {
            Logger.log("deleteAddress ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        /** retry once; the retry does not retry again */
        if (retryOnError) {
            AddressApi.deleteAddress(addressId, fragmentType, false);
        } else {
            Logger.log("deleteAddress ==> Error => " + error);
            Toaster.show(Messages.current.networkError);
        }
    }
}
