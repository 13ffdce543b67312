// Stand-in for Amazon Publisher Services (aps-sdk; not served): a bid request. No bid server is
// reached, so every request ends without fill and the callback hears so.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("no fill"));
    }
}
