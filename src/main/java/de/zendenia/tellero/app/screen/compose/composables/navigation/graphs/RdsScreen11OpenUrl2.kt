/*
 * Wraps a recipe detail view model as a two-argument function that passes each URL and in-app flag
 * to its openUrl.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

private class RdsScreen11OpenUrl2(val viewModel: AbstractRecipeDetailViewModel<*>) : (String, Boolean) -> Unit {
    override fun invoke(url: String, inApp: Boolean) = viewModel.openUrl(url, inApp)
}
