/*
 * Wraps a recipe base with tile-specific state (cookbook status, ad-free flag, campaign id, label,
 * aspect ratio) and exposes derived values that read through to recipeBase on every access.
 * getContentDescription builds one spoken accessibility string in a fixed order: title, label, a
 * rating or owner clause, cookbook status, time, difficulty, an optional ingredient summary and a
 * private marker. It has to run inside a composition because everything after the title and label
 * comes from string resources. blockInterstitial combines the campaign, plus and private flags
 * into one decision about interstitial ads.
 */
package de.zendenia.tellero.app.model.recipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.user.User
import de.tellero.foundation.dsy.util.extensions.removeHtmlTags

data class RecipeTileDisplayModel(
    override val recipeBase: RecipeBase,
    val isInCookbook: AsyncResult<Boolean>,
    val isAdfree: Boolean,
    val activeCampaignId: Int?,
    override val index: Int,
    override val origin: Origin,
    val aspectRatio: Float = 4.0f / 5.0f,
    val note: String = "",
    val label: String? = null,
    val labelContentDescription: String? = null,
    val recipeDescription: String? = null,
    val hasRecipeDraft: Boolean = false,
) : IRecipeTileDisplayModel {

    override val id: String
        get() = recipeBase.id

    val title: String
        get() = recipeBase.title

    /**
     * Any non-null id, including 0, counts as an active campaign.
     */
    val isActiveCampaignRecipe: Boolean
        get() = activeCampaignId != null

    val isBrandRecipe: Boolean
        get() = recipeBase.isPartnerRecipe || recipeBase.isPlusBrandRecipe || recipeBase.isPlusUserRecipe

    val recipeImageUrl: String?
        get() = ImageProcessorUtil.getRecipeImageUrl(
            recipeBase.id,
            recipeBase.previewImageUrlTemplate,
            recipeBase.previewImageId,
            if (aspectRatio == 16f / 9) ImageCropFormat.IMAGE_FORMAT_CROP_640X360 else ImageCropFormat.IMAGE_FORMAT_CROP_320X400,
        )

    val owner: User?
        get() = recipeBase.owner

    /**
     * For example, id 42 yields "campaign-42", and a null id yields null.
     */
    val campaignTrackingId: String?
        get() = activeCampaignId?.let { "campaign-$it" }

    val isPrivate
        get() = recipeBase.isPrivateRecipe

    val isExternal
        get() = recipeBase.isExternalRecipe

    // cookbook tiles leave out the cookbook status
    @Composable
    fun getContentCookbookRecipeTileDescription(hideRating: Boolean): String {
        return getContentDescription(hideRating = hideRating, hideCookbookStatus = true)
    }

    @Composable
    fun getContentDescription(
        hideRating: Boolean,
        hideCookbookStatus: Boolean = false
    ): String {
        return buildString {
            // The title always comes first, followed by a period and a space. Resource strings
            // appended later get no extra separator here.
            append("$title. ")
            // At most one of the two label texts is spoken, and labelContentDescription takes
            // precedence over label.
            if (labelContentDescription != null) {
                append("$labelContentDescription. ")
            } else if (label != null) {
                append("$label. ")
            }
            when {
                // The first matching branch wins and at most one runs. A non-plus brand recipe
                // without an owner, or a plain recipe with the rating hidden, adds no clause.
                !isBrandRecipe && !hideRating && !isPlus() -> {
                    // A missing rating is still spoken, using the no-rating text instead of being
                    // skipped.
                    recipeBase.rating?.let {
                        stringResource(
                            R.string.recipe_tile_rating_content_description,
                            it.ratingText,
                            it.numVotesText,
                        ).also {
                            append(it)
                        }
                    } ?: append(stringResource(R.string.recipe_tile_no_rating_content_description))
                }

                isBrandRecipe && owner != null && !isPlus() -> {
                    append(
                        stringResource(
                            R.string.recipe_tile_partner_content_description,
                            owner?.usernameDisplay ?: "",
                        ),
                    )
                }

                isPlus() && owner != null -> {
                    append(
                        stringResource(
                            R.string.recipe_tile_plus_content_description,
                            owner?.usernameDisplay ?: "",
                        ),
                    )
                }
            }
            if (hideCookbookStatus.not()) {
                when {
                    // A null result matches neither branch, so the cookbook status is left out.
                    isInCookbook.result == true -> {
                        append(stringResource(R.string.recipe_tile_cookbook_content_description))
                    }

                    isInCookbook.result == false -> {
                        append(stringResource(R.string.recipe_tile_cookbook_not_yet_content_description))
                    }
                }
            }
            append(
                stringResource(
                    R.string.recipe_tile_time_content_description,
                    getPreparationTime(),
                ),
            )
            append(
                stringResource(
                    R.string.recipe_tile_difficulty_content_description,
                    stringArrayResource(R.array.recipe_difficulties)[getDifficulty()],
                ),
            )
            // The ingredient clause appears only when a description is set. An unknown ingredient
            // count falls back to a resource text, and HTML tags are stripped from the description
            // first.
            recipeDescription?.let {
                append(
                    stringResource(
                        R.string.recipe_tile_ingredient_content_description,
                        recipeBase.ingredientCount
                            ?: stringResource(R.string.recipe_tile_ingredient_count_unknown_content_description),
                        it.removeHtmlTags(),
                    ),
                )
            }
            if(isPrivate) {
                append(stringResource(R.string.recipe_tile_private_recipe_content_description))
            }
        }
    }

    // campaign, plus and private recipes suppress the interstitial ad
    fun blockInterstitial() = isActiveCampaignRecipe ||
       isPlus() || recipeBase.isPrivateRecipe

}
