/*
 * Serializable pair of image strings for one article, one for phone and one for tablet; both start
 * null and the setters store values unchecked.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class MagazineArticleDataImages implements Serializable {
    private String phone;
    private String tablet;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTablet(String tablet) {
        this.tablet = tablet;
    }

    public String getPhone() {
        return phone;
    }

    public String getTablet() {
        return tablet;
    }
}
