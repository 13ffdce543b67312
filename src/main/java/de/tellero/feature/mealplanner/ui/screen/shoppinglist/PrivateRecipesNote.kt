/*
 * Reads aggregatedPrivateRecipes from a plain ViewState value rather than a State, so this item
 * changes only when the caller passes a new state. Each entry becomes a title, subtitle, spacer,
 * divider, ingredients text and spacer, always in that order.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel
import de.tellero.foundation.dsy.res.Dimens

/**
 * One list item holding every private recipe, stacked under a single section title.
 */
@Composable
internal fun LazyItemScope.PrivateRecipesNote(
    padding: Dp,
    viewState: MealPlannerShoppingListViewModel.ViewState
) {
    // The horizontal inset is the caller's padding, not a fixed Dimens value.
    val privateRecipesModifier = Modifier.padding(horizontal = padding)
    Column(
        modifier = privateRecipesModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The size_24 spacer separates this section from the item above it; a size_8 spacer
        // follows the title.
        Spacer(modifier = Modifier.height(Dimens.size_24))
        Text(
            stringResource(R.string.mealplanner_shopping_list_private_recipes_ingredients_title),
            style = MaterialTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(Dimens.size_8))
        val privateRecipes =
            viewState.aggregatedPrivateRecipes

        // An empty list leaves only the section title and its spacing.
        privateRecipes.forEach { recipeEntry ->
            Text(text = recipeEntry.title, style = MaterialTheme.typography.h3)
            PrivateRecipeSubTitle(
                recipeEntry
            )
            // A spacer and a divider sit between each recipe's header and its ingredients.
            Spacer(modifier = Modifier.height(Dimens.size_16))
            ShoppingListDivider()
            // A null ingredientsText still renders an empty padded text, so every entry keeps
            // the same layout below its divider.
            Text(
                text = recipeEntry.ingredientsText ?: "",
                modifier = Modifier.padding(vertical = Dimens.padding_12)
            )
            // This trailing spacer also closes the last entry, so the column has no separate
            // bottom padding.
            Spacer(modifier = Modifier.height(Dimens.size_16))
        }
    }
}
