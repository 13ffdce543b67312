/*
 * Tracks which recipe ids have an image upload in progress, using a static synchronized list
 * shared across threads. Each event instance carries a recipe id and whether its upload succeeded.
 */
package de.zendenia.tellero.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageUploadingEvent implements Event {

    /**
     * A list, not a set, so starting the same id twice stores it twice. After one stop, that id
     * still counts as in progress.
     */
    private static final List<String> imagesInUpload = Collections.synchronizedList(new ArrayList<String>());

    private String recipeId;
    private boolean uploadSuccessful;

    public ImageUploadingEvent(String recipeId, boolean uploadSuccessful) {
        this.recipeId = recipeId;
        this.uploadSuccessful = uploadSuccessful;
    }

    public static void startImageUpload(String recipeId) {
        imagesInUpload.add(recipeId);
    }

    public static ImageUploadingEvent stopImageUpload(String recipeId, boolean successful) {
        // Removes only the first matching entry. An id never started is ignored, but the event is
        // still returned.
        imagesInUpload.remove(recipeId);
        return new ImageUploadingEvent(recipeId, successful);
    }

    public static boolean isImageUploadInProgress(String recipeId) {
        return imagesInUpload.contains(recipeId);
    }

    public String getRecipeId() {
        return recipeId;
    }

    public boolean isUploadSuccessful() {
        return uploadSuccessful;
    }
}
