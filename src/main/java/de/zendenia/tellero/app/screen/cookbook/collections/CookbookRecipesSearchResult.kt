/*
 * Shows cookbook recipe search results in an ad-capable lazy grid, picking one state branch per
 * build from the query length and the paging value's loading, failure, success and emptiness
 * flags. Once results exist, a full-width header with the count and a layout toggle comes first,
 * followed by paged items with ad banners. Each item is drawn as a tile or a list row according to
 * the current layout. Fetching more pages goes through onLoadMore with the current query and the
 * value of size(), so the caller must fetch and pass in the next PagingValue.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import kotlinx.collections.immutable.ImmutableList
import de.tellero.foundation.dsy.element.grid.getDefaultRecipesGridColumnCount
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeTile
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookDropdownRecipeListItem

/**
 * The query comes in as a lambda and is read inside the grid content, so each build of that
 * content sees the text current at that moment.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CookbookRecipesSearchResultList(
    recipesSearch: PagingValue<RecipeTileDisplayModel>,
    config: CkLazyAdBannerConfig?,
    layout: CookbookLayout,
    searchQuery: () -> String,
    dropDownActions: @Composable (RecipeTileDisplayModel) -> ImmutableList<DropDownAction>,
    onLoadMore: (String, Int) -> Unit,
    onListLayoutChange: (CookbookLayout) -> Unit
) {
    // Tile layout uses the default recipe grid column count and list layout uses a single column;
    // itemCount is the number of loaded items.
    CKAdLazyVerticalGrid(
        columns = if (layout.isTile) getDefaultRecipesGridColumnCount() else 1,
        itemCount = recipesSearch.items.size,
        config = config,
        contentPadding = PaddingValues(Dimens.padding_Grid, Dimens.defaultPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
        modifier = Modifier.fillMaxSize()
    ) { columnCount ->
        when {
            // the search only starts with at least three characters
            searchQuery().length < 3 -> {
                // This branch is checked first, so a two-character query such as "ab" lands here
                // even when results from an earlier query are still held.
                item(
                    key = "hint",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "hint"
                ) {
                }
            }

            // Only shown while nothing is loaded yet; when a later page loads with items already
            // present, control falls to the last branch and the held results stay visible.
            recipesSearch.isLoading && recipesSearch.isEmpty -> {
                item(
                    key = "loading",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "loading"
                ) {
                }
            }

            // Failure and an empty success share the key "placeholder", but the when expression
            // picks one branch, so that key appears at most once in the grid.
            recipesSearch.isFailure && recipesSearch.isEmpty -> {
                item(
                    key = "placeholder",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "placeholder"
                ) {
                }
            }

            recipesSearch.isSuccess && recipesSearch.isEmpty -> {
                item(
                    key = "placeholder",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = "placeholder"
                ) {
                }
            }

            // Reached whenever items exist, whatever the loading or failure flags say, since each
            // earlier state branch requires an empty result.
            !recipesSearch.isEmpty -> {
                item(
                    key = "header",
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    // The header count is items.size, the number of loaded results, not a total
                    // reported by the search.
                    CookbookRecipesSearchResultHeader(
                        count = recipesSearch.items.size,
                        layout = layout,
                        onListLayoutChange = onListLayoutChange
                    )
                }

                // The query is read when the paging helper calls this, not when it is built; with
                // 20 results held, size() gives 20 and the call becomes onLoadMore(query, 20).
                val loadMore = {
                    onLoadMore(searchQuery(), recipesSearch.size())
                }

                // Keys join the index and the recipe id, so index 3 with id "abc" gives "3abc" and
                // the same recipe at two positions still gets two distinct keys.
                pagedItemsWithAds(
                    pagingValue = recipesSearch,
                    columns = columnCount,
                    onLoadMore = loadMore,
                    bannerConfig = config,
                    key = { index, item -> index.toString() + item.id },
                ) { _, item ->
                    Box(modifier = Modifier.animateItem()) {
                        // The layout is checked per item here as well, matching the column choice
                        // made for the grid above.
                        if (layout.isTile) {
                            CookbookRecipeTile(
                                displayModel = item,
                                menuActions = dropDownActions,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        } else {
                            CookbookDropdownRecipeListItem(
                                recipeTileDisplayModel = item,
                                dropDownActions = dropDownActions,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun CookbookRecipesSearchResultHeader(
    count: Int,
    layout: CookbookLayout,
    onListLayoutChange: (CookbookLayout) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, and the text is then uppercased.
        Text(
            text = pluralStringResource(
                R.plurals.cookbook_elements,
                count,
                count
            ).uppercase(),
            style = MaterialTheme.typography.body1,
            fontSize = 16.sp
        )

        // The icon shows the other layout, the list icon while in Tile, yet the click passes the
        // layout currently shown; the positive x offset shifts the button right by size_8.
        CkIconButton(
            modifier = Modifier.offset(x = Dimens.size_8),
            imageVector = ImageVector.vectorResource(
                if (layout == CookbookLayout.Tile) R.drawable.ic_list_view else R.drawable.ic_tile_view
            ),
            onClick = { onListLayoutChange(layout) },
            contentDescription = stringResource(R.string.cookbook_content_description_change_layout)
        )
    }
}
