/*
 * Two image strings for promoted content, one for Android tablets and one for phones; both stay
 * null until their setters are called.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataGuiContentImages implements Serializable
{
    private String androidTablet;
    private String androidPhone;

    public void setAndroidTablet(String androidTablet)
    {
        this.androidTablet = androidTablet;
    }

    public void setAndroidPhone(String androidPhone)
    {
        this.androidPhone = androidPhone;
    }

    public String getAndroidTablet()
    {
        return androidTablet;
    }

    public String getAndroidPhone()
    {
        return androidPhone;
    }
}
