/*
 * Datastore record that adds an app configuration payload to the inherited record fields.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfig extends DatastoreItem implements Serializable {

    private AppConfigData data;

    public AppConfigData getData() {
        return data;
    }
}
