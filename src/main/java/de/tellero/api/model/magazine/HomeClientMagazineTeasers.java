/*
 * Serializable container for the client-lead magazine teasers of the home page.
 */
package de.tellero.api.model.magazine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeClientMagazineTeasers implements Serializable {

    /**
     * Maps the JSON key teaser_type_homepage_client_lead onto this field; the getter returns the
     * array itself, not a copy.
     */
    @SerializedName("teaser_type_homepage_client_lead")
    private MagazineTeaser[] teaserTypeHomepageClientLead;

    public MagazineTeaser[] getTeaserTypeHomepageClientLead() {
        return teaserTypeHomepageClientLead;
    }
}
