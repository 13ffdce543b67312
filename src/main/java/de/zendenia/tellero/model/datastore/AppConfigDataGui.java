/*
 * GUI section of the app configuration, holding the promoted content entries in the order they
 * appear in the source list.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigDataGui implements Serializable{

    private ArrayList<AppConfigDataGuiContent>   promotedContent;

    public ArrayList<AppConfigDataGuiContent> getPromotedContent() {
        return promotedContent;
    }
}
