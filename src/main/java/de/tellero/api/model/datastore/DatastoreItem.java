/*
 * Gives the common shape of a datastore record: an id, a type string and a list of labels, all
 * read through getters. TYPE_FIELD names the key that holds the type, and the other constants are
 * the type values.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class DatastoreItem implements Serializable {

    public static final String TYPE_APPCONFIG             = "appconfig";
    /**
     * A separate type value from TYPE_APPCONFIG, even though only the hyphen tells them apart.
     */
    public static final String TYPE_APPCONFIG_PREDEFINED  = "app-config";
    public static final String TYPE_FIELD                 = "type";
    public static final String TYPE_MAGAZINE_ARTICLE      = "magazine-article";

    private String                  id      ;
    private String                  type    ;
    private ArrayList<String>       labels  ;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }
}
