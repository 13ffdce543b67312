/*
 * Promoted content entry that also stores the id of a magazine.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigDataGuiContentMagazine extends AppConfigDataGuiContent implements Serializable {

    private String magazineId   ;

    public String getMagazineId() {
        return magazineId;
    }

}
