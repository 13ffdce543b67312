/*
 * Builds the settings panel for the recipe print preview bottom sheet, with a servings control, an
 * include-images switch and a font-size row. Each control reads its value from the passed view
 * state and sends changes to view model methods. The panel keeps no state of its own, so it
 * changes only when the caller recomposes it with a new view state.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.toggle.CkLabelSwitch
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
internal fun PrintPreviewBottomSheet(
  viewModel: RecipePrintPreviewViewModel,
  viewState: RecipePrintPreviewViewModel.ViewState,
) {
    // navigationBarsPadding keeps the last row clear of the system navigation bar, and spacedBy
    // puts an 8-step gap between the four children.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Dimens.defaultPadding)
        .navigationBarsPadding(),
      verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
      horizontalAlignment = Alignment.Start
    ) {

      // The spacer's height adds to the column's vertical padding and the spacedBy gap, so the
      // first control sits lower than the others are spaced.
      Spacer(modifier = Modifier.height(Dimens.padding_4))

      Box(
        modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
        contentAlignment = Alignment.TopStart
      ) {
        // Servings are converted to Float for the control, so 4 servings are passed as 4.0f.
        CkServingsQuantityControl(
          quantity = viewState.servings.toFloat(),
          onServingsChanged = viewModel::setServings,
          modifier = Modifier.fillMaxWidth()
        )
      }

      // Include Images
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Spacer(modifier = Modifier.height(Dimens.padding_4))
        CkLabelSwitch(
          label = stringResource(R.string.recipe_print_include_images),
          checked = viewState.includeImages,
          onCheckedChange = viewModel::onSetIncludeImages,
        )
      }

      // Textsize
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // With SpaceBetween, the label's start padding and the menu's end padding keep both items
        // inset by the same grid margin at opposite edges.
        Text(
          text = stringResource(R.string.recipe_print_font_size),
          modifier = Modifier.padding(start = Dimens.padding_Grid)
        )
        FontSizeDropDownMenu(
          activeTextSize = viewState.activeTextSize,
          allTextSizes = viewState.allTextSizes,
          onFontSizeChanged = viewModel::onFontSizeChanged,
          modifier = Modifier.padding(end = Dimens.padding_Grid),
        )
      }
    }
}
