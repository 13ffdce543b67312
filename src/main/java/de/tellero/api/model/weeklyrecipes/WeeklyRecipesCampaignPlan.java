/*
 * Extends WeeklyRecipesPlan with a campaign's name, image, advertiser id and ad-server keyword.
 * These fields are read only through getters, and the class defines no setters.
 */
package de.tellero.api.model.weeklyrecipes;

import de.tellero.api.model.inspiration.Image;

import java.io.Serializable;

public class WeeklyRecipesCampaignPlan extends WeeklyRecipesPlan implements Serializable {
    String name;
    Image images;
    int advertiserId;
    String adserverKeyword;

    public String getName() {
        return name;
    }

    public Image getImages() {
        return images;
    }

    public int getAdvertiserId() {
        return advertiserId;
    }

    public String getAdserverKeyword() {
        return adserverKeyword;
    }
}
