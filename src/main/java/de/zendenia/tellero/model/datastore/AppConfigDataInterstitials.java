/*
 * Interstitial ad settings from the app configuration, with a single Android section that stays
 * null when absent.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigDataInterstitials implements Serializable{

    /**
     * Each time value carries its unit in its name. For example, 5 in delayAfterAppInstallInMin
     * means 300 seconds, while frequencyThresholdInSec and delayAfterAppStartInSec are already in
     * seconds.
     */
    public static class AppConfigDataInterstitialsAndroid implements Serializable {
        /**
         * Primitive fields, so an absent key reads as false or 0 instead of null.
         */
        boolean enabled              ;
        long    frequencyThresholdInSec  ;
        long    delayAfterAppStartInSec;
        long    delayAfterAppInstallInMin;

        public boolean isEnabled() {
            return enabled;
        }

        public long getFrequencyThresholdInSec() {
            return frequencyThresholdInSec;
        }

        public long getDelayAfterAppStartInSec() {
            return delayAfterAppStartInSec;
        }

        public long getDelayAfterAppInstallInMin() {
            return delayAfterAppInstallInMin;
        }
    }

    public AppConfigDataInterstitialsAndroid android;

    public AppConfigDataInterstitialsAndroid getAndroid() {
        return android;
    }
}
