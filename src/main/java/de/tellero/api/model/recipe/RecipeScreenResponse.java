/*
 * Bundles what a recipe screen shows: the recipe, its how-to videos, a campaign, an active
 * campaign and recipe images. Each constructor fills a different subset of these fields. Only
 * howToVideos is null-guarded in every constructor that sets it; the no-argument constructor
 * leaves it null.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.video.HowToVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeScreenResponse implements Serializable {

    /**
     * Package-private with no setters, so outside this package the fields can only be set through
     * the constructors.
     */
    Recipe recipe;
    List<HowToVideo> howToVideos;
    Campaign campaign;
    List<RecipeImage> recipeImages;
    Campaign.LagecyCampaign activeCampaign;

    /**
     * Only howToVideos is replaced with an empty list when null; campaign, activeCampaign and
     * recipeImages are stored as given, null included.
     */
    public RecipeScreenResponse(Recipe recipeBase, List<HowToVideo> howToVideos, Campaign campaign, Campaign.LagecyCampaign activeCampaign, List<RecipeImage> recipeImages) {
        this.recipe = recipeBase;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
        this.recipeImages = recipeImages;
        this.activeCampaign = activeCampaign;
    }

    /**
     * campaign, activeCampaign and recipeImages stay null with this constructor.
     */
    public RecipeScreenResponse(Recipe recipeBase, List<HowToVideo> howToVideos) {
        this.recipe = recipeBase;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
    }

    /**
     * activeCampaign and recipeImages stay null here.
     */
    public RecipeScreenResponse(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
    }

    /**
     * Leaves every field null, including howToVideos, so getHowToVideos can return null only for
     * instances made this way.
     */
    public RecipeScreenResponse() {
    }

    public List<RecipeImage> getRecipeImages() {
        return recipeImages;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public List<HowToVideo> getHowToVideos() {
        return howToVideos;
    }

    public Campaign.LagecyCampaign getActiveCampaign() {
        return activeCampaign;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
