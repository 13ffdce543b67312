/*
 * Video section of the app configuration, listing the public format names as strings; the list is
 * null when absent.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigDataVideo implements Serializable{

    public ArrayList<String> publicFormats;

    public ArrayList<String> getPublicFormats() {
        return publicFormats;
    }
}
