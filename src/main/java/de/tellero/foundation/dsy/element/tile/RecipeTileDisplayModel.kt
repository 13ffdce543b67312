package de.tellero.foundation.dsy.element.tile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.model.DsyAlgoliaTrackingProperties
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.dsy.util.extensions.removeHtmlTags

/**
 * Display model for a RecipeTile.
 *
 * @param id unique id of the model
 * @param index index of the item in the list
 * @param cookbookState state of the cookbook flags/menu items
 * @param difficulty difficulty of the recipe, index into the recipe difficulties array
 * @param image image with aspect ratio and preview loading details
 * @param isAdfree is recipe ad free
 * @param isBrandRecipe is recipe a brand recipe
 * @param isExternal is recipe an external recipe
 * @param isPlus is recipe a Plus recipe
 * @param isPrivate is recipe a private recipe
 * @param hasVideo has recipe a video
 * @param preparationTime preparation time as string
 * @param title title of the recipe
 * @param activeCampaignId id of the active campaign
 * @param ingredientInfo ingredient information
 * @param label label information
 * @param owner details of the owner of the recipe
 * @param rating rating details
 * @param algoliaTrackingProperties Algolia tracking properties
 * @param origin origin of the display model
 * @param onTrackQuickSaveUndo action triggered when undoing a quick save
 */
