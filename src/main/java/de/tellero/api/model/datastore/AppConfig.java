/*
 * Datastore item whose payload is an AppConfigData; data stays null until setData is called.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfig extends DatastoreItem implements Serializable
{

    private AppConfigData data;

    public void setData(AppConfigData data)
    {
        this.data = data;
    }

    public AppConfigData getData()
    {
        return data;
    }
}
