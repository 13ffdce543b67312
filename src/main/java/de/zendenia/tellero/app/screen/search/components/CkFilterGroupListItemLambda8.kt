/*
 * Renders one CkFilterGroupListItem for a RequiredIngredients group holding two ingredient names.
 * The group name is empty, isEnabled stays at its default, the item is toggled off and the click
 * does nothing.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CkFilterGroupListItemLambda8() {
    // CkFilterGroupListItemLambda9 calls this function inside a Surface.
    CkFilterGroupListItem(
        filterGroup = FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.RequiredIngredients(
                requiredIngredients = persistentListOf("Kaffee", "Kekse")
            ),
        ),
        isToggledOn = false,
        onFilterGroupClick = {},
    )
}
