/*
 * Draws the header of a private rds and picks a phone or tablet layout with isPhone(). Both
 * layouts show the same four sections from the display model: header information, images, action
 * buttons, and difficulty/time/nutrition. The phone layout stacks them in one column and passes
 * the padding to each padded section. The tablet layout puts the images in a fixed-width left
 * column and the other sections in a right column that fills the remaining width. There the
 * padding is applied once, on the enclosing Row.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.screen.recipedetail.RdsLoadedContentActions

/**
 * Header of a private rds for phone and tablet.
 *
 * @param displayModel contains the data to build a private rds header.
 * @param paddingValues padding values for view
 */
@Composable
fun PrivateRdsHeader(
  displayModel: PrivateRdsHeaderDisplayModel,
  paddingValues: Dp,
  actions: RdsLoadedContentActions
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The layout is chosen again on every recomposition, and only onAddToMealPlanner from actions
    // is forwarded to either layout.
    if (isPhone()) {
      RdsHeaderPhone(
        model = displayModel,
        paddingValues = paddingValues,
        onAddToMealPlanner = actions.onAddToMealPlanner,
      )
    } else {
      RdsHeaderTablet(
        model = displayModel,
        paddingValues = paddingValues,
        onAddToMealPlanner = actions.onAddToMealPlanner,
      )
    }
  }
}

@Composable
private fun RdsHeaderPhone(
  model: PrivateRdsHeaderDisplayModel,
  paddingValues: Dp,
  onAddToMealPlanner: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The phone layout starts with the text information and then the images, so the order differs
    // from the tablet layout, where the images sit beside the text.
    RdsHeaderInformation(
      displayModel = model.headerInformationDisplayModel,
      padding = paddingValues,
    )
    Spacer(modifier = Modifier.height(Dimens.size_12))
    // The images get no padding, so they can span the full width while the neighbouring sections
    // are inset.
    PrivateRdsImages(
      displayModel = model.imagesDisplayModel,
    )
    // The action buttons receive only a start inset here, not symmetric padding.
    RdsActionButtons(
      displayModel = model.actionButtonsDisplayModel,
      paddingStart = paddingValues,
      addToMealPlanner = onAddToMealPlanner,
    )
    Spacer(modifier = Modifier.height(Dimens.size_16))
    RdsDifficultyTimeNutrition(
      displayModel = model.difficultyTimeNutritionDisplayModel,
      padding = paddingValues,
    )
  }
}

@Composable
private fun RdsHeaderTablet(
  model: PrivateRdsHeaderDisplayModel,
  paddingValues: Dp,
  onAddToMealPlanner: () -> Unit,
) {
  // The tile width covers Dimens.rdsLeftColumnsTablet grid columns. It is computed with the same
  // horizontal padding the Row below applies, so the left column lines up with the grid.
  val tileWidth = getGridTileWidth(itemSpan = Dimens.rdsLeftColumnsTablet, horizontalPadding = paddingValues)
  Row(
    modifier =
    Modifier
      .fillMaxWidth()
      .padding(horizontal = paddingValues),
    horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
    verticalAlignment = Alignment.Top,
  ) {
    Column(
      modifier = Modifier.width(width = tileWidth),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      PrivateRdsImages(
        displayModel = model.imagesDisplayModel,
      )
    }
    // Weight 1f gives this column whatever width is left after the tile width and the spacedBy
    // gap.
    Column(
      modifier = Modifier.weight(weight = 1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // No padding argument is passed in this column because the Row already insets its content by
      // paddingValues.
      RdsHeaderInformation(
        displayModel = model.headerInformationDisplayModel,
      )
      Spacer(modifier = Modifier.height(Dimens.screenSectionSpaceSmall))
      RdsActionButtons(
        displayModel = model.actionButtonsDisplayModel,
        addToMealPlanner = onAddToMealPlanner,
      )
      Spacer(modifier = Modifier.height(Dimens.screenSectionSpaceSmall))
      RdsDifficultyTimeNutrition(
        displayModel = model.difficultyTimeNutritionDisplayModel,
      )
    }
  }
}
