/*
 * Carries the slot id of one native ad position; FbNativeAdViewModel compares it with the slot id
 * constants to choose which placement id is loaded.
 */
package de.zendenia.tellero.app.ad.fb;

public class FbNativeAdConfig {

    public static final String RecipeOfTheDayPlacementId = "YOUR_FB_RECIPE_OF_THE_DAY_PLACEMENT_ID";
    public static final String LatestImagesPlacementId = "YOUR_FB_LATEST_IMAGES_PLACEMENT_ID";

    public static final String RecipeOfTheDaySlotId = "recipeOfTheDayPlacementId";
    public static final String SearchStartSlotId = "recipeOfTheDayPlacementId";
    public static final String LatestImagesSlotId = "recipeOfTheDayPlacementId";
    public static final String RecipeDetailHowToVideoSlotId = "recipeOfTheDayPlacementId";


    /**
     * Null when the no-argument constructor was used.
     */
    private String slotId;


    public FbNativeAdConfig() {
    }

    public FbNativeAdConfig(final String slotId) {
        this.slotId = slotId;
    }


    public String getSlotId() {
        return slotId;
    }
}
