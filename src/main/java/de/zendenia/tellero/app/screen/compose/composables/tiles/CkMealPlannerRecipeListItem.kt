/*
 * Renders one recipe row for the meal planner as a tinted card holding the recipe image, a text
 * column and a caller-supplied action slot. The card reacts to taps only when a click handler is
 * passed, and that handler receives the same display model the row shows. On tablets the card is
 * inset and rounded, while on other devices it spans the full width with square corners. The text
 * column picks one headline element in fixed priority: a private-recipe label, else a rating for
 * non-plus recipes. Below that come the title and the preparation details.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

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
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryBackground
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.IRecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.zendenia.tellero.app.screen.compose.composables.elements.RecipeRating
import de.zendenia.tellero.app.screen.mealplanner.components.MealPlanRecipeImage

/**
 * The caller's modifier reaches only the Surface, not the outer Column, so the leading spacer
 * stays outside any click or padding the caller adds.
 */
@Composable
fun CkMealPlannerRecipeListItem(
    recipeTileDisplayModel: IRecipeTileDisplayModel,
    onClick: ((IRecipeTileDisplayModel) -> Unit)?,
    actionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column {
        Spacer(modifier = Modifier.height(Dimens.size_4))
        val backgroundColor = MaterialTheme.colors.secondaryBackground
        // With a null onClick the caller's modifier is used unchanged, so the card has no click
        // feedback; otherwise clickableScale is chained after it and forwards the displayed model.
        val clickableModifier = onClick?.let {
            modifier.clickableScale(onClick = { onClick(recipeTileDisplayModel) })
        } ?: modifier

        // This tablet check drives both the horizontal inset here and the corner shape below, so
        // the two always change together.
        val paddingStart = if (isTablet()) Dimens.defaultPadding else Dimens.padding_0
        Surface(
            modifier = clickableModifier
                .fillMaxWidth()
                .padding(horizontal = paddingStart),
            shape = if (isTablet()) RoundedCornerShape(Dimens.size_16) else RectangleShape,
            color = backgroundColor
        ) {
            // Children align to the top, but the action box below overrides this to sit vertically
            // centred.
            Row(
                modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MealPlanRecipeImage(recipeTileDisplayModel.recipeBase)
                RecipeInformation(recipeTileDisplayModel)
                // Wrapping the slot in a Box lets it take its own vertical alignment inside the
                // Row.
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    actionButton()
                }
            }
        }
    }
}

@Composable
private fun RowScope.RecipeInformation(recipe: IRecipeTileDisplayModel) {
    // weight(1f) gives the text column all width left between the image and the action slot,
    // pushing the slot to the trailing edge.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = if (isPhone()) Dimens.padding_16 else Dimens.padding_24)
    ) {
        // The first matching branch wins, so a private recipe that is also plus shows only the
        // private label. A plus recipe that is not private shows neither element.
        when {
            recipe.recipeBase.isPrivateRecipe -> {
                Text(
                    text = stringResource(id = R.string.mealplanner_private_recipe),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.padding_4),
                    style = MaterialTheme.typography.caption,
                )
            }
            !recipe.isPlus() -> {
                RecipeRating(
                    displayModel = recipe,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.padding_4)
                )
            }
        }
        // The title is capped at two lines and ends in an ellipsis, so long names cannot make rows
        // uneven in height beyond that.
        Text(
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            text = recipe.recipeBase.title,
            style = MaterialTheme.typography.h5
        )
        PreparationTimeAndDifficulty(
            preparationTime = recipe.getPreparationTime(),
            difficulty = recipe.getDifficulty()
        )
    }
}

/**
 * Preview built from the dummy recipe, a successful async result and an empty origin, with no-op
 * click and action slot.
 */
@Preview
@Composable
private fun CkMealPlannerRecipeListItemPreview() {
    CkMealPlannerRecipeListItem(
        recipeTileDisplayModel = RecipeTileDisplayModel(
            RecipeBase.dummy,
            AsyncResult.Success(true),
            true,
            null,
            0,
            Origin.EMPTY,
        ),
        onClick = {},
        actionButton = @Composable {},
    )
}

/**
 * Preview that passes the same constructor arguments as the preview above.
 */
@Preview
@Composable
private fun CkMealPlannerPlusRecipeListItemPreview() {
    CkMealPlannerRecipeListItem(
        recipeTileDisplayModel = RecipeTileDisplayModel(
            RecipeBase.dummy,
            AsyncResult.Success(true),
            true,
            null,
            0,
            Origin.EMPTY,
        ),
        onClick = {},
        actionButton = @Composable {},
    )
}
