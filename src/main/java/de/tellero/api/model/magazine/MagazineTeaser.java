/*
 * Serializable magazine teaser with public fields and one derived check, isForApp.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MagazineTeaser implements Serializable {
    public String customerId;
    public String customerImageUrl;

    public String customerName;
    public String imageUrl;
    public boolean isVideo;
    public String title;
    public String url;
    public String text;
    public MagazineTeaserTracking tracking;
    public String trackingId;
    public MagazineTeaserTrackingParameters trackingParameters;
    /**
     * The three maps start empty, so readers need no null check unless a null is assigned to these
     * public fields.
     */
    public Map<String, Boolean> channels = new HashMap<>();
    public Map<String, String> images = new HashMap<>();
    public Map<String, String> customerLogos = new HashMap<>();
    public String responsiveImageUrl;

    /**
     * True only when channels exists and maps "app" to true; {"app": true} gives true, while
     * {"web": true} or an empty map gives false.
     */
    public boolean isForApp() {
        return channels != null && channels.containsKey("app") && channels.get("app");
    }
}
