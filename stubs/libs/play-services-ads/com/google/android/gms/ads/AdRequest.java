// Stand-in for Google Mobile Ads (play-services-ads; not served): an ad request with its network
// extras and test devices.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRequest {
    /** The request went through, but no ad was available. */
    static final int ERROR_CODE_NO_FILL = 3;

    final Map<Class<?>, Bundle> networkExtras;
    final List<String> testDevices;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        testDevices = new ArrayList<>(builder.testDevices);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final List<String> testDevices = new ArrayList<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
