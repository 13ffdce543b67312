/*
 * Serializable value holding one recipe image, its position, the total image count and the recipe
 * id, so it can travel in a Bundle to a pager page.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import de.tellero.api.model.Image;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.tellero.api.model.recipe.RecipeImage;

import java.io.Serializable;

public class RecipeImageDetailDisplayModel implements Serializable {

    public final RecipeImage image;
    public final int imagePosition;
    public final int count;
    public final String recipeId;

    public RecipeImageDetailDisplayModel(final RecipeImage image, final int imagePosition, final int count, final String recipeId) {
        this.image = image;
        this.imagePosition = imagePosition;
        this.count = count;
        this.recipeId = recipeId;
    }

    public boolean isSingleImage() {
        // Only a count of exactly one is single; for single images the fragment view model shows
        // no position label.
        return count == 1;
    }

    /**
     * Builds a standalone entry from a latest-image record: only id, owner and rating are copied
     * into a fresh RecipeImage, and position 0 with count 1 marks it as a single image.
     */
    public static RecipeImageDetailDisplayModel from(final LatestRecipeImage image) {
        RecipeImage recipeImage = new RecipeImage();
        Image simpleImage = image.getImage();
        recipeImage.setId(simpleImage.getId());
        recipeImage.setOwner(simpleImage.getOwner());
        recipeImage.setRating(simpleImage.getRating());
        return new RecipeImageDetailDisplayModel(recipeImage, 0, 1, image.getRecipe().getId());
    }
}
