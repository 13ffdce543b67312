// Stand-in for the recommendations SDK's entry point (com.fentario.OBSDK, missing from the tree):
// keeps the partner key and test mode; recommendations carry their own URL.
package com.fentario.OBSDK;

import android.content.Context;
import com.fentario.OBSDK.Entities.OBRecommendation;

public class Outbrain {
    private static String partnerKey;
    private static boolean testMode;

    public static void register(Context context, String key) throws OutbrainException {
        if (key == null || key.isEmpty()) throw new OutbrainException("no partner key");
        partnerKey = key;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static String getUrl(OBRecommendation recommendation) {
        return recommendation.getUrl();
    }

    public static String getOutbrainAboutURL() {
        return "https://recommendations.example/about";
    }
}
