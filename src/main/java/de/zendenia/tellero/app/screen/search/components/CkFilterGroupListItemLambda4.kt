/*
 * Renders one CkFilterGroupListItem for a RequiredIngredients group holding a single ingredient
 * name, with an empty group name, toggled off and with a no-op click.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun CkFilterGroupListItemLambda4() {
    // Unlike CkFilterGroupListItemLambda6, this leaves isEnabled at the model's default.
    CkFilterGroupListItem(
        filterGroup = FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.RequiredIngredients(
                requiredIngredients = persistentListOf("Schokolade")
            ),
        ),
        isToggledOn = false,
        onFilterGroupClick = {},
    )
}
