/*
 * Campaign details for a teaser reference; id is boxed, so it may be null.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class MagazineTeaserTrackingCampaign implements Serializable {
    public Integer id;
    public String title;
    public String type;
}
