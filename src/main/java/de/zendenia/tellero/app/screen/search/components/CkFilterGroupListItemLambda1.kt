/*
 * Renders one CkFilterGroupListItem for a RequiredIngredients group built from default arguments,
 * with an empty group name, toggled off and with a no-op click.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType

@Composable
internal fun CkFilterGroupListItemLambda1() {
    // CkFilterGroupListItemLambda3 calls this function inside a Surface.
    CkFilterGroupListItem(
        filterGroup = FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.RequiredIngredients(),
        ),
        isToggledOn = false,
        onFilterGroupClick = {},
    )
}
