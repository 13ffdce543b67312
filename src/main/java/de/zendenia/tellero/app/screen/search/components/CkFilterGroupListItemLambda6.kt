/*
 * Renders one CkFilterGroupListItem for a RequiredIngredients group with a single ingredient name
 * and isEnabled set to true explicitly. It is toggled off and has a no-op click.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun CkFilterGroupListItemLambda6() {
    // CkFilterGroupListItemLambda7 calls this function inside a Surface.
    CkFilterGroupListItem(
        filterGroup = FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.RequiredIngredients(
                requiredIngredients = persistentListOf("Gummibärchen")
            ),
            isEnabled = true
        ),
        isToggledOn = false,
        onFilterGroupClick = {},
    )
}
