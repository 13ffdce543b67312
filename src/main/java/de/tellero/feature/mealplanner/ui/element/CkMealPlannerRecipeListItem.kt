/*
 * Renders one meal-planner recipe row: a top spacer, then a full-width surface holding the recipe
 * image, a weighted text column and a caller-supplied action button. On tablets the surface is
 * inset by the default padding and gets rounded corners; on phones it runs edge to edge with
 * square corners. A click on the surface hands the same display model back to the caller's
 * handler.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.tellero.foundation.dsy.element.composables.RecipeRating
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryBackground

/**
 * Passing null for onRecipeClick leaves the row without click handling. The caller's modifier is
 * applied to the Surface, not to the outer Column.
 */
@Composable
fun CkMealPlannerRecipeListItem(
    recipeTileDisplayModel: MealPlannerRecipeDisplayModel,
    onRecipeClick: ((MealPlannerRecipeDisplayModel) -> Unit)?,
    actionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer sits outside the surface, so the gap above each row shows no background
        // colour.
        Spacer(modifier = Modifier.height(Dimens.size_4))
        Surface(
            // Only clickable when a click handler is given
            modifier = (if (onRecipeClick != null) {
                // Because clickableScale comes before padding in the chain, the clickable area
                // also covers the tablet side padding.
                modifier.clickableScale(onClick = {
                    onRecipeClick(recipeTileDisplayModel)
                })
            } else {
                modifier
            })
                .fillMaxWidth()
                .padding(horizontal = if (isTablet()) Dimens.defaultPadding else Dimens.padding_0),
            shape = if (isTablet()) RoundedCornerShape(Dimens.size_16) else RectangleShape,
            color = MaterialTheme.colors.secondaryBackground
        ) {
            Row(
                modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                MealPlanRecipeImage(
                    displayModel = recipeTileDisplayModel,
                )
                RecipeInformation(recipeTileDisplayModel = recipeTileDisplayModel)
                // The action button is centred vertically, while the image and text stay aligned
                // to the top of the row.
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.align(Alignment.CenterVertically)) {
                    actionButton.invoke()
                }
            }
        }
    }
}

@Composable
private fun RowScope.RecipeInformation(
    recipeTileDisplayModel: MealPlannerRecipeDisplayModel
) {
    // weight(1f) gives this column all the width left after the image and button, so a long title
    // is cut off instead of pushing the button out. Any screen that isPhone rejects gets the wider
    // 24 padding.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = if (isPhone()) Dimens.padding_16 else Dimens.padding_24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only one of three outcomes is shown. A public, non-plus recipe shows its rating. A
        // private recipe shows the private label, even when it is also plus. A plus recipe that is
        // not private shows neither.
        if (!recipeTileDisplayModel.isPrivate && !recipeTileDisplayModel.isPlus) {
            // When rating is null, all three values are passed on as null.
            RecipeRating(
                rating = recipeTileDisplayModel.rating?.rating,
                ratingText = recipeTileDisplayModel.rating?.ratingText,
                ratingCount = recipeTileDisplayModel.rating?.numVotesText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.padding_4)
            )
        } else if (recipeTileDisplayModel.isPrivate) {
            Text(
                text = stringResource(id = R.string.mealplanner_private_recipe),
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.padding_4)
            )
        }
        // The title is capped at two lines, and any extra text ends in an ellipsis.
        Text(
            text = recipeTileDisplayModel.title,
            style = MaterialTheme.typography.h5,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        PreparationTimeAndDifficulty(
            preparationTime = recipeTileDisplayModel.preparationTime,
            difficulty = recipeTileDisplayModel.difficulty
        )
    }
}
