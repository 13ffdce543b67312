/*
 * Holds one gallery tile, either a video preview or a recipe image, built through the video or
 * recipe factory. Fields are set once in the constructor and are only exposed through getters.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

public class GalleryImageDisplayModel {

    private boolean isVideoImage;
    private String videoId;
    private String recipeId;
    private String imageUrl;
    private String imagedId;

    /**
     * For a video, recipeId and the image id stay null, and the preview URL is stored as imageUrl.
     */
    public static GalleryImageDisplayModel video(String videoId, String videoImageUrl) {
        return new GalleryImageDisplayModel(true, videoId, null, null, videoImageUrl);
    }

    public static GalleryImageDisplayModel recipe(String recipeId, String imagedId, String imageUrl) {
        return new GalleryImageDisplayModel(false, null, recipeId, imagedId, imageUrl);
    }

    /**
     * The imageId argument is stored in the field named imagedId. Argument order is flag, video
     * id, recipe id, image id, URL.
     */
    GalleryImageDisplayModel(
            boolean isVideoImage,
            String videoId,
            String recipeId,
            String imageId,
            String imageUrl) {
        this.isVideoImage = isVideoImage;
        this.videoId = videoId;
        this.recipeId = recipeId;
        this.imageUrl = imageUrl;
        this.imagedId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVideoImage() {
        return isVideoImage;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getImagedId() {
        return imagedId;
    }
}
