/*
 * Fills a lazy grid with one cell per result-list entry, each drawn by RecipeListItem. Every cell
 * gets the same collection id, layout, actions and flags, so only the item data differs between
 * them. Content types come from itemTypeKey, which groups cells by item class. Each cell carries a
 * placement-animation modifier.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import de.tellero.foundation.data.listitem.ResultListItem
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

/**
 * The opt-in is needed because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyGridScope.itemsWithAdsIndexed(
    items: ImmutableList<ResultListItem>,
    collectionResult: CookbookCollection,
    layout: CookbookLayout,
    listItemActions: ListItemActions,
    hasRecipeDraft: Boolean,
    isOldPrivateRecipesEditEnabled: Boolean,
    onAdTileClick: (String) -> Unit,
    isLatestSavedRecipesView: Boolean
) {
    // No key lambda is passed, so cells are identified by position. An empty list adds no cells.
    items(
        count = items.size,
        contentType = itemTypeKey(items),
    ) { index ->
        RecipeListItem(
            data = items[index],
            collectionId = collectionResult.id,
            layout = layout,
            listItemActions = listItemActions,
            hasRecipeDraft = hasRecipeDraft,
            isOldPrivateRecipesEditEnabled = isOldPrivateRecipesEditEnabled,
            isLatestSavedRecipesView = isLatestSavedRecipesView,
            onAdTileClick = onAdTileClick,
            modifier = Modifier.animateItemPlacement(),
        )
    }
}
