/*
 * Immutable snapshot of what the search start screen renders: the tab list, per-tab search
 * information, store products loading state, the initial tab, login status and nutrition type,
 * exposed as a CkViewState.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.component.ad.brivitro.model.BrivitroInformation
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.user.NutritionType
import kotlinx.collections.immutable.ImmutableList

/**
 * Both tabs' search information is held together, and SearchTab.searchInformation picks the one
 * for the active tab.
 */
data class SearchStartViewState(
    val tabs: ImmutableList<SearchStartTab>,
    val recipeSearchScreenInformation: RecipeSearchScreenInformation,
    val ingredientsSearchScreenInformation: IngredientsSearchScreenInformation,
    val showIngredientSearchView: Boolean,
    val storeProducts: AsyncResult<*>,
    val initialTabIndex: Int,
    val brivitroInformation: BrivitroInformation?,
    val isLoggedIn: Boolean,
    val nutritionType: NutritionType?,
) : CkViewState
