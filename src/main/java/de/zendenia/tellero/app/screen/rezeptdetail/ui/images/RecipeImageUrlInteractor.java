/*
 * Builds recipe image URLs for two display sizes. It picks a format string resource, private or
 * public, and hands it with the recipe and image ids to ApiHelper.getRecipeImageUrl.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images;

import de.tellero.api.ApiHelper;
import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;

public class RecipeImageUrlInteractor
{
    private final ResourcesService resourcesService;

    public RecipeImageUrlInteractor(ResourcesService resourcesService)
    {
        this.resourcesService = resourcesService;
    }

    public String urlForTile(String recipeId, String imageId, boolean isPrivate)
    {
        // The isPrivate flag only switches the format resource. The ids pass through unchanged,
        // and the last argument is always null.
        final String format = (isPrivate)
            ? resourcesService.string(R.string.imageformat_recipe_private_tile)
            : resourcesService.string(R.string.imageformat_recipe_tile);

        return ApiHelper.getRecipeImageUrl(recipeId, imageId, format, null);
    }

    public String urlForDetail(String recipeId, String imageId, boolean isPrivate)
    {
        final String format = isPrivate
            ? resourcesService.string(R.string.imageformat_recipe_private_detail)
            : resourcesService.string(R.string.imageformat_recipe_detail);

        return ApiHelper.getRecipeImageUrl(recipeId, imageId, format, null);
    }
}
