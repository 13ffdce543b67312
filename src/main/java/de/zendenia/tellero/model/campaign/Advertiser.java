/*
 * Models an advertiser by adding a company name and creation and modification dates to the fields
 * inherited from AdvertiserBase. The setters store any value, null included, as given.
 */
package de.zendenia.tellero.model.campaign;

import java.io.Serializable;
import java.util.Date;

/**
 * Model für einen Werbetreibenden.
 */
public class Advertiser extends AdvertiserBase implements Serializable {

    /**
     * Package-private, so classes in this package can also set these fields without the setters.
     */
    String companyName;
    Date createdAt;
    Date modifiedAt;


    public String getCompanyName() {
        return companyName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

}
