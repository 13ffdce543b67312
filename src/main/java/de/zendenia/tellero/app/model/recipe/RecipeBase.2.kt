package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipeBase
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.recipe.ingredients.map
import de.zendenia.tellero.app.model.search.mapToDsy
import de.zendenia.tellero.app.model.user.map

/**
 * Nested rating, owner and computed info are mapped only when present and stay null otherwise.
 */
fun ApiRecipeBase.map() = RecipeBase(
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

/**
 * Builds the tile for one recipe, and index becomes the tile position. The plus badge shows for
 * partner, plus-brand or plus-user recipes. Preparation time is formatted with at most one unit.
 */
fun RecipeBase.mapToRecipeTileDisplayModel(
    index: Int,
    isInCookbook: AsyncResult<*>,
    isAdfree: Boolean,
    activeCampaignId: Int?,
    origin: IQuickSaveOrigin,
    note: String = "",
    aspectRatio: Float = 0.8f,
    label: String? = null,
    labelContentDescription: String? = null,
    hasFullAccess: Boolean = false,
    ingredientDescription: String? = null,
    onTrackQuickSaveUndo: (recipeUserMappingId: Int, origin: IQuickSaveOrigin) -> Unit,
): RecipeTileDisplayModel {
    // Difficulty is clamped to 0..3, so 5 shows as 3 and -1 as 0. A null hasVideo counts as no
    // video.
    return RecipeTileDisplayModel(
        id = id,
        position = index,
        cookbookState = RecipeTileDisplayModel.CookbookState(
            isRecipeInCookbook = isInCookbook,
            note = note,
            hasExtendedData = hasExtendedData,
            hasFullAccess = hasFullAccess,
        ),
        difficulty = difficulty.coerceIn(0, 3),
        image = RecipeTileDisplayModel.Image(
            aspectRatio,
            previewImageId,
            previewImageUrlTemplate,
            id,
        ),
        isAdFree = isAdfree,
        isPlusBadgeShown = isPartnerRecipe || isPlusBrandRecipe || isPlusUserRecipe,
        isExternalRecipe = isExternalRecipe,
        isPlus = isPlus,
        isPrivate = isPrivateRecipe,
        hasVideo = hasVideo == true,
        preparationTime = formattedPreparationTime(maxUnits = 1),
        title = title,
        activeCampaignId = activeCampaignId,
        ingredientInfo = ingredientDescription?.let {
            // Ingredient info exists only when a description was passed in. Without one, the
            // ingredient count is dropped as well.
            RecipeTileDisplayModel.IngredientInfo(
                ingredientDescription = ingredientDescription,
                ingredientCount = ingredientCount,
            )
        },
        label = label?.let { it ->
            RecipeTileDisplayModel.Label(label = it, contentDescription = labelContentDescription)
        },
        owner = owner?.let {
            // A null isVerified is shown as unverified.
            RecipeTileDisplayModel.Owner(
                id = it.id,
                isVerified = it.isVerified == true,
                avatarImageUrlTemplate = it.avatarImageUrlTemplate,
                username = it.usernameDisplay,
            )
        },
        rating = rating?.let {
            RecipeTileDisplayModel.Rating(
                numVotes = it.numVotes,
                numVotesText = it.numVotesText,
                rating = it.rating,
                ratingText = it.ratingText,
            )
        },
        algoliaTrackingProperties = algoliaTrackingProperties?.mapToDsy(),
        origin = origin,
        onUndoClicked = onTrackQuickSaveUndo,
    )
}
