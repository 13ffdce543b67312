/*
 * Holds the public video format names as a list.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigDataVideo implements Serializable
{

    /**
     * Public field, so it can be replaced without calling setPublicFormats.
     */
    public ArrayList<String> publicFormats;

    public void setPublicFormats(ArrayList<String> publicFormats)
    {
        this.publicFormats = publicFormats;
    }

    public ArrayList<String> getPublicFormats()
    {
        return publicFormats;
    }
}
