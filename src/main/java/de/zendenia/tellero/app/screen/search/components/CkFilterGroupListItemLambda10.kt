/*
 * Renders one CkFilterGroupListItem for a MinRating group with minimumRating 3.0 and an empty
 * group name, toggled off and with a no-op click.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType

@Composable
internal fun CkFilterGroupListItemLambda10() {
    // CkFilterGroupListItemLambda2 calls this function inside a Surface.
    CkFilterGroupListItem(
        filterGroup = FilterGroupDisplayModel(
            groupName = "",
            filterType = FilterType.MinRating(
                minimumRating = 3.0
            ),
        ),
        isToggledOn = false,
        onFilterGroupClick = {},
    )
}
