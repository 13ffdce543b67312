/*
 * Two native ad placement ids held in public fields; with no setters, they are assigned by writing
 * the fields directly.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigNativeAds implements Serializable
{
    public String recipeOfTheDayPlacementId;
    public String latestImagesPlacementId;

    public String getRecipeOfTheDayPlacementId()
    {
        return recipeOfTheDayPlacementId;
    }

    public String getLatestImagesPlacementId()
    {
        return latestImagesPlacementId;
    }
}
