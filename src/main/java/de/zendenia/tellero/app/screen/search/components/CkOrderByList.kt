/*
 * Renders the order-by options as a column of full-width labelled radio buttons, each checked only
 * when it equals `selected`. A tap wraps the tapped option in an OrderByChangeEvent and passes it
 * to onSelectionChange. No selection state is kept here, so the check mark moves only when the
 * caller passes the new value back in as `selected`.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.screen.compose.composables.elements.CkLabelRadioButton
import de.zendenia.tellero.app.screen.search.models.OrderByChangeEvent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CkOrderByList(
    items: ImmutableList<SearchFilter.OrderBy>,
    selected: SearchFilter.OrderBy,
    onSelectionChange: (OrderByChangeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        items.forEachIndexed { index, item ->
            CkLabelRadioButton(
                label = stringResource(item.description),
                checked = selected == item,
                onClick = { onSelectionChange(OrderByChangeEvent(item)) },
                modifier = Modifier.fillMaxWidth()
            )

            // Dividers go only between rows, so three items get two dividers and an empty or
            // single-item list gets none.
            if (index < items.lastIndex) {
                Divider(
                    modifier = Modifier.padding(
                        start = Dimens.padding_Grid + Dimens.size_36,
                        end = Dimens.padding_Grid
                    )
                )
            }
        }
    }
}
