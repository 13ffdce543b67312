/*
 * Renders the similar-recipes section of the recipe detail screen: a header with a localized
 * title, a fixed vertical gap, then a horizontal slider of recipe tiles from
 * RdsSimilarRecipesDisplayModel. The one padding value insets the header and is also the slider's
 * screen padding, so the header and the tiles line up. Tile clicks and quick-save toggles go to
 * the display model's tracking callbacks.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider

@Composable
fun RdsSimilarRecipes(
    displayModel: RdsSimilarRecipesDisplayModel,
    padding: Dp = Dimens.padding_0,
) {
    Column {
        ContentHeader(
            title = stringResource(R.string.similar_recipes),
            modifier = Modifier.padding(horizontal = padding),
        )

        Spacer(modifier = Modifier.height(Dimens.padding_10))

        // The slider calls this lambda once per item with a modifier that it supplies. The
        // quick-save handler ignores its first and third arguments and reports only the tile and
        // whether it is being added.
        HorizontalRecipeTileSlider(
            items = displayModel.recipes,
            screenPadding = padding,
        ) { modifier, recipeTileDisplayModel ->
            CkRecipeTile(
                displayModel = recipeTileDisplayModel,
                modifier = modifier,
                true,
                onRecipeTileClicked = displayModel.trackRecipeTileClick,
                onQuickSaveToggled = { _, isAdding, _ -> displayModel.trackToggleQuickSave(recipeTileDisplayModel, isAdding) },
            )
        }
    }
}

@Preview
@Composable
private fun SimilarRecipesPreview() {
    AppTheme {
    }
}
