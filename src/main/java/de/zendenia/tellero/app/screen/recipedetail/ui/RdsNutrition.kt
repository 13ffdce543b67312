/*
 * Renders a recipe's nutrition section as a header, a fixed gap, then a wrapping row holding one
 * RdsExtraInfo per entry of displayModel.nutritionInformation. The two previews build display
 * models by hand, one with fat set to null, so the layout can be checked with full and partly
 * missing values. The file-level opt-in is needed because FlowRow belongs to the experimental
 * layout API.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun RdsNutrition(
    displayModel: RdsNutritionDisplayModel,
    padding: Dp = Dimens.padding_0,
) {
    // The padding parameter is applied only horizontally, so the default padding_0 leaves the
    // column flush with its parent's edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeader(stringResource(R.string.recipe_nutrition))
        Spacer(Modifier.height(Dimens.padding_10))
        // FlowRow moves items to a new line when the width runs out, with padding_32 between items
        // in a line and padding_24 between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_32),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
        ) {
            // Items appear in list order, and an empty list leaves only the header and spacer.
            displayModel.nutritionInformation.forEach { nutritionItem ->
                RdsExtraInfo(nutritionItem)
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun NutritionPreview() {
    val displayModel = RdsNutritionDisplayModel(
        recipeId = "1",
        energy = null,
        cal = "800 kCal",
        fat = "42 g",
        protein = "44 g",
        carb = "99 g"
    )

    AppTheme {
        RdsNutrition(
            displayModel = displayModel
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun NutritionPreviewWithSomeMissing() {
    // Unlike the first preview, fat is null here.
    val displayModel = RdsNutritionDisplayModel(
        recipeId = "1",
        energy = null,
        cal = "800 kCal",
        fat = null,
        protein = "44 g",
        carb = "99 g"
    )

    AppTheme {
        RdsNutrition(
            displayModel = displayModel
        )
    }
}
