/*
 * Holds a serializable recipe summary that implements IRecipeBase and adds list-level extras such
 * as ingredient count, computed info, search tracking properties and a saved flag. An extension
 * function turns it into a RecipeTileDisplayModel for tile display. It merges the recipe's own
 * fields with state the caller passes in, such as cookbook membership, ad-free status, campaign,
 * label and ingredient text. Brand, external and private flags come from members not declared in
 * this class.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.ingredients.ComputedInfo
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.search.mapToDsy
import de.zendenia.tellero.app.model.user.User
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, a property that has a default may be missing from the input and
 * takes its default. Properties without one, such as id, title, difficulty, hasImage, type,
 * siteUrl and isPlus, must be present or decoding fails.
 */
@Serializable
data class RecipeBase(
    override val id: String,
    override val title: String,
    override val subtitle: String? = null,
    override val preparationTime: Int? = null,
    override val difficulty: Int,
    override val hasImage: Boolean,
    override val rating: Rating? = null,
    override val type: Int,
    override val subtype: String? = null,
    override val owner: User? = null,
    override val previewImageId: String? = null,
    override val previewImageUrlTemplate: String? = null,
    override val siteUrl: String,
    override val isSubmitted: Boolean? = null,
    override val isRejected: Boolean? = null,
    override val hasVideo: Boolean? = null,
    override val recipeVideoId: String? = null,
    override val isPlus: Boolean,
    val hasExtendedData: Boolean = false,
    val ingredientCount: Int? = null,
    val computedInfo: ComputedInfo? = null,
    val algoliaTrackingProperties: AlgoliaTrackingProperties? = null,
    val isSaved: Boolean? = null,
) : IRecipeBase {
    companion object {
        /**
         * Sample instance with no preview image, video or submission flags set; hasExtendedData
         * stays false.
         */
        val dummy = RecipeBase(
            id = "123",
            title = "Dummy Recipe",
            subtitle = "dummy subtitle",
            preparationTime = 60,
            difficulty = 2,
            hasImage = false,
            rating = Rating(4.4, 1000),
            type = 0,
            subtype = "default",
            owner = User.dummy,
            siteUrl = "www.cookbook.example/dummy",
            isPlus = false
        )
    }
}

/**
 * Builds a tile model from this recipe and the caller's context; index, cookbook state and origin
 * are passed through unchanged.
 */
fun RecipeBase.mapToRecipeTileDisplayModel(
    index: Int,
    isInCookbook: AsyncResult<Boolean>,
    isAdfree: Boolean,
    activeCampaignId: Int?,
    origin: IQuickSaveOrigin,
    note: String = "",
    aspectRatio: Float = 0.8f,
    label: String? = null,
    labelContentDescription: String? = null,
    hasFullAccess: Boolean = false,
    ingredientDescription: String? = null,
    onTrackQuickSaveUndo: ((String, Boolean) -> Unit)?,
): RecipeTileDisplayModel {
    // Difficulty is clamped to 0..3, so 5 becomes 3 and -1 becomes 0. A null hasVideo counts as
    // false. isBrandRecipe is true if any one of three brand or plus flags holds. A label is made
    // only when label is non-null; otherwise labelContentDescription is dropped.
    return RecipeTileDisplayModel(
        id = id,
        index = index,
        cookbookState = RecipeTileDisplayModel.CookbookState(
            isInCookbook = isInCookbook,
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
        isAdfree = isAdfree,
        isBrandRecipe = isPartnerRecipe || isPlusBrandRecipe || isPlusUserRecipe,
        isExternal = isExternalRecipe,
        isPlus = isPlus,
        isPrivate = isPrivateRecipe,
        hasVideo = hasVideo == true,
        preparationTime = formattedPreparationTime(mode = 1),
        title = title,
        activeCampaignId = activeCampaignId,
        ingredientInfo = ingredientDescription?.let {
            // Ingredient info exists only when a description is given; ingredientCount may still
            // be null inside it.
            RecipeTileDisplayModel.IngredientInfo(
                description = ingredientDescription,
                ingredientCount = ingredientCount,
            )
        },
        label = label?.let { it ->
            RecipeTileDisplayModel.Label(text = it, contentDescription = labelContentDescription)
        },
        owner = owner?.let {
            // A null isVerified on the owner is shown as not verified.
            RecipeTileDisplayModel.Owner(
                id = it.id,
                isVerified = it.isVerified == true,
                imageUrlTemplate = it.avatarImageUrlTemplate,
                usernameDisplay = it.usernameDisplay,
            )
        },
        rating = rating?.let {
            // The rating fields are copied one to one; a recipe without a rating gets a tile
            // without one.
            RecipeTileDisplayModel.Rating(
                numVotes = it.numVotes,
                numVotesText = it.numVotesText,
                rating = it.rating,
                ratingText = it.ratingText,
            )
        },
        algoliaTrackingProperties = algoliaTrackingProperties?.mapToDsy(),
        origin = origin,
        onTrackQuickSaveUndo = onTrackQuickSaveUndo,
    )
}
