package de.tellero.api.model.magazine;

public class MagazineTeaserTrackingCampaign {
    /**
     * id is a boxed Integer, so an unset id reads null rather than 0.
     */
    public Integer id;
    public String title;
    public String type;
}
