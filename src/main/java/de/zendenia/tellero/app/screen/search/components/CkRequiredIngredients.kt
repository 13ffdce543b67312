/*
 * Shows a scrolling checkbox list for picking which optional ingredients a search must require,
 * with an "all" row on top. It keeps no state: each row's check is worked out from
 * requiredIngredientIds on every recomposition. Each toggle goes to onChange as a
 * RequiredIngredientsChangeEvent holding the affected ingredients and the new checked value, and
 * the caller must pass back updated ids.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.models.RequiredIngredientsChangeEvent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun CkRequiredIngredients(
    optionalIngredients: ImmutableList<SearchIngredient>, requiredIngredientIds: ImmutableList<String>,
    onChange: (RequiredIngredientsChangeEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = Dimens.padding_8),
    ) {
        item {
            // The "all" row sends every optional ingredient in one event. Its check compares only
            // sizes, so 3 ingredients and 3 required ids show it checked.
            CkCheckboxListItem(
                label = stringResource(R.string.search_filter_required_ingredients_all),
                checked = optionalIngredients.size == requiredIngredientIds.size,
                showDivider = true,
                onCheckedChange = { checked ->
                    onChange(RequiredIngredientsChangeEvent(optionalIngredients.toImmutableSet(), checked))
                }
            )
        }
        // Rows are matched to required ids by foodId. The last row has no divider, so with 4 items
        // only indices 0 to 2 show one.
        itemsIndexed(
            items = optionalIngredients,
        ) { index, ingredient ->
            CkCheckboxListItem(
                label = ingredient.name,
                checked = requiredIngredientIds.any { it == ingredient.foodId},
                showDivider = index != optionalIngredients.lastIndex,
                onCheckedChange = { checked ->
                    onChange(RequiredIngredientsChangeEvent(persistentSetOf(ingredient), checked))
                }
            )
        }
    }
}

@CkBackgroundPreviews
@Composable
private fun CkRequiredIngredientsPreview() {
    AppTheme {
    }
}
