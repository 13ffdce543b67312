/*
 * Renders a grid cell with a centered, full-width info box that has two slides, one about choosing
 * ingredients and one about filters. Hide and slide-change events from the box go to the view
 * model. The cell is drawn by calling the instance with its grid item scope.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkInfoBox
import de.zendenia.tellero.app.screen.compose.composables.elements.InfoBoxDisplayModel
import kotlinx.collections.immutable.persistentListOf

private class IngredientsInfoBoxItem(
    private val viewModel: IngredientsSearchResultViewModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The list is rebuilt on every recomposition because stringResource has to be read
            // inside composition. Its order is the order in which the items are handed to
            // CkInfoBox.
            val infoBoxItems = persistentListOf(
                InfoBoxDisplayModel(
                    title = stringResource(id = R.string.info_box_ingredient_search_slide_ingredients_title),
                    text = stringResource(id = R.string.info_box_ingredient_search_slide_ingredients_text),
                    imgResource = R.drawable.ic_ingredient_search_ingredients
                ),
                InfoBoxDisplayModel(
                    title = stringResource(id = R.string.info_box_ingredient_search_slide_filter_title),
                    text = stringResource(id = R.string.info_box_ingredient_search_slide_filter_text),
                    imgResource = R.drawable.ic_ingredient_search_filter
                )
            )
            // The method references are remembered per view model, so CkInfoBox gets the same
            // callback instances across recompositions. A different view model produces new
            // callback instances.
            val onHideInfoBox = remember(viewModel) { viewModel::onHideInfoBox }
            val onInfoBoxSlideChanged = remember(viewModel) { viewModel::onInfoBoxSlideChanged }

            CkInfoBox(
                items = infoBoxItems,
                modifier = Modifier
                    .padding(horizontal = Dimens.padding_Grid),
                onHideInfoBox = onHideInfoBox,
                onInfoBoxSlideChanged = onInfoBoxSlideChanged
            )
        }
    }
}
