// Stand-in for Google Analytics v4 (play-services-analytics; its classes are not served): hands out
// trackers and keeps the opt-out and dry-run flags; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private volatile boolean appOptOut;
    private volatile boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The configuration resource is not read: a tracker only holds the fields set on it. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }
}
