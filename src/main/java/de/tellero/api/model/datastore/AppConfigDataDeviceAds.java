/*
 * Ad settings for two app areas, cookbook and shopping list. Each is an
 * AppConfigDataDeviceAdsPlatform with tablet and phone entries, and either may be null when unset.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigDataDeviceAds implements Serializable
{
    private AppConfigDataDeviceAdsPlatform cookbook;
    private AppConfigDataDeviceAdsPlatform shoppinglist;

    public void setCookbook(AppConfigDataDeviceAdsPlatform cookbook)
    {
        this.cookbook = cookbook;
    }

    public void setShoppinglist(AppConfigDataDeviceAdsPlatform shoppinglist)
    {
        this.shoppinglist = shoppinglist;
    }

    public AppConfigDataDeviceAdsPlatform getCookbook()
    {
        return cookbook;
    }

    public AppConfigDataDeviceAdsPlatform getShoppinglist()
    {
        return shoppinglist;
    }
}
