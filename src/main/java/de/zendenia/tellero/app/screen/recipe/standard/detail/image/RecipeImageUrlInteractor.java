/*
 * Builds recipe image URLs through ApiHelper, choosing a format string from string resources by
 * size (tile or detail) and by privacy.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import de.tellero.api.ApiHelper;
import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

public class RecipeImageUrlInteractor {


    private final ResourcesService resourcesService;
    private final UserService userService;

    public RecipeImageUrlInteractor(ResourcesService resourcesService, UserService userService) {
        this.resourcesService = resourcesService;
        this.userService = userService;
    }

    public String urlForTile(String id, String previewImageId, boolean isPrivateRecipe) {
        String format = isPrivateRecipe ? resourcesService.string(R.string.imageformat_recipe_private_tile) : resourcesService.string(R.string.imageformat_recipe_tile);
        // Only private recipes send the user's token; public images are requested with a null
        // token.
        String token = isPrivateRecipe ? userService.getToken() : null;
        return ApiHelper.getRecipeImageUrl(id, previewImageId, format, token);
    }

    /**
     * Same as urlForTile except that it uses the detail format resources; for example, a private
     * recipe uses imageformat_recipe_private_detail plus the token.
     */
    public String urlForDetail(String id, String previewImageId, boolean isPrivateRecipe) {
        String format = isPrivateRecipe ? resourcesService.string(R.string.imageformat_recipe_private_detail) : resourcesService.string(R.string.imageformat_recipe_detail) ;
        String token = isPrivateRecipe ? userService.getToken() : null;
        return ApiHelper.getRecipeImageUrl(id, previewImageId, format, token);
    }

}
