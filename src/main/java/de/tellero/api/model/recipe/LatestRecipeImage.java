/*
 * Pairs an image with the recipe it belongs to, as a serializable holder whose two fields are set
 * and read only through plain accessors.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.Image;

import java.io.Serializable;

public class LatestRecipeImage implements Serializable {

    private Image image;
    private RecipeBase recipe;

    public Image getImage() {
        return image;
    }


    public void setImage(Image image) {
        this.image = image;
    }

    public RecipeBase getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBase recipe) {
        this.recipe = recipe;
    }
}
