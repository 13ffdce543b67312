/*
 * Holds only an id, a name and an AdvertiserBase. Because Advertiser extends AdvertiserBase, a
 * full Advertiser can also be stored here. The accessors store and return values unchanged.
 */
package de.zendenia.tellero.model.campaign;

import java.io.Serializable;

/**
 * Basismodell für die Anzeige/Zuordnung der Kampagne zu einem Rezept
 */
public class CampaignBase implements Serializable{

    int             id;
    AdvertiserBase advertiser;
    String          name;


    public int getId() {
        return id;
    }

    public AdvertiserBase getAdvertiser() {
        return advertiser;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAdvertiser(AdvertiserBase advertiser) {
        this.advertiser = advertiser;
    }

    public void setName(String name) {
        this.name = name;
    }
}
