/*
 * Renders a recipe header row of up to three info items (difficulty, working time and calories),
 * each shown only when the display model's visibility check passes. Each item is built as an
 * RdsExtraInfoDisplayModel and drawn by RdsExtraInfo. A FlowRow holds the items so they wrap onto
 * further lines, 8 apart vertically, when the width runs out.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RdsDifficultyTimeNutrition(
    displayModel: RdsDifficultyTimeNutritionDisplayModel,
    padding: Dp = Dimens.size_0,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        horizontalArrangement = if (isPhone() && displayModel.everythingVisible()) {
            Arrangement.SpaceBetween
        } else Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
    ) {
        // Difficulty always gets a 16 end gap, because at least one item may follow it in the row.
        if (displayModel.difficultyVisible()) RdsExtraInfo(
            displayModel = RdsExtraInfoDisplayModel(
                iconRes = R.drawable.ic_difficulty_level,
                title = R.string.recipe_instructions_difficulty_label,
                info = displayModel.difficulty,
            ),
            modifier = Modifier.padding(end = Dimens.padding_16),
        )

        if (displayModel.timeVisible()) RdsExtraInfo(
            displayModel = RdsExtraInfoDisplayModel(
                iconRes = R.drawable.ic_time,
                title = R.string.recipe_instructions_working_time_label,
                info = displayModel.time,
                infoContentDescription = displayModel.timeContentDescription,
            ),
            modifier = Modifier.padding(
                end = if (displayModel.nutritionVisible()) Dimens.padding_16 else Dimens.size_0,
            ),
        )

        if (displayModel.nutritionVisible()) RdsExtraInfo(
            displayModel = RdsExtraInfoDisplayModel(
                iconRes = R.drawable.ic_energy,
                title = R.string.recipe_nutrition_kcal,
                info = stringResource(R.string.recipe_nutrition_kcal_info, displayModel.nutrition!!),
            ),
        )
    }
}

/**
 * Preview with all three values set, so on a phone it shows the SpaceBetween layout with 8
 * horizontal padding.
 */
@Composable
@Preview(showBackground = true)
private fun RdsDifficultyTimeNutritionPreview() {
    AppTheme {
        RdsDifficultyTimeNutrition(
            displayModel = RdsDifficultyTimeNutritionDisplayModel(
                recipeId = "1",
                difficulty = "mittel",
                time = "45 Min.",
                nutrition = 440,
            ),
            padding = Dimens.padding_8
        )
    }
}
