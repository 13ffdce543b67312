/*
 * Shows a centered, full-width info box in a lazy grid cell. The box has two slides on the
 * ingredient search, one on choosing ingredients and one on filters, and the view model hides it
 * when the user closes it.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.zendenia.R
import kotlinx.collections.immutable.persistentListOf

/** Info-Box mit Hinweisen zur Zutatensuche */
private class IngredientsSearchResultInfoBoxItem(private val viewModel: IngredientsSearchResultViewModel) {
    @Composable
    fun LazyGridItemScope.Invoke() {
        Box(Modifier.fillMaxWidth(), Alignment.Center) {
            // The two models are rebuilt on each recomposition because stringResource must run
            // inside composition; their list order is the order handed to CkInfoBox.
            val infoBoxDisplayModels =
                persistentListOf(
                    InfoBoxDisplayModel(
                        title = stringResource(R.string.info_box_ingredient_search_slide_ingredients_title),
                        description = stringResource(R.string.info_box_ingredient_search_slide_ingredients_text),
                        image = R.drawable.ic_ingredient_search_ingredients
                    ),
                    InfoBoxDisplayModel(
                        title = stringResource(R.string.info_box_ingredient_search_slide_filter_title),
                        description = stringResource(R.string.info_box_ingredient_search_slide_filter_text),
                        image = R.drawable.ic_ingredient_search_filter
                    )
                )
            // Remembered with viewModel as key, so the same lambda survives recompositions; the id
            // from CkInfoBox is not read, so closing from either slide calls onHideInfoBox.
            val onCloseClicked = remember(viewModel) { { id: Int -> viewModel.onHideInfoBox() } }
            CkInfoBox(items = infoBoxDisplayModels, onCloseClicked = onCloseClicked, onPageChanged = null)
        }
    }
}
