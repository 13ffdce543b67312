/*
 * Renders a single recipe-grid cell from an index into the item list, passing on the collection
 * id, layout, feature flags and the shared action bundle. All cells built from one instance share
 * the same actions and flags. Only the item itself changes with the index.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.data.listitem.ResultListItem
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

import kotlinx.collections.immutable.ImmutableList

class CookbookRecipesListItemContent(
    private val items: ImmutableList<ResultListItem>,
    private val collectionResult: CookbookCollection,
    private val layout: CookbookLayout,
    private val listItemActions: ListItemActions,
    private val isLatestSavedRecipesView: Boolean,
    private val isRecipeCreateFeatureEnabled: Boolean,
    private val onAdTileClick: (String, String) -> Unit,
) {

    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // The index must be within items' bounds. Otherwise the list access throws.
        val item = items[index]
        RecipeListItem(
            resultListItem = item,
            collectionId = collectionResult.id,
            cookbookLayout = layout,
            listItemActions = listItemActions,
            isLatestSavedRecipesView = isLatestSavedRecipesView,
            isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
            onAdTileClick = onAdTileClick,
            modifier = Modifier.animateItemPlacement(),
        )
    }
}
