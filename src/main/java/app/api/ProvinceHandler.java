/*
 * Loads the list of provinces into whichever screen asked for it, chosen by the fragment tag:
 * AddressFragment or InstallmentFragment. The target's id list and spinner adapter are cleared
 * first, then refilled in step so the id at index i matches the name at index i. After that, the
 * fragment is told to rebuild its state spinner. Any other tag parses the reply but stores
 * nothing. A network failure resends the request once, with the type parameter derived from the
 * tag.
 */
package app.api;

import logging.Logger;
import app.ui.LocationData;
import app.toast.Toaster;
import app.ui2.AddressFragment;
import app.ui2.InstallmentFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class ProvinceHandler implements JSONObjectRequestListener {

    public final String fragmentTag;
    public final boolean retryOnError;

    /** get province handler */
    public ProvinceHandler(String fragmentTag, boolean retryOnError) {
        this.fragmentTag = fragmentTag;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Logger.log("getProvince ==> " + response);
            // The lists are emptied before the error flag is checked, so a rejected reply leaves
            // the target spinner's data empty and skips the rebuild call below.
            if ("ADDRESS_FRAGMENT".equals(fragmentTag)) {
                AddressFragment.stateIdItem.clear();
                AddressFragment.stateAdapter.clear();
            } else if ("INSTALLMENT_FRAGMENT".equals(fragmentTag)) {
                InstallmentFragment.stateCodes.clear();
                InstallmentFragment.stateAdapter.clear();
            }
            if (!response.getBoolean("error")) {
                JSONArray dataArray = response.getJSONArray("data");

                for (int i = 0, count = dataArray.length(); i < count; i++) {
                    final JSONObject objData = dataArray.getJSONObject(i);
                    final LocationData item = new LocationData(0);
                    item.id = objData.getString("id");
                    item.name = objData.getString("name");

                    if ("ADDRESS_FRAGMENT".equals(fragmentTag)) {
                        // Preselect the entry with id "17" if nothing is selected yet.
                        if ("17".equals(objData.getString("id"))
                                && AddressFragment.InstanceHolder.get().stateIndex == -1) AddressFragment.InstanceHolder.get().stateIndex = i;

                        AddressFragment.stateIdItem.add(objData.getString("id"));
                        AddressFragment.stateAdapter.add(objData.getString("name"));

                    } else if ("INSTALLMENT_FRAGMENT".equals(fragmentTag)) {
                        // The installment screen uses the same default, recorded on its own
                        // fragment. Because ids and names are added in step, the index i stored
                        // here is the adapter position, so an id "17" in the fourth entry gives
                        // stateIndex 3.
                        if ("17".equals(objData.getString("id"))
                                && InstallmentFragment.InstanceHolder.getInstance().stateIndex == -1) InstallmentFragment.InstanceHolder.getInstance().stateIndex = i;

                        InstallmentFragment.stateCodes.add(objData.getString("id"));
                        InstallmentFragment.stateAdapter.add(objData.getString("name"));
                    }
                }
                if ("ADDRESS_FRAGMENT".equals(fragmentTag)) {
                    AddressFragment.InstanceHolder.get().loadStateSpinner();
                } else if ("INSTALLMENT_FRAGMENT".equals(fragmentTag)) {
                    InstallmentFragment.InstanceHolder.getInstance().setupStateList();
                }
            }
        } catch (Exception e) {
            Logger.log("getProvince ==> catch => " + e);
        }
    }

    @Override
    public final void onError(ANError error) {
        /** retry once; the retry does not retry again */
        if (retryOnError) {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.provinceUrl);
            // Maps the tag to the request type: "INSTALLMENT_FRAGMENT" sends installment,
            // "ADDRESS_FRAGMENT" sends address, and any other tag sends an empty type.
            String type = "INSTALLMENT_FRAGMENT".equals(fragmentTag) ? "installment"
                    : "ADDRESS_FRAGMENT".equals(fragmentTag) ? "address" : "";
            builder.params.put("type", type);
            builder.method = 2;
            new ANRequest<>(builder).getAsJSONObject(new ProvinceHandler(fragmentTag, false));
        } else {
            Logger.log("getProvince ==> Error => " + error);
            Toaster.show(Messages.current.networkError);
        }
    }
}
