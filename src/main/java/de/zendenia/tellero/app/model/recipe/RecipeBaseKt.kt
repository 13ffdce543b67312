/*
 * Converts an API recipe summary into the app's RecipeBase by copying each field across
 * one-to-one. Nested rating, owner and computed-info values go through their own map extensions.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipeBase
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.recipe.ingredients.map
import de.zendenia.tellero.app.model.user.map

fun ApiRecipeBase.map(): RecipeBase {
    // Nullable nested values (rating, owner, computedInfo) stay null when absent rather than being
    // mapped; every other field is passed through unchanged.
    return RecipeBase(
        id = id,
        title = title,
        subtitle = subtitle,
        preparationTime = preparationTime,
        difficulty = difficulty,
        hasImage = hasImage,
        rating = rating?.map(),
        type = type,
        subtype = subtype,
        owner = owner?.map(),
        previewImageId = previewImageId,
        previewImageUrlTemplate = previewImageUrlTemplate,
        siteUrl = siteUrl,
        isSubmitted = isSubmitted,
        isRejected = isRejected,
        hasVideo = hasVideo,
        recipeVideoId = recipeVideoId,
        isPlus = isPlus,
        ingredientCount = ingredientCount,
        computedInfo = computedInfo?.map(),
        hasExtendedData = hasExtendedData,
        isSaved = isSaved,
    )
}
