/*
 * Holds one promoted-content entry of the GUI configuration: its type, title, colour, whether
 * showing it is tracked, and its image URLs. The fields have only getters, so their values come
 * from deserialization. TYPE_FIELD names the key that carries the type, and TYPE_MAGAZINE and
 * TYPE_SEARCH are the type values.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataGuiContent implements Serializable{

    public static final String TYPE_FIELD    = "type";
    public static final String TYPE_MAGAZINE = "magazine";
    public static final String TYPE_SEARCH   = "search";

    private String                          type;
    private String                          title;
    private boolean                         trackShow;
    private String                          color;
    private AppConfigDataGuiContentImages   imageURLs;

    public boolean isTrackShow() {
        return trackShow;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public AppConfigDataGuiContentImages getImageURLs() {
        return imageURLs;
    }
}
