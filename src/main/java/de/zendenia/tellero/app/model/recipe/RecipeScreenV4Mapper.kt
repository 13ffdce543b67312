/*
 * Builds the app-side RecipeScreenV4 from the API screen payload by handing each nested field to
 * its own imported map extension. JvmName names the Java facade class RecipeScreenV4Kt rather than
 * the default RecipeScreenV4MapperKt.
 */
@file:JvmName("RecipeScreenV4Kt")

package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiHowToVideo
import de.tellero.api.model.recipe.ApiRecipeBase
import de.tellero.api.model.recipe.ApiRecipeScreenV4
import de.tellero.api.model.recipe.comment.ApiRecipeComment
import de.tellero.api.model.recipe.image.ApiRecipeImage
import de.tellero.api.model.recipe.shortvideo.ApiShortVideo
import de.tellero.feature.recipedetail.model.shortvideo.map
import de.zendenia.tellero.app.model.campaign.map
import de.zendenia.tellero.app.model.recipe.comment.map
import de.zendenia.tellero.app.model.recipe.image.map

/**
 * A missing commentsCount becomes 0, but an absent campaign or shortVideos stays null rather than
 * an empty value, so callers must handle those nulls.
 */
fun ApiRecipeScreenV4.map() = RecipeScreenV4(
    recipe = recipe.map(),
    campaign = campaign?.map(),
    howToVideos = howToVideos.map(ApiHowToVideo::map),
    recipeImages = recipeImages.map(ApiRecipeImage::map),
    topComments = topComments.map(ApiRecipeComment::map),
    similarRecipes = similarRecipes.map(ApiRecipeBase::map),
    commentsCount = commentsCount ?: 0,
    shortVideos = shortVideos?.map(ApiShortVideo::map)
)
