package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.common.ViewState
import de.zendenia.tellero.app.util.ui.listitem.ListItem

/**
 * Carries the ad flag and the list items, banners included, derived for the similar-recipes row.
 */
data class SimilarRecipesViewState(
    val showAds: Boolean,
    val similarRecipes: List<ListItem<RecipeBase>>
) : ViewState()
