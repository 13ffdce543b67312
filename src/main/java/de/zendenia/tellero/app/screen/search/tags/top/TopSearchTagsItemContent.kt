/*
 * Supplies the content of one row in a lazy list of top search tags, taking the tag at the given
 * index from items and drawing it with a click handler that opens its tag's category.
 */
package de.zendenia.tellero.app.screen.search.tags.top

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.SearchTagListItem

internal class TopSearchTagsItemContent(
    private val items: List<SearchTagDisplayModel>,
    private val onOpenCategory: (SearchTagDisplayModel) -> Unit,
    private val viewState: State<SearchTagsViewState>,
) : (@Composable LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]

        // Because remember is keyed on both the callback and the model, one click object is kept
        // across recompositions.
        SearchTagListItem(model, remember(onOpenCategory, model) { TopSearchTagsCategoryClick(onOpenCategory, model) })

        // No divider after the last tag
        if (index < viewState.value.topTags.lastIndex) {
            // With three top tags lastIndex is 2, so only rows 0 and 1 get a divider, and an empty
            // topTags gives none.
            Divider(modifier = Modifier.padding(horizontal = Dimens.padding_Grid))
        }
    }
}
