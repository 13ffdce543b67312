/*
 * Converts a RecipeBase into a flat serializable record and back. from copies the fields a tile
 * needs and flattens the nested Rating into rating and numVotes; asRecipeBase rebuilds a
 * RecipeBase from them. All fields are boxed, so a null in the source stays null through a round
 * trip.
 */
package de.zendenia.tellero.app.service.recentrecipes;

import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;

/**
 * A recently viewed recipe as RecentRecipesDataStore keeps it on the device: the fields a recipe
 * tile shows.
 */
public class RecentRecipe implements Serializable {

    private String id;
    private String title;
    private String subtitle;
    private Boolean hasImage;
    private String previewImageId;
    private Double rating;
    private Long numVotes;
    private Integer type;
    private Boolean hasVideo;
    private Integer preparationTime;
    private Integer difficulty;

    public static RecentRecipe from(RecipeBase recipe) {
        RecentRecipe recentRecipe = new RecentRecipe();
        recentRecipe.id = recipe.getId();
        recentRecipe.title = recipe.getTitle();
        recentRecipe.subtitle = recipe.getSubtitle();
        recentRecipe.hasImage = recipe.getHasImage();
        recentRecipe.previewImageId = recipe.getPreviewImageId();
        // A recipe without a Rating leaves both rating and numVotes null.
        if (recipe.getRating() != null) {
            recentRecipe.rating = recipe.getRating().getRating();
            recentRecipe.numVotes = recipe.getRating().getNumVotes();
        }
        recentRecipe.type = recipe.getType();
        recentRecipe.hasVideo = recipe.getHasVideo();
        recentRecipe.preparationTime = recipe.getPreparationTime();
        recentRecipe.difficulty = recipe.getDifficulty();
        return recentRecipe;
    }

    public RecipeBase asRecipeBase() {
        RecipeBase recipe = new RecipeBase();
        recipe.setId(id);
        recipe.setTitle(title);
        recipe.setSubtitle(subtitle);
        recipe.setHasImage(hasImage);
        recipe.setPreviewImageId(previewImageId);
        // A Rating is rebuilt only when one of its values is set. A stored recipe without a
        // rating, or with a Rating holding two nulls, comes back with getRating() null.
        if (rating != null || numVotes != null) {
            Rating recipeRating = new Rating();
            recipeRating.setRating(rating);
            recipeRating.setNumVotes(numVotes);
            recipe.setRating(recipeRating);
        }
        recipe.setType(type);
        recipe.setHasVideo(hasVideo);
        recipe.setPreparationTime(preparationTime);
        recipe.setDifficulty(difficulty);
        return recipe;
    }

    /**
     * RecentRecipesDataStore.add compares this id to drop an earlier entry for the same recipe.
     */
    public String getId() {
        return id;
    }
}
