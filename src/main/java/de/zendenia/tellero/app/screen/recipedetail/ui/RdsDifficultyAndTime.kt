/*
 * Lays out the recipe detail's difficulty-and-time section. An extension on RecipeScreenV4 builds
 * the display model, and the composable draws that model's two info entries in a wrapping row
 * between two dividers.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4

/**
 * Formats preparation time twice: once with the default argument for display, and once with false
 * for the content description. The top margin is screenSectionSpace for plus recipes and
 * screenSectionSpaceSmall otherwise.
 */
fun RecipeScreenV4.getDifficultyAndTimeDisplayModel(): RdsDifficultyAndTimeDisplayModel {
    return RdsDifficultyAndTimeDisplayModel(
        recipe.id,
        recipe.difficultyAsString(),
        recipe.formattedPreparationTime(),
        recipe.formattedPreparationTime(false),
        if (recipe.isPlus) Dimens.screenSectionSpace else Dimens.screenSectionSpaceSmall
    )
}


@Composable
fun RdsDifficultyAndTime(
    displayModel: RdsDifficultyAndTimeDisplayModel,
    horizontalPadding: Dp = Dimens.padding_0
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider()

        // maxItemsInEachRow is unbounded, so entries wrap only when the width runs out. Wrapped
        // rows are spaced 8 apart, and entries within a row 16 apart.
        FlowRow(
            modifier = Modifier
                .padding(
                    vertical = Dimens.padding_16
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {

            // Call order sets the visual order, so working time comes before difficulty.
            RdsExtraInfo(displayModel.workingTimeExtraInformation())
            RdsExtraInfo(displayModel.difficultyExtraInformation())
        }

        Divider()
    }


}
