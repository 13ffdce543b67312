// Stand-in for Google Analytics v4 (play-services-analytics; its classes are not served): keeps the
// fields set on it; a sent hit goes nowhere.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    public synchronized void set(String key, String value) {
        fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** With no collection service there is nowhere to send the hit to, opted out or not. */
    public void send(Map<String, String> params) {
    }
}
