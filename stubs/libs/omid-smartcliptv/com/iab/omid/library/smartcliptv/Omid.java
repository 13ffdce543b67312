// Stand-in for the partner build of the IAB Open Measurement SDK (com.iab.omid.library.smartcliptv,
// missing from the tree): keeps whether it was activated and when the app was last active.
package com.iab.omid.library.smartcliptv;

import android.content.Context;

public final class Omid {
    private static boolean active;
    private static long lastActivity;

    public static String getVersion() {
        return "1.0.0-standin";
    }

    public static void activate(Context context) {
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void updateLastActivity() {
        lastActivity = System.currentTimeMillis();
    }
}
