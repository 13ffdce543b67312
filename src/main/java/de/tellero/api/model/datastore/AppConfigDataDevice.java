/*
 * Device-level settings: notification and per-area ad settings, a minimum version with a reason
 * text, and three feature switches. The version is stored as a string, and nothing here parses or
 * compares it.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataDevice implements Serializable
{
    private AppConfigDataDeviceNotification notification;
    private AppConfigDataDeviceAds ads;
    private String minimumVersion;
    private String minimumVersionReason;
    /**
     * Boolean wrappers allow three states; null means unset, and unboxing a null into a boolean
     * throws NullPointerException, so check for null first.
     */
    private Boolean adsEnabled;
    private Boolean szmEnabled;
    private Boolean webtrekkEnabled;

    public void setNotification(AppConfigDataDeviceNotification notification)
    {
        this.notification = notification;
    }

    public void setAds(AppConfigDataDeviceAds ads)
    {
        this.ads = ads;
    }

    public void setMinimumVersion(String minimumVersion)
    {
        this.minimumVersion = minimumVersion;
    }

    public void setMinimumVersionReason(String minimumVersionReason)
    {
        this.minimumVersionReason = minimumVersionReason;
    }

    public void setAdsEnabled(Boolean adsEnabled)
    {
        this.adsEnabled = adsEnabled;
    }

    public void setSzmEnabled(Boolean szmEnabled)
    {
        this.szmEnabled = szmEnabled;
    }

    public void setWebtrekkEnabled(Boolean webtrekkEnabled)
    {
        this.webtrekkEnabled = webtrekkEnabled;
    }

    public AppConfigDataDeviceNotification getNotification()
    {
        return notification;
    }

    public AppConfigDataDeviceAds getAds()
    {
        return ads;
    }

    /**
     * Returned as stored, so any ordering between versions has to be worked out by the caller.
     */
    public String getMinimumVersion()
    {
        return minimumVersion;
    }

    public String getMinimumVersionReason()
    {
        return minimumVersionReason;
    }

    public Boolean getAdsEnabled()
    {
        return adsEnabled;
    }

    public Boolean getSzmEnabled()
    {
        return szmEnabled;
    }

    public Boolean getWebtrekkEnabled()
    {
        return webtrekkEnabled;
    }


}
