/*
 * Renders one row of a lazy filter-group list, chosen by index from the items list. The composable
 * invoke picks the row form from the group's type. Plus filters become a labelled switch with an
 * inset divider, and toggling it goes to the group's own onCheckedChange. Other types become a
 * list item that passes clicks to the stored callback.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.toggle.CkLabelSwitch
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType

import kotlinx.collections.immutable.ImmutableList

private class FilterGroupItemContent(
    private val items: List<FilterGroupDisplayModel>,
    private val filterGroups: ImmutableList<FilterGroupDisplayModel>,
    private val onFilterGroupClicked: (FilterGroupDisplayModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the items list, or this lookup throws.
        val filterGroup = items[index]
        when (filterGroup.type) {
            // Plus filters are shown as a switch instead of a regular list item
            is FilterType.PlusFilter -> {
                // A disabled group still shows its switch and label, but both appear as not
                // enabled.
                val enabled = !filterGroup.isDisabled

                // The remember keyed on filterGroup keeps one callback instance across
                // recompositions until the group itself changes.
                CkLabelSwitch(
                    label = { PlusFilterLabel(enabled = enabled) },
                    checked = filterGroup.isActive,
                    enabled = enabled,
                    onCheckedChange = remember(filterGroup) {
                        { checked: Boolean -> filterGroup.onCheckedChange(checked) }
                    },
                )
                Divider(
                    modifier = Modifier.padding(horizontal = Dimens.paddingGrid),
                )
            }

            else -> {
                // The divider is hidden only when the index equals filterGroups.lastIndex. With
                // three groups, row 2 shows no divider and rows 0 and 1 do.
                CkFilterGroupListItem(
                    model = filterGroup,
                    showDivider = index != filterGroups.lastIndex,
                    onClick = onFilterGroupClicked,
                )
            }
        }
    }
}
