/*
 * Wraps a recipe, its comment count, its image and cookbook-button models and its paywall and
 * campaign flags into one recipe detail section, and exposes several recipe fields directly.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.screen.recipedetail.ui.images.RecipeImagesDisplayModel

data class RdsHeaderViewDisplayModel(
        val recipe: Recipe,
        val commentsCount: Int,
        val imagesDisplayModel: RecipeImagesDisplayModel,
        val cookbookButtonDisplayModel: RdsCookbookButtonDisplayModel,
        val isPaywallActive: Boolean,
        val isCampaignRecipe: Boolean
) : IRdsSection {
    /**
     * These are read once at construction, and because they are body properties the data class
     * equals leaves them out.
     */
    val isPrivate: Boolean = recipe.isPrivateRecipe
    val isExternal: Boolean = recipe.isExternalRecipe
    val title: String = recipe.title
    val rating: Rating = recipe.rating
    val isPlus: Boolean = recipe.isPlus
    /**
     * A recipe id of "42" yields "header-42", the same key RdsHeaderDisplayModel gives for that
     * id.
     */
    override val key: String
        get() = "header-${recipe.id}"
}
