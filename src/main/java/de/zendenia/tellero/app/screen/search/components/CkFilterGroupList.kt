/*
 * Renders the filter groups in a lazy column and picks each row's look from the group's type. A
 * Plus filter becomes a labelled switch followed by a divider. Every other type becomes a
 * clickable list item. A switch change goes straight to the group's own onChange as a
 * PlusContentFilterChangeEvent, while an item click passes the group key to the caller's onClick.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.element.toggle.CkLabelSwitch
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import de.zendenia.tellero.app.screen.search.models.PlusContentFilterChangeEvent
import kotlinx.collections.immutable.ImmutableList

/**
 * The filter groups of the search filter screen, one row each; a click on a row passes its key to
 * [onClick]. The Plus filter is a switch that reports its change to the group itself.
 */
@Composable
fun CkFilterGroupList(
    filterGroups: ImmutableList<FilterGroupDisplayModel>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Rows are keyed by filterGroup.key, so keys must be unique within the list, because
        // Compose lazy lists fail on duplicate keys. The index is used only to decide whether a
        // list item draws its divider.
        itemsIndexed(filterGroups, key = { _, filterGroup -> filterGroup.key }) { index, filterGroup ->
            when (filterGroup.type) {
                is FilterType.PlusFilter -> {
                    // The switch is disabled when the group is disabled, and its checked state
                    // mirrors isActive, so the new state takes effect only once the group's own
                    // handler changes the model.
                    CkLabelSwitch(
                        label = filterGroup.title,
                        checked = filterGroup.isActive,
                        enabled = !filterGroup.isDisabled,
                        onCheckedChange = { filterGroup.onChange(PlusContentFilterChangeEvent(it)) },
                    )
                    // The switch row always draws its divider, even as the last row, whereas list
                    // items skip it on the last index. With three plain groups, indices 0 and 1
                    // show a divider and index 2 does not.
                    Divider(modifier = Modifier.padding(horizontal = Dimens.padding_Grid))
                }

                else -> CkFilterGroupListItem(
                    displayModel = filterGroup,
                    showDivider = index != filterGroups.lastIndex,
                    onFilterGroupClicked = onClick,
                )
            }
        }
    }
}
