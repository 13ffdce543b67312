/*
 * What a tracked teaser points to: id, title, type and an optional campaign.
 */
package de.tellero.api.model.magazine;

import java.io.Serializable;

public class MagazineTeaserTrackingReference implements Serializable {
    public MagazineTeaserTrackingCampaign campaign;
    public Integer id;
    public String title;
    public String type;
}
