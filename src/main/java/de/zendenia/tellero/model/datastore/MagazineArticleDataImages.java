/*
 * Image references for a magazine article, one for phones and one for tablets.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class MagazineArticleDataImages implements Serializable {

    private String  phone;
    private String  tablet;

    public String getPhone() {
        return phone;
    }

    public String getTablet() {
        return tablet;
    }
}
