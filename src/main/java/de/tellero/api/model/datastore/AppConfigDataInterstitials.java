/*
 * Interstitial settings, of which Android is the only section.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataInterstitials implements Serializable
{
    /**
     * Public, so code can also read or write it directly and bypass the accessors.
     */
    public AppConfigDataInterstitialsAndroid android;

    public AppConfigDataInterstitialsAndroid getAndroid()
    {
        return android;
    }

    public void setAndroid(AppConfigDataInterstitialsAndroid android)
    {
        this.android = android;
    }

    /**
     * Static nested holder for the Android interstitial switch and its three timing values, all
     * primitives. An unset instance therefore reads as disabled with every value 0, and no null
     * state exists. The units differ by field: the frequency threshold and the start delay are in
     * seconds, while the install delay is in minutes. A 2-minute install delay must therefore be
     * compared as 120 seconds against the others.
     */
    public static class AppConfigDataInterstitialsAndroid implements Serializable
    {
        boolean enabled;
        long frequencyThresholdInSec;
        long delayAfterAppStartInSec;
        long delayAfterAppInstallInMin;


        public boolean isEnabled()
        {
            return enabled;
        }

        public long getFrequencyThresholdInSec()
        {
            return frequencyThresholdInSec;
        }

        public long getDelayAfterAppStartInSec()
        {
            return delayAfterAppStartInSec;
        }

        public long getDelayAfterAppInstallInMin()
        {
            return delayAfterAppInstallInMin;
        }

        public void setEnabled(boolean enabled)
        {
            this.enabled = enabled;
        }

        public void setFrequencyThresholdInSec(long frequencyThresholdInSec)
        {
            this.frequencyThresholdInSec = frequencyThresholdInSec;
        }

        public void setDelayAfterAppStartInSec(long delayAfterAppStartInSec)
        {
            this.delayAfterAppStartInSec = delayAfterAppStartInSec;
        }

        public void setDelayAfterAppInstallInMin(long delayAfterAppInstallInMin)
        {
            this.delayAfterAppInstallInMin = delayAfterAppInstallInMin;
        }
    }
}
