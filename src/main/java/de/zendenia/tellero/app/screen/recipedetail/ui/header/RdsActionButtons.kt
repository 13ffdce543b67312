/*
 * Lays out the recipe header's action buttons in a full-width column, with the same padding on
 * left and right. Today the column holds one secondary button that runs the addToMealPlanner
 * callback when tapped. The cookbook flag in the display model is read but changes no output.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R

@Composable
fun RdsActionButtons(
    displayModel: RdsActionButtonsDisplayModel,
    paddingStart: Dp = Dimens.size_0,
    addToMealPlanner: () -> Unit,
) {
    // paddingStart is applied through horizontal padding, so it insets both edges, and the default
    // size_0 adds no inset.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = paddingStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No cookbook button is rendered yet
        if (displayModel.showAddToCookbookButton) {
        }

        // On phones the button stretches across the column. On larger screens the bare Modifier
        // lets it take only its natural width, and Alignment.Start keeps it on the left.
        val buttonWidthModifier = if (isPhone()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }
        CkSecondaryButton(
            text = stringResource(R.string.add_to_mealplanner_cts),
            imageVector = ImageVector.vectorResource(R.drawable.ic_calendar_add),
            onClick = addToMealPlanner,
            modifier = buttonWidthModifier,
        )
    }
}

@Preview
@Composable
private fun RdsActionButtonsPreview() {
    // The preview wraps the button in AppTheme and passes an empty callback, so tapping it does
    // nothing.
    AppTheme {
        RdsActionButtons(
            displayModel = RdsActionButtonsDisplayModel(recipeId = "", showAddToCookbookButton = true),
            addToMealPlanner = {}
        )
    }
}
