/*
 * Builds the recipe detail screen model from the API response. It maps the recipe, campaign and
 * each attached list (how-to videos, short videos, images, top comments, similar recipes) with
 * their own map extensions.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipeScreenV4
import de.tellero.feature.recipedetail.model.shortvideo.map
import de.zendenia.tellero.app.model.campaign.map
import de.zendenia.tellero.app.model.recipe.comment.map
import de.zendenia.tellero.app.model.recipe.image.map

/**
 * Maps the api recipe screen data to the model
 */
fun ApiRecipeScreenV4.map(): RecipeScreenV4 {
    // A missing campaign or shortVideos list stays null, whereas a missing commentsCount becomes
    // 0.
    return RecipeScreenV4(
            recipe = recipe.map(),
            campaign = campaign?.map(),
            howToVideos = howToVideos.map { it.map() },
            shortVideos = shortVideos?.map { it.map() },
            recipeImages = recipeImages.map { it.map() },
            topComments = topComments.map { it.map() },
            similarRecipes = similarRecipes.map { it.map() },
            commentsCount = commentsCount ?: 0
    )
}
