/*
 * Two-argument callback that forwards a URL and its new-tab flag unchanged to
 * RecipeCreateViewModel.openUrl.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel

private class RecipeCreateOpenUrlAction(private val viewModel: RecipeCreateViewModel):
    (String, Boolean) -> Unit {
    override fun invoke(url: String, newTab: Boolean) {
        viewModel.openUrl(url, newTab)
    }
}
