/*
 * Shows the toggle that switches the shopping list between its view types, centred between two
 * 16dp spacers. The chosen type lives in the caller's MutableState, so writing to it recomposes
 * every reader of viewType.value, such as the toolbar actions. After each switch the list scrolls
 * back to its first item.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.feature.mealplanner.model.MealPlannerShoppingListViewTypes
import de.tellero.foundation.dsy.element.button.multitoggle.CkMultiToggleButton
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.ShoppingListControls(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    viewType: MutableState<MealPlannerShoppingListViewTypes>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(Dimens.size_16))
        // The options are the labels of all MealPlannerShoppingListViewTypes entries in
        // declaration order. The change handler ignores which label was tapped and takes the next
        // value from toggle() on the current one; animateScrollToItem suspends, so it runs in the
        // given coroutine scope.
        CkMultiToggleButton(
            currentSelection = viewType.value.label,
            toggleStates =
                MealPlannerShoppingListViewTypes.entries
                    .map { it.label }
                    .toPersistentList(),
            onToggleChange = {
                viewType.value = viewType.value.toggle()
                // Jump back to the top of the list after switching the view type
                coroutineScope.launch { listState.animateScrollToItem(0) }
            },
        )
        Spacer(modifier = Modifier.height(Dimens.size_16))
    }
}
