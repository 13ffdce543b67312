package de.zendenia.tellero.app.model.recipe

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.ingredients.ComputedInfo
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.user.User
import kotlinx.serialization.Serializable

/**
 * Fields without a default (id, title, difficulty, hasImage, type, siteUrl, isPlus) must be
 * present when decoding or it fails; the others fall back to null or false when absent.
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
         * One shared instance; use copy() to vary it. The optional fields it leaves out keep their
         * defaults, so hasExtendedData is false and the rest are null.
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
