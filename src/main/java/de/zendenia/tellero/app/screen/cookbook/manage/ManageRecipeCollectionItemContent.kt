/*
 * Renders one row of a lazy list of cookbook collections. As a function object invoked with a
 * LazyItemScope and an index, it looks up the collection, marks it checked when its id is in the
 * selected set, and wraps the change callback together with the item. The index must lie within
 * items.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import kotlinx.collections.immutable.ImmutableSet

/**
 * Composes the [CookbookCollection] at a given index in a [List].
 */
class ManageRecipeCollectionItemContent(
    private val items: List<CookbookCollection>,
    private val selectedCollectionIds: ImmutableSet<String>,
    private val onCheckedChanged: (CookbookCollection, Boolean) -> Unit,
    private val listItemImageWidth: Dp,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val modifier = with(scope) {
            // animateItemPlacement exists only on LazyItemScope, hence the with(scope).
            Modifier.animateItemPlacement()
        }
        ManageRecipeCollectionListItem(
            collection = item,
            checked = selectedCollectionIds.contains(item.id),
            onCheckedChanged = remember(onCheckedChanged, item) {
                ManageRecipeCollectionCheckedChanged(onCheckedChanged, item)
            },
            listItemImageWidth = listItemImageWidth,
            modifier = modifier,
        )
    }
}
