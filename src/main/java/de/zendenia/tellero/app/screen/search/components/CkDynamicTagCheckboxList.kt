package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.model.search.filter.FilterTag
import de.zendenia.tellero.app.screen.search.models.DynamicFilterTagsChangeEvent

import kotlinx.collections.immutable.ImmutableList

/**
 * Component that wraps multiple [CkCheckboxListItem]s and provides column behavior (scrolling, etc.)
 *
 * @param filterTagGroupKey the key of the filter tag group
 * @param tags the list of tags that should be shown in the list
 * @param modifier the modifier for this component
 * @param isLoadingSearchResult whether a search result is currently loading; while it is, only active tags stay enabled
 * @param onToggleFilterTag callback function to trigger when a tag is triggered
 */
@Composable
fun CkDynamicTagCheckboxList(
    filterTagGroupKey: String,
    tags: ImmutableList<FilterTag>,
    isLoadingSearchResult: Boolean,
    modifier: Modifier = Modifier,
    onToggleFilterTag: (DynamicFilterTagsChangeEvent) -> Unit = {}
) {
    // Keying the saved state by the group key gives each filter group its own saved scroll
    // position, which survives recreation.
    val state = rememberSaveable(saver = LazyListState.Saver, key = filterTagGroupKey) { LazyListState() }
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(vertical = Dimens.padding_8)
    ) {
        // An active tag stays enabled even while loading or disabled, so a selected filter can
        // still be unchecked. The index only suppresses the separator on the last item.
        itemsIndexed(tags) { index, tag ->
            CkCheckboxListItem(
                label = tag.name,
                checked = tag.isActive,
                enabled = (!tag.isDisabled && !isLoadingSearchResult) || tag.isActive,
                showDivider = index != tags.lastIndex,
                onCheckedChange = { isChecked ->
                    if (!tag.isDisabled || tag.isActive) {
                        // The tag's current state is passed with the new checked value and its
                        // group key, so the receiver can resolve the change.
                        val event = DynamicFilterTagsChangeEvent(tag, isChecked, filterTagGroupKey)
                        onToggleFilterTag(event)
                    }
                }
            )
        }
    }
}

// region Previews

@CkBackgroundPreviews
@Composable
private fun CkDynamicTagCheckboxListPreview() {
    AppTheme {

    }
}

// endregion Previews
