/*
 * Device settings from the app configuration: the notification and ad sub-sections, the minimum
 * app version with its reason text, and the switches named ads, szm and webtrekk.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigDataDevice  implements Serializable{
    private AppConfigDataDeviceNotification notification;
    private AppConfigDataDeviceAds          ads;
    /**
     * Kept as a string, so the caller must parse it before comparing it with an installed version.
     */
    private String                          minimumVersion;
    private String                          minimumVersionReason;
    /**
     * Boxed Booleans, so each switch has three states: true, false, or null when the key is
     * absent.
     */
    private Boolean adsEnabled;
    private Boolean szmEnabled;
    private Boolean webtrekkEnabled;

    public AppConfigDataDeviceNotification getNotification() {
        return notification;
    }

    public AppConfigDataDeviceAds getAds() {
        return ads;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getMinimumVersionReason() {
        return minimumVersionReason;
    }

    public Boolean getAdsEnabled() {
        return adsEnabled;
    }

    public Boolean getSzmEnabled() {
        return szmEnabled;
    }

    public Boolean getWebtrekkEnabled() {
        return webtrekkEnabled;
    }
}
