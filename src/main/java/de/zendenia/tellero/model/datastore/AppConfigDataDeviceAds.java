/*
 * Holds ad settings for the cookbook and shopping list areas, each split by platform. The blank
 * constructor is used for deserialization, and the Parcel constructor restores both fields from an
 * Android Parcel.
 */
package de.zendenia.tellero.model.datastore;

import android.os.Parcel;

import java.io.Serializable;

public class AppConfigDataDeviceAds implements Serializable {

    private AppConfigDataDeviceAdsPlatform cookbook;
    private AppConfigDataDeviceAdsPlatform shoppinglist;

    /**
     * Blank constructor for de-serialisation.
     */
    public AppConfigDataDeviceAds () {
    }

    public AppConfigDataDeviceAdsPlatform getCookbook() {
        return cookbook;
    }

    public AppConfigDataDeviceAdsPlatform getShoppinglist() {
        return shoppinglist;
    }

    /**
     * Reads cookbook before shoppinglist. The parcel must have been written in the same order,
     * otherwise the fields swap or the casts fail.
     */
    protected AppConfigDataDeviceAds (Parcel in) {
        cookbook     = (AppConfigDataDeviceAdsPlatform) in.
                       readValue(AppConfigDataDeviceAdsPlatform.class.getClassLoader());
        shoppinglist = (AppConfigDataDeviceAdsPlatform) in.
                       readValue(AppConfigDataDeviceAdsPlatform.class.getClassLoader());
    }
}
