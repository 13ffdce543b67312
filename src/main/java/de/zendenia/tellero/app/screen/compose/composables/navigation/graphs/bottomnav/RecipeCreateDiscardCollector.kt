/*
 * Collects the discard dialog's result. A true value discards the draft changes, records the save
 * cancellation and then pops the create screen, while null and false do nothing.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeCreateDiscardCollector(
    private val viewModel: RecipeCreateViewModel,
    private val navController: NavHostController,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            viewModel.discardChanges()
            viewModel.trackRecipeSaveCancel()
            navController.popBackStack()
        }
    }
}
