/*
 * Image URLs for a content entry, one for Android tablets and one for Android phones, both
 * read-only strings.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigDataGuiContentImages implements Serializable{

    private String androidTablet;
    private String androidPhone;

    public String getAndroidTablet() {
        return androidTablet;
    }

    public String getAndroidPhone() {
        return androidPhone;
    }
}
