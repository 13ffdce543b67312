/*
 * Holds ad values and action URLs for tablet and phone, all read-only strings.
 */
package de.zendenia.tellero.model.datastore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigDataDeviceAdsPlatform implements Serializable{

    private String  tablet;
    private String  phone;

    /**
     * The JSON keys write URL in capitals. SerializedName maps them to these fields, so a field
     * can be renamed safely, but changing the annotation breaks the mapping.
     */
    @SerializedName("tabletActionURL")
    private String  tabletActionUrl;

    @SerializedName("phoneActionURL")
    private String  phoneActionUrl;

    public String getTablet() {
        return tablet;
    }

    public String getPhone() {
        return phone;
    }

    public String getTabletActionUrl() {
        return tabletActionUrl;
    }

    public String getPhoneActionUrl() {
        return phoneActionUrl;
    }
}
