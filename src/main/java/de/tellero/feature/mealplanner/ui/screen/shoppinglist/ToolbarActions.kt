/*
 * Adds print and share icon buttons to a toolbar's action row and hands both clicks to the
 * shopping list view model. The view type comes from the shared MutableState and is read at click
 * time, so each action uses the type selected at that moment.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerShoppingListViewTypes
import de.tellero.foundation.dsy.element.button.CkIconButton

@Composable
internal fun RowScope.ToolbarActions(
    viewModel: MealPlannerShoppingListViewModel,
    title: String,
    viewType: MutableState<MealPlannerShoppingListViewTypes>,
) {
    // Printing also receives the title; sharing receives only the view type.
    CkIconButton(
        imageVector = Icons.Filled.Print,
        onClick = { viewModel.onPrint(title = title, viewType = viewType.value) },
        contentDescription = stringResource(R.string.mealplanner_content_description_shopping_list_print),
    )
    CkIconButton(
        imageVector = Icons.Filled.Share,
        onClick = { viewModel.onShare(viewType = viewType.value) },
        contentDescription = stringResource(R.string.mealplanner_content_description_shopping_list_share),
    )
}
