/*
 * Data for the public recipe detail header section: the recipe, its comment count, its image
 * carousel, the cookbook button state, and the paywall and campaign flags.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsCookbookButtonDisplayModel

data class PublicRdsHeaderViewDisplayModel(
    val recipe: Recipe,
    val commentsCount: Int,
    val imagesDisplayModel: PublicRecipeImagesDisplayModel,
    val cookbookButtonDisplayModel: RdsCookbookButtonDisplayModel,
    val isPaywallActive: Boolean,
    val isCampaignRecipe: Boolean,
) : IRdsSection {
    /**
     * The key comes from the recipe id, so id "42" gives "header-42" each time the same recipe is
     * rebuilt.
     */
    override val key: String
        get() = "header-${recipe.id}"

    /**
     * These are read from recipe when the model is built, and they are left out of the generated
     * equals and copy.
     */
    val title: String = recipe.title
    val rating: Rating? = recipe.rating
    val isPlus: Boolean = recipe.isPlus
}
