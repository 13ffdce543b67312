/*
 * Tablet and phone ad values, each with an action URL, for one app area.
 */
package de.tellero.api.model.datastore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigDataDeviceAdsPlatform implements Serializable
{
    private String tablet;
    private String phone;
    /**
     * Gson reads and writes this field under the JSON key "tabletActionURL"; keys are
     * case-sensitive, so without the annotation a key spelled tabletActionURL would not fill
     * tabletActionUrl.
     */
    @SerializedName("tabletActionURL")
    private String tabletActionUrl;
    /**
     * Same mapping for the phone action URL, from the key "phoneActionURL".
     */
    @SerializedName("phoneActionURL")
    private String phoneActionUrl;

    public void setTablet(String tablet)
    {
        this.tablet = tablet;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setTabletActionUrl(String tabletActionUrl)
    {
        this.tabletActionUrl = tabletActionUrl;
    }

    public void setPhoneActionUrl(String phoneActionUrl)
    {
        this.phoneActionUrl = phoneActionUrl;
    }

    public String getTablet()
    {
        return tablet;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getTabletActionUrl()
    {
        return tabletActionUrl;
    }

    public String getPhoneActionUrl()
    {
        return phoneActionUrl;
    }
}
