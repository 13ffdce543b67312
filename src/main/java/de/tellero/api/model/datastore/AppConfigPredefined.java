/*
 * Datastore item whose payload is an AppConfigPredefinedData; data stays null until setData is
 * called.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigPredefined extends DatastoreItem implements Serializable
{
    private AppConfigPredefinedData data;

    public void setData(AppConfigPredefinedData data)
    {
        this.data = data;
    }

    public AppConfigPredefinedData getData()
    {
        return data;
    }
}
