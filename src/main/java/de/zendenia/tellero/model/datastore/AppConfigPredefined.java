/*
 * Datastore record whose payload is a set of predefined app settings, held in
 * AppConfigPredefinedData.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

/**
 * Datastore app config predefined resource.
 */
public class AppConfigPredefined extends DatastoreItem implements Serializable {

    private AppConfigPredefinedData data;

    public AppConfigPredefinedData getData() {
        return data;
    }
}
