/*
 * Immutable event for a click on a recipe image, built only through its two static factories:
 * videoplayClick sets the video flag and imageClick clears it, since the private constructor
 * blocks any other way to set it.
 */
package de.zendenia.tellero.app.event;

@SuppressWarnings("unused")
public class RecipeImageClickedEvent implements Event {

    private final String recipeId;
    private final String recipeImageId;
    /**
     * True only for events made by videoplayClick.
     */
    private final boolean isVideo;

    private RecipeImageClickedEvent(String recipeId, String recipeImageId, boolean isVideo) {
        this.recipeId = recipeId;
        this.recipeImageId = recipeImageId;
        this.isVideo = isVideo;
    }

    public static RecipeImageClickedEvent videoplayClick(String recipeId, String recipeImageId) {
        return new RecipeImageClickedEvent(recipeId, recipeImageId, true);
    }

    public static RecipeImageClickedEvent imageClick(String recipeId, String recipeImageId) {
        return new RecipeImageClickedEvent(recipeId, recipeImageId, false);
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getRecipeImageId() {
        return recipeImageId;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
