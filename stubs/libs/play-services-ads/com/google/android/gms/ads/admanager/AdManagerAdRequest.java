// Stand-in for Google Mobile Ads (play-services-ads; not served): an Ad Manager request with its
// custom targeting and content URL.
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        final Map<String, String> customTargeting = new LinkedHashMap<>();
        String contentUrl;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }
    }
}
