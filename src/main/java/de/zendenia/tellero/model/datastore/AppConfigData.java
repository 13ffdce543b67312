/*
 * Top-level app configuration payload, grouping the advertising, Android device, GUI, interstitial
 * and video sections. Each section has only a getter, so a section missing from the source data
 * stays null and callers must check for it.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigData implements Serializable{

    private AppConfigDataAdvertising    advertising;
    private AppConfigDataDevice         android;
    private AppConfigDataGui            gui;
    private AppConfigDataInterstitials  interstitials;
    private AppConfigDataVideo          video;

    public AppConfigDataAdvertising getAdvertising() {
        return advertising;
    }

    public AppConfigDataDevice getAndroid() {
        return android;
    }

    public AppConfigDataGui getGui() {
        return gui;
    }

    public AppConfigDataInterstitials getInterstitials() {
        return interstitials;
    }

    public AppConfigDataVideo getVideo() {
        return video;
    }
}
