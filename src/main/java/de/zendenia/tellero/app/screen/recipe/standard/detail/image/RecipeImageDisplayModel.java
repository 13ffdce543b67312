/*
 * Serializable value carried into one image page: a recipe id, an image id, an image URL and a
 * video flag. RecipeImageParams stores it in a Bundle, and RecipeImageViewModel reads it to load
 * the picture and to raise click events.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import java.io.Serializable;

public class RecipeImageDisplayModel implements Serializable {

    private String recipeId;
    private String imageId;
    private String url;
    private boolean showVideo;

    public RecipeImageDisplayModel(String recipeId, String imageId, String url) {
        this.recipeId = recipeId;
        this.imageId = imageId;
        this.url = url;
    }

    /**
     * Only the flag is set; recipeId, imageId and url stay null.
     */
    public RecipeImageDisplayModel(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public RecipeImageDisplayModel setShowVideo(boolean showVideo){
        this.showVideo = showVideo;
        return this;
    }

    public boolean isShowVideo() {
        return  showVideo ;
    }

    public String getUrl() {
        return url;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getImageId() {
        return imageId;
    }
}
