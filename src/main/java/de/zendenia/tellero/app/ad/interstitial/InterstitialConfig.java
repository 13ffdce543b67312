/*
 * Parses a pipe-separated config string into interstitial settings: whether they are enabled, a
 * frequency threshold in seconds and a delay after app install in minutes. from splits the string,
 * trims each token and updates local defaults, then passes the results to the three-argument
 * constructor. A null string yields the no-argument constructor's defaults instead. For example
 * "on | frequencyThresholdInSec=30" gives enabled true, 30 seconds and the default 60 minutes.
 */
package de.zendenia.tellero.app.ad.interstitial;

public class InterstitialConfig {

    public static InterstitialConfig from(String config) {
        if (config != null) {
            String[] configSplit = config.split("\\|");

            boolean enabled = false;
            long frequencyThresholdInSec = 1; // 1 sec
            long delayAfterAppInstallInMin = 60; // 60 min

            for (String s : configSplit) {
                s = s.trim();

                // This is a prefix match, so any token beginning with on or true enables the
                // feature. No token can disable it, since enabled starts out false.
                if (s.startsWith("on") || s.startsWith("true")) {
                    enabled = true;

                } else if (s.startsWith("frequencyThresholdInSec=")) {
                    s = s.substring(s.indexOf("=") + 1);
                    // A non-numeric value makes Long.valueOf throw NumberFormatException out of
                    // from. If a key is repeated, the last value wins.
                    frequencyThresholdInSec = Long.valueOf(s.trim());

                } else if (s.startsWith("delayAfterAppInstallInMin=")) {
                    s = s.substring(s.indexOf("=") + 1);
                    delayAfterAppInstallInMin = Long.valueOf(s.trim());
                }
            }

            return new InterstitialConfig(enabled, frequencyThresholdInSec, delayAfterAppInstallInMin);
        }
        return new InterstitialConfig();
    }


    boolean enabled;
    long frequencyThresholdInSec;
    long delayAfterAppInstallInMin;

    public InterstitialConfig() {
        enabled = false;
        frequencyThresholdInSec = 1; // 1 sec
        delayAfterAppInstallInMin = 60; // 60 min
    }

    public InterstitialConfig(boolean enabled, long frequencyThresholdInSec, long delayAfterAppInstallInMin) {
        this.enabled = enabled;
        this.frequencyThresholdInSec = frequencyThresholdInSec;
        this.delayAfterAppInstallInMin = delayAfterAppInstallInMin;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getFrequencyThresholdInSec() {
        return frequencyThresholdInSec;
    }

    public long getDelayAfterAppInstallInMin() {
        return delayAfterAppInstallInMin;
    }

}
