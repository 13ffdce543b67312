/*
 * Defines the tracking actions for the recipe search start screen as one sealed CkAction
 * hierarchy, so a `when` over it can be exhaustive. Cases carry recipe ids, titles, list positions
 * and search terms, while PI carries fixed page data for AgF and Adjust.
 */
package de.zendenia.tellero.app.redux.search.tracking.recipe

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkAction

sealed interface SearchStartTracking : CkAction {


    sealed interface PopularRecipes : SearchStartTracking {
        data class SelectItem(val recipeId: String, val title: String, val isPlus: Boolean, val index: Int) : PopularRecipes
        data class ViewItemList(val popularRecipes: List<RecipeTileDisplayModel>) : PopularRecipes
    }


    /**
     * Each data subclass overrides the open properties, so the generated equals, hashCode and
     * toString include recipeId and isPlus, and code can read both from the base type without
     * matching the case.
     */
    sealed class RecipeSave(open val recipeId: String, open val isPlus: Boolean) : SearchStartTracking {
        data class Init(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Success(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Delete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class UndoDelete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
    }


    data object SwitchToIngredientsSearch : SearchStartTracking


    sealed interface SearchView : SearchStartTracking {
        data class SubmitEnter(val searchTerm: String, val isDefault: Boolean) : SearchView
        /**
         * Unlike SubmitEnter, this keeps searchTerm and input as two separate strings, plus an
         * index.
         */
        data class SubmitSuggest(val searchTerm: String, val index: Int, val input: String) : SearchView
        data object Open : SearchView
        data object Close : SearchView
    }


    /**
     * As a singleton, both data values are built once and are identical on every dispatch.
     */
    data object PI : SearchStartTracking, AgfPI, AdjustTracking.Page {
        override val agfData: AgfPI.Data = AgfPI.Data("ckandroid_rezeptsuche_start", "search-start")
        override val adjustData: AdjustTracking.Page.Data = AdjustTracking.Page.Data(AdjustEventToken.Page.Search)
    }


} // SearchStartTracking
