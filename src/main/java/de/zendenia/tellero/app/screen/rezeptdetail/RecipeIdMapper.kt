/*
 * Extracts the recipe id from a view state as an androidx Function.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import androidx.arch.core.util.Function

class RecipeIdMapper : Function<RezeptViewState, String> {

    override fun apply(state: RezeptViewState): String {
        return state.recipeId
    }
}
