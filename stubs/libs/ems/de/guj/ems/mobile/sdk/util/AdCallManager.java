// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): counts page impressions
// for the ad calls of an activity.
package de.guj.ems.mobile.sdk.util;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class AdCallManager {
    private static final Map<Activity, Integer> PAGE_IMPRESSIONS = new WeakHashMap<>();

    private AdCallManager() {
    }

    public static synchronized void setToNewPageImpression(Activity activity) {
        Integer count = PAGE_IMPRESSIONS.get(activity);
        PAGE_IMPRESSIONS.put(activity, count == null ? 1 : count + 1);
    }
}
