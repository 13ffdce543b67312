/*
 * Models a campaign: its id, name, advertiser, running period, linked recipes, and four brandbox
 * placements, one for each pair of device (mobile or tablet) and screen (search result or recipe
 * detail). Getters and setters store and return values as given, with no validation. For example,
 * nothing checks that finishedAt comes after startedAt. The fields are package-private, so code in
 * the same package can read or write them without the accessors.
 */
package de.zendenia.tellero.model.campaign;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Model für eine Kampagne.
 */
public class Campaign implements Serializable {

    int             id;
    String          name;
    /**
     * Holds the full Advertiser, while CampaignBase holds only an AdvertiserBase.
     */
    Advertiser      advertiser;
    Date            startedAt;
    Date            finishedAt;
    /**
     * Recipe ids as strings. getRecipes returns this list itself, not a copy, so a caller that
     * modifies the returned list changes the campaign.
     */
    List<String>    recipes;
    /**
     * Stored on its own; setting it does not clear or change the recipes list.
     */
    boolean         recipesDeactivated;

    /**
     * Each placement is set on its own and stays null until its setter is called.
     */
    CampaignBrandbox brandboxMobileSearchResult;
    CampaignBrandbox brandboxMobileRecipeDetail;
    CampaignBrandbox brandboxTabletSearchResult;
    CampaignBrandbox brandboxTabletRecipeDetail;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Advertiser getAdvertiser() {
        return advertiser;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public List<String> getRecipes() {
        return recipes;
    }

    public boolean isRecipesDeactivated() {
        return recipesDeactivated;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAdvertiser(Advertiser advertiser) {
        this.advertiser = advertiser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public void setFinishedAt(Date finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setRecipes(List<String> recipes) {
        this.recipes = recipes;
    }

    public void setRecipesDeactivated(boolean recipesDeactivated) {
        this.recipesDeactivated = recipesDeactivated;
    }

    public CampaignBrandbox getBrandboxMobileSearchResult() {
        return brandboxMobileSearchResult;
    }

    public void setBrandboxMobileSearchResult(CampaignBrandbox brandboxMobileSearchResult) {
        this.brandboxMobileSearchResult = brandboxMobileSearchResult;
    }

    public CampaignBrandbox getBrandboxMobileRecipeDetail() {
        return brandboxMobileRecipeDetail;
    }

    public void setBrandboxMobileRecipeDetail(CampaignBrandbox brandboxMobileRecipeDetail) {
        this.brandboxMobileRecipeDetail = brandboxMobileRecipeDetail;
    }

    public CampaignBrandbox getBrandboxTabletSearchResult() {
        return brandboxTabletSearchResult;
    }

    public void setBrandboxTabletSearchResult(CampaignBrandbox brandboxTabletSearchResult) {
        this.brandboxTabletSearchResult = brandboxTabletSearchResult;
    }

    public CampaignBrandbox getBrandboxTabletRecipeDetail() {
        return brandboxTabletRecipeDetail;
    }

    public void setBrandboxTabletRecipeDetail(CampaignBrandbox brandboxTabletRecipeDetail) {
        this.brandboxTabletRecipeDetail = brandboxTabletRecipeDetail;
    }
}
