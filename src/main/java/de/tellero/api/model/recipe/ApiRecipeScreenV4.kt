/*
 * Bundles one full recipe with its related content for a single screen, and reuses ApiRecipeBase
 * for the similar recipes.
 */
package de.tellero.api.model.recipe

import de.tellero.api.model.campaign.ApiCampaign
import de.tellero.api.model.recipe.comment.ApiRecipeComment
import de.tellero.api.model.recipe.image.ApiRecipeImage
import de.tellero.api.model.recipe.shortvideo.ApiShortVideo

/**
 * The four lists must always be given, while campaign, commentsCount and shortVideos may be null.
 * commentsCount is stored on its own and is not computed from topComments.
 */
data class ApiRecipeScreenV4(
    val recipe: ApiRecipe,
    val campaign: ApiCampaign?,
    val howToVideos: List<ApiHowToVideo>,
    val recipeImages: List<ApiRecipeImage>,
    val topComments: List<ApiRecipeComment>,
    val similarRecipes: List<ApiRecipeBase>,
    val commentsCount: Int?,
    val shortVideos: List<ApiShortVideo>?,
)