public data class RecipeTileDisplayModel(
    override val id: String,
    val index: Int,
    public val cookbookState: CookbookState,
    public val difficulty: Int,
    public val image: Image,
    private val isAdfree: Boolean,
    public val isBrandRecipe: Boolean,
    public val isExternal: Boolean,
    public val isPlus: Boolean,
    public val isPrivate: Boolean,
    public val hasVideo: Boolean,
    public val preparationTime: String,
    public val title: String,
    public val activeCampaignId: Int?,
    public val ingredientInfo: IngredientInfo?,
    public val label: Label?,
    public val owner: Owner?,
    public val rating: Rating?,
    public val algoliaTrackingProperties: DsyAlgoliaTrackingProperties?,
    public val origin: IQuickSaveOrigin,
    public val onTrackQuickSaveUndo: ((String, Boolean) -> Unit)?,
) : ResultListItem {

    /**
     * Any non-null id counts, including 0.
     */
    public fun isActiveCampaignRecipe(): Boolean = activeCampaignId != null

    /**
     * Editing needs a private recipe with full cookbook access. allowEdit only stands in for
     * missing extended data; it never bypasses the first two checks.
     */
    public fun canBeEdited(allowEdit: Boolean): Boolean =
        isPrivate && cookbookState.hasFullAccess && (cookbookState.hasExtendedData || allowEdit)

    @Composable
    public fun getContentCookbookRecipeTileDescription(hideOwnerInfo: Boolean): String {
        // Cookbook tiles never announce cookbook status.
        val hideCookbookInfo = true
        return getContentDescription(hideOwnerInfo = hideOwnerInfo, hideCookbookInfo = hideCookbookInfo)
    }

    /**
     * Builds the spoken tile summary in a fixed order: title, label, rating or owner, cookbook
     * status, time, difficulty, ingredients, private marker. difficulty must be a valid index into
     * recipe_difficulties, or the array lookup throws.
     */
    @Composable
    public fun getContentDescription(
        hideOwnerInfo: Boolean,
        hideCookbookInfo: Boolean = false,
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("$title. ")
        label?.run {
            // The label's own content description takes precedence; its visible text is the
            // fallback.
            val labelContentDescription = contentDescription ?: text
            stringBuilder.append("$labelContentDescription. ")
        }
        // only add rating for non brand and non plus recipes
        if (isBrandRecipe || hideOwnerInfo || isPlus) {
            // This branch is also entered when hideOwnerInfo alone is set, and then nothing is
            // added: no owner line and no rating. A brand recipe with a null owner adds nothing
            // here either.
            if (isBrandRecipe && owner != null && !isPlus) {
                stringBuilder.append(
                    stringResource(
                        R.string.recipe_tile_partner_content_description,
                        owner.usernameDisplay,
                    ),
                )
            } else if (isPlus && owner != null) {
                // A recipe that is both brand and Plus is described only as Plus, because the
                // first branch excludes isPlus.
                stringBuilder.append(
                    stringResource(
                        R.string.recipe_tile_plus_content_description,
                        owner.usernameDisplay,
                    ),
                )
            }
        } else if (rating != null) {
            stringBuilder.append(
                stringResource(
                    R.string.recipe_tile_rating_content_description,
                    rating.ratingText,
                    rating.numVotesText,
                ),
            )
        } else {
            stringBuilder.append(stringResource(R.string.recipe_tile_no_rating_content_description))
        }

        // only add cookbook info if flag is false
        if (!hideCookbookInfo) {
            // Compared with true and false explicitly, so any other result value, such as null,
            // adds no cookbook sentence.
            if (cookbookState.isInCookbook.result == true) {
                stringBuilder.append(
                    stringResource(R.string.recipe_tile_cookbook_content_description),
                )
            } else if (cookbookState.isInCookbook.result == false) {
                stringBuilder.append(
                    stringResource(R.string.recipe_tile_cookbook_not_yet_content_description),
                )
            }
        }

        // add time
        stringBuilder.append(
            stringResource(R.string.recipe_tile_time_content_description, preparationTime),
        )

        // add difficulty
        stringBuilder.append(
            stringResource(
                R.string.recipe_tile_difficulty_content_description,
                stringArrayResource(R.array.recipe_difficulties)[difficulty],
            ),
        )
        // A null ingredientCount is replaced by the "unknown" text rather than dropped. HTML tags
        // are stripped from the description before it is read out.
        ingredientInfo?.run {
            stringBuilder.append(
                stringResource(
                    R.string.recipe_tile_ingredient_content_description,
                    (
                        ingredientCount
                            ?: stringResource(R.string.recipe_tile_ingredient_count_unknown_content_description)
                        ),
                    description.removeHtmlTags(),
                ),
            )
        }

        // add private recipe text
        if (isPrivate) {
            stringBuilder.append(
                stringResource(R.string.recipe_tile_private_recipe_content_description),
            )
        }

        return stringBuilder.toString()
    }

    /**
     * Active campaign, Plus and private recipes each suppress interstitials on their own.
     */
    public fun blockInterstitial(): Boolean = isActiveCampaignRecipe() || isPlus || isPrivate

    public data class CookbookState(
        val isInCookbook: AsyncResult<Boolean>,
        val note: String,
        val hasExtendedData: Boolean,
        val hasFullAccess: Boolean,
    )

    /**
     * The landscape crop is chosen only when aspectRatio exactly equals 16f / 9f as a Float. Any
     * other value, including a nearby one computed differently, gets the portrait crop.
     */
    public data class Image(
        val aspectRatio: Float,
        val previewImageId: String?,
        val previewImageUrlTemplate: String?,
        private val recipeId: String,
    ) {
        // 16:9 images use the landscape crop, all others the portrait crop
        val imageUrl: String?
            get() = ImageProcessorUtil.getRecipeImageUrl(
                recipeId,
                previewImageUrlTemplate,
                previewImageId,
                if (aspectRatio == 16f / 9f) ImageCropFormat.IMAGE_FORMAT_CROP_640X360 else ImageCropFormat.IMAGE_FORMAT_CROP_320X400,
            )
    }

    public data class IngredientInfo(
        val description: String,
        val ingredientCount: Int?,
    )

    public data class Label(
        val text: String,
        val contentDescription: String?,
    )

    public data class Owner(
        private val id: String,
        val isVerified: Boolean,
        val imageUrlTemplate: String?,
        val usernameDisplay: String,
    )

    public data class Rating(
        val numVotes: Int,
        val numVotesText: String,
        val rating: Double,
        val ratingText: String,
    )

    public companion object {
        /**
         * With isInCookbook = Success(false) and no rating, this model's description contains the
         * "no rating" and "not yet in cookbook" sentences. Its 4/5 aspect ratio selects the
         * portrait crop.
         */
        public val dummy: RecipeTileDisplayModel =
            RecipeTileDisplayModel(
                id = "0",
                index = 0,
                cookbookState = CookbookState(AsyncResult.Success(false), "Mit Senf", false, true),
                difficulty = 0,
                image = Image(
                    aspectRatio = 4f / 5,
                    previewImageId = null,
                    previewImageUrlTemplate = null,
                    recipeId = "0",
                ),
                isAdfree = false,
                isBrandRecipe = false,
                isExternal = false,
                isPlus = false,
                isPrivate = false,
                hasVideo = false,
                preparationTime = "50 min.",
                title = "dummy",
                activeCampaignId = null,
                ingredientInfo = null,
                label = null,
                owner = null,
                rating = null,
                algoliaTrackingProperties = null,
                origin = IQuickSaveOrigin.Undefined,
                onTrackQuickSaveUndo = null,
            )
    }
}
