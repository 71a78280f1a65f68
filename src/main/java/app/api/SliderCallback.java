/*
 * Handles the reply to a banner slider request and fills the banner list of the screen chosen by
 * the type string: "1" home, "2" services, "3" installment and "7" offers; any other type changes
 * nothing. On success, the chosen list is cleared, refilled from data, and then that screen's
 * setup method is called. A network failure with retry true builds a new request and enqueues a
 * new SliderCallback with retry false, so at most two attempts are made.
 */
package app.api;

import logging.Logger;
import app.toast.Toaster;
import app.ui.DataHomeBanner;
import app.ui2.OffersFragment;
import app.ui2.HomeFragment;
import app.ui2.InstallmentFragment;
import app.ui2.ServicesFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class SliderCallback implements JSONObjectRequestListener {
    /**
     * Must not be null, because onResponse calls hashCode on it.
     */
    public final String type;
    public final boolean retry;

    @Override
    public final void onError(ANError error) {
        // Rebuilds the request exactly as ApiRequests.getSlider does, so any change to that
        // request must be repeated here.
        if (this.retry) {
            String type = this.type;
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(ApiEndpoints.sliderUrl);
            requestBuilder.params.put("type", type);
            requestBuilder.method = 2;
            new ANRequest<>(requestBuilder).getAsJSONObject(new SliderCallback(type, false));
            return;
        }
        Logger.log(Intrinsics.stringPlus("getSlider ==> Error => ", error));
        Toaster.show(Messages.MessageKey.GENERIC_ERROR);
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        try {
            Logger.log(Intrinsics.stringPlus("getSlider ==> ", jSONObject));
            if (!jSONObject.getBoolean("error")) {
                String str = type;
                // Hash codes are compared before equals. A one-character string's hashCode is its
                // character code, so "1" is 49, "2" is 50, "3" is 51 and "7" is 55; equals then
                // confirms the match, since other strings can share a hash.
                int hashCode = str.hashCode();
                if (hashCode != 49) {
                    if (hashCode != 50) {
                        if (hashCode != 51) {
                            if (hashCode == 55 && str.equals("7")) {
                                OffersFragment.bannerItems.clear();
                            }
                        } else if (str.equals("3")) {
                            InstallmentFragment.bannerItems.clear();
                        }
                    } else if (str.equals("2")) {
                        ServicesFragment.bannerItems.clear();
                    }
                } else if (str.equals("1")) {
                    HomeFragment.bannerItems.clear();
                }
                // The list is cleared only on success. A reply that throws partway through the
                // loop leaves a partial list and skips the setup call.
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int i = 0;
                int length = jSONArray.length();
                while (i < length) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    DataHomeBanner dataHomeBanner = new DataHomeBanner(0);
                    dataHomeBanner.image = jSONObject2.getString("picture");
                    dataHomeBanner.type = jSONObject2.getString("link_type");
                    dataHomeBanner.link = jSONObject2.getString("link");
                    String str2 = type;
                    int hashCode2 = str2.hashCode();
                    if (hashCode2 != 49) {
                        if (hashCode2 != 50) {
                            if (hashCode2 != 51) {
                                if (hashCode2 == 55 && str2.equals("7")) {
                                    OffersFragment.bannerItems.add(dataHomeBanner);
                                }
                            } else if (str2.equals("3")) {
                                InstallmentFragment.bannerItems.add(dataHomeBanner);
                            }
                        } else if (str2.equals("2")) {
                            ServicesFragment.bannerItems.add(dataHomeBanner);
                        }
                    } else if (str2.equals("1")) {
                        HomeFragment.bannerItems.add(dataHomeBanner);
                    }
                    i++;
                }
                // The setup call runs once after the loop, so the screen reads the finished list.
                String str3 = type;
                int hashCode3 = str3.hashCode();
                if (hashCode3 != 49) {
                    if (hashCode3 != 50) {
                        if (hashCode3 != 51) {
                            if (hashCode3 == 55 && str3.equals("7")) {
                                OffersFragment.InstanceHolder.getInstance().setupBanner();
                            }
                        } else if (str3.equals("3")) {
                            InstallmentFragment.InstanceHolder.getInstance().setupBanner();
                        }
                    } else if (str3.equals("2")) {
                        ServicesFragment.InstanceHolder.getInstance().setupBanners();
                    }
                } else if (str3.equals("1")) {
                    HomeFragment.Companion.getInstance().setupBannerPager();
                }
            }
        } catch (Exception e) {
            Logger.log(Intrinsics.stringPlus("getSlider ==> catch => ", e));
        }
    }

    public SliderCallback(String str, boolean z) {
        this.type = str;
        this.retry = z;
    }
}
