/*
 * Groups the app configuration sections: advertising, device settings for Android, GUI promoted
 * content, interstitials, video formats and native ad placement ids. Each section is a separate
 * object with its own setter and getter, and nothing here creates defaults, so any section a
 * caller reads may be null when it was never set.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigData implements Serializable
{
    private AppConfigDataAdvertising advertising;
    /**
     * Holds the device section under the name android, exposed as getAndroid and setAndroid.
     */
    private AppConfigDataDevice android;
    private AppConfigDataGui gui;
    private AppConfigDataInterstitials interstitials;
    private AppConfigDataVideo video;
    private AppConfigNativeAds nativeAds;

    public AppConfigNativeAds getNativeAds()
    {
        return nativeAds;
    }

    public void setNativeAds(AppConfigNativeAds nativeAds)
    {
        this.nativeAds = nativeAds;
    }

    public void setAdvertising(AppConfigDataAdvertising advertising)
    {
        this.advertising = advertising;
    }

    public void setAndroid(AppConfigDataDevice android)
    {
        this.android = android;
    }

    public void setGui(AppConfigDataGui gui)
    {
        this.gui = gui;
    }

    public void setInterstitials(AppConfigDataInterstitials interstitials)
    {
        this.interstitials = interstitials;
    }

    public void setVideo(AppConfigDataVideo video)
    {
        this.video = video;
    }

    public AppConfigDataAdvertising getAdvertising()
    {
        return advertising;
    }

    public AppConfigDataDevice getAndroid()
    {
        return android;
    }

    public AppConfigDataGui getGui()
    {
        return gui;
    }

    public AppConfigDataInterstitials getInterstitials()
    {
        return interstitials;
    }

    public AppConfigDataVideo getVideo()
    {
        return video;
    }


}
