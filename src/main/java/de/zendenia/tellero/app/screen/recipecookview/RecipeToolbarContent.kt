/*
 * Draws the text-size menu inside a toolbar row from the current view state, and sends each
 * selection to the view model's setSelectedTextSize.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.tellero.foundation.data.async.AsyncResult

class RecipeToolbarContent(
    private val viewModel: RecipeCookViewViewModel,
    private val viewState: State<RecipeCookViewViewModel.ViewState>
) {

    @Composable
    operator fun RowScope.invoke() {
        // Reading viewState.value during composition recomposes the row on each state change;
        // until the recipe load succeeds, the menu uses its light style.
        val isSuccess = viewState.value.recipeScreen is AsyncResult.Success
        val textSize = viewState.value.textSize
        val allTextSizes = viewState.value.allTextSizes
        TextSizeMenu(
            isLight = !isSuccess,
            activeTextSize = textSize,
            allTextSizes = allTextSizes,
            onTextSizeSelected = viewModel::setSelectedTextSize
        )
    }
}
