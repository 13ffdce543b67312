/*
 * Pairs an Image with a RecipeBase in one serializable holder. Both references start null and are
 * set only through the setters.
 */
package de.zendenia.tellero.model.recipe;

import de.zendenia.tellero.model.Image;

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
