// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): the SDK's application
// context and its zone-to-ad-unit mapping, which holds no entries here.
package de.guj.ems.mobile.sdk.util;

import android.content.Context;

public final class SdkUtil {
    private static Context context;

    private SdkUtil() {
    }

    public static synchronized Context getContext() {
        return context;
    }

    public static synchronized void setContext(Context context) {
        SdkUtil.context = context.getApplicationContext();
    }

    /** The ad unit of an EMS zone id, or null when the zone has no ad unit. */
    public static String mapToDfp(String emsZoneId) {
        return null;
    }
}
