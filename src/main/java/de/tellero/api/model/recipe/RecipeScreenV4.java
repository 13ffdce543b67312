/*
 * Bundles the data for a recipe screen: the recipe, how-to videos, a campaign, images, top
 * comments, similar recipes and a comment count. Field initializers give every list an empty
 * default and set the count to 0. The telescoping constructors override only the fields they take,
 * so anything not passed keeps its default. isActiveCampaignRecipe derives, from the recipe and
 * the campaign together, whether the screen belongs to a partner campaign.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.video.HowToVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeScreenV4 implements Serializable {

    Recipe recipe;
    /**
     * Initializers run before any constructor body, so a list not passed to a constructor stays
     * empty rather than null.
     */
    List<HowToVideo> howToVideos = new ArrayList<>();
    Campaign campaign;
    List<RecipeImage> recipeImages = new ArrayList<>();
    List<RecipeComment> topComments = new ArrayList<>();
    List<RecipeBase> similarRecipes = new ArrayList<>();
    /**
     * Starts at 0, and only the seven-argument constructor changes it.
     */
    Integer commentsCount = 0;


    /**
     * count is stored without a null check, so passing null makes getCommentsCount return null.
     * recipeImages is also assigned as given, so a null argument replaces the empty default,
     * unlike the guarded lists.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign, List<RecipeImage> recipeImages, List<RecipeComment> topComments, Integer count, List<RecipeBase> similarRecipes) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
        this.recipeImages = recipeImages;
        this.topComments = (topComments == null) ? new ArrayList<>() : topComments;
        this.similarRecipes = (similarRecipes == null) ? new ArrayList<>() : similarRecipes;
        this.commentsCount = count;
    }

    /**
     * commentsCount keeps its default of 0 here.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign, List<RecipeImage> recipeImages, List<RecipeComment> topComments, List<RecipeBase> similarRecipes) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
        this.recipeImages = recipeImages;
        this.topComments = (topComments == null) ? new ArrayList<>() : topComments;
        this.similarRecipes = (similarRecipes == null) ? new ArrayList<>() : similarRecipes;
    }

    /**
     * similarRecipes keeps its empty default and commentsCount stays 0.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign, List<RecipeImage> recipeImages, List<RecipeComment> topComments) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
        this.recipeImages = recipeImages;
        this.topComments = (topComments == null) ? new ArrayList<>() : topComments;
    }

    /**
     * topComments and similarRecipes stay empty and commentsCount stays 0.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign, List<RecipeImage> recipeImages) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
        this.recipeImages = recipeImages;
    }

    /**
     * recipeImages, topComments and similarRecipes keep their empty defaults.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos, Campaign campaign) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
        this.campaign = campaign;
    }

    /**
     * campaign stays null, so isActiveCampaignRecipe returns false for instances built this way.
     */
    public RecipeScreenV4(Recipe recipe, List<HowToVideo> howToVideos) {
        this.recipe = recipe;
        this.howToVideos = (howToVideos == null) ? new ArrayList<>() : howToVideos;
    }

    /**
     * All lists stay empty, commentsCount is 0, and recipe and campaign are null.
     */
    public RecipeScreenV4() {
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public Recipe getRecipe() {
        return recipe;
    }


    public Campaign getCampaign() {
        return campaign;
    }

    public List<RecipeImage> getRecipeImages() {
        return recipeImages;
    }

    public List<HowToVideo> getHowToVideos() {
        return howToVideos;
    }

    public List<RecipeComment> getTopComments() {
        return topComments;
    }

    public List<RecipeBase> getSimilarRecipes() {
        return similarRecipes;
    }

    /**
     * Returns true only when all four hold: a recipe exists, it is a partner recipe, a campaign
     * exists, and the campaign has an app channel. For example, a partner recipe with a null
     * campaign gives false. The null checks come before the calls on each object, and the || stops
     * at the first failing condition, so no call is made on null. The Boolean return value is
     * never null.
     */
    public Boolean isActiveCampaignRecipe() {
        boolean isActive = true;
        if (this.recipe == null || !this.recipe.isPartnerRecipe() || this.campaign == null || !this.campaign.hasAppChannel()) {
            isActive = false;
        }
        return isActive;
    }
}
