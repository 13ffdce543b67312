/*
 * Holds the promoted-content entries. Elements are typed as AppConfigDataGuiContent, whose
 * subclasses include the magazine and search entries, and the stored list is returned directly.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigDataGui implements Serializable
{

    private ArrayList<AppConfigDataGuiContent> promotedContent;

    public void setPromotedContent(ArrayList<AppConfigDataGuiContent> promotedContent)
    {
        this.promotedContent = promotedContent;
    }

    public ArrayList<AppConfigDataGuiContent> getPromotedContent()
    {
        return promotedContent;
    }
}
