/*
 * Renders the recipe list of one cookbook collection as a loading, error, empty or filled view.
 * The AsyncResult of the collection decides the outer state. Once a result exists, the paged
 * recipe items decide between an empty state and an ad-aware grid. The grid puts a full-width
 * header first, then paged recipe tiles mixed with ads through pagedItemsWithAds, which also
 * receives onLoadMore. Callbacks and flags are passed down to the item and empty-state composables
 * unchanged.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.lazy.grid.CKAdLazyVerticalGrid
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.grid.defaultRecipesGridColumnCount
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R as AppR
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItemsWithAds

@Composable
internal fun RecipesScreen(
	collection: AsyncResult<CookbookCollection>,
	recipeTileDisplayModels: PagingValue<ResultListItem>,
	layout: CookbookLayout,
	bannerConfig: CkLazyAdBannerConfig,
	listState: LazyGridState,
	onLoadMore: () -> Unit,
	listItemActions: ListItemActions,
	hasRecipeDraft: Boolean,
	isEditOldPrivateRecipeFeatureEnabled: Boolean,
	isLatestSavedRecipesView: Boolean,
	onAdTileClick: (AdDataBinding?) -> Unit,
	isFilteringActive: Boolean,
	onFindRecipes: () -> Unit,
	onRefresh: () -> Unit,
	modifier: Modifier = Modifier
) {
	Surface(modifier = modifier) {
		// AsyncContent gets three slots: content for a finished result, a placeholder grid while
		// loading, and a full-screen error state whose retry button calls onRefresh.
		AsyncContent(
			result = collection,
			content = {
				val result = collection.result
				if (result != null) {
					// When there are no paged items, a scrollable column takes the place of the
					// grid, so the StatusErrorHeader shown above the grid does not appear here.
					if (recipeTileDisplayModels.isEmpty()) {
						Column(
							modifier = Modifier
								.fillMaxSize()
								.padding(horizontal = Dimens.Padding_Grid)
								.verticalScroll(rememberScrollState())
						) {
							if (result.description.isNotEmpty()) {
								Spacer(Modifier.height(Dimens.DefaultPadding))
								CookbookCollectionDescription(result.description)
							}
							// Weighted spacers keep the empty state vertically centered
							Spacer(Modifier.weight(1f))
							// When filtering is active, the headline and subtitle switch to their
							// filter variants and the call to action is dropped, because both the
							// CTA text and onCtaClick become null. Without filtering, the button
							// calls onFindRecipes.
							CkEmptyState(
								R.drawable.illu_no_saved_recipes,
								stringResource(
									if (isFilteringActive) {
										AppR.string.cookbook_empty_state_headline_filter_active
									} else {
										AppR.string.cookbook_empty_state_headline
									}
								),
								Modifier
									.fillMaxWidth()
									.then(
										if (result.description.isNotEmpty()) {
											// Extra vertical padding is added only when a
											// description sits above the empty state.
											Modifier.padding(vertical = Dimens.DefaultPadding)
										} else {
											Modifier
										}
									),
								stringResource(
									if (isFilteringActive) {
										AppR.string.cookbook_recipes_empty_state_subtitle_filter_active
									} else {
										AppR.string.cookbook_recipes_empty_state_subtitle
									}
								),
								if (isFilteringActive) null else stringResource(AppR.string.cookbook_empty_state_cta_text),
								onCtaClick = if (isFilteringActive) null else onFindRecipes
							)
							Spacer(Modifier.weight(1f))
						}
					} else {
						// Tile layout uses the shared grid column count. Any other layout gives
						// one column, so each recipe fills a full row.
						val columns = if (layout.isTile) defaultRecipesGridColumnCount else 1
						// The grid gets the item count and banner config and hands back a
						// columnCount. That value, not columns, is what the paged items receive.
						CKAdLazyVerticalGrid(
							columns,
							recipeTileDisplayModels.size(),
							bannerConfig,
							state = listState,
							contentPadding = PaddingValues(
								start = Dimens.Padding_Grid,
								top = Dimens.DefaultPadding,
								end = Dimens.Padding_Grid,
								bottom = Dimens.FabContentPadding
							),
							verticalArrangement = Arrangement.spacedBy(Dimens.DefaultPadding),
							horizontalArrangement = Arrangement.spacedBy(Dimens.DefaultPadding)
						) { columnCount ->
							// Header spans the full row
							item(
								key = "header",
								span = { GridItemSpan(maxLineSpan) },
								contentType = "header"
							) {
								// The header is keyed and typed as "header" and spans maxLineSpan,
								// so it always takes its own row ahead of the recipes.
								StatusErrorHeader(result)
							}
							// Items are keyed by id, so ids must be unique across all loaded
							// pages, because lazy grid keys may not repeat.
							pagedItemsWithAds(
								recipeTileDisplayModels,
								onLoadMore,
								columnCount,
								bannerConfig,
								key = { _, item -> item.id }
							) { index, item ->
								CookbookRecipeItem(
									item = item,
									index = index,
									collection = result,
									layout = layout,
									listItemActions = listItemActions,
									hasRecipeDraft = hasRecipeDraft,
									isEditOldPrivateRecipeFeatureEnabled = isEditOldPrivateRecipeFeatureEnabled,
									isLatestSavedRecipesView = isLatestSavedRecipesView,
									onAdTileClick = onAdTileClick
								)
							}
						}
					}
				}
			},
			loading = {
				LoadingState(defaultRecipesGridColumnCount, layout)
			},
			error = {
				CkErrorState(
					text = stringResource(AppR.string.error_server_error_title),
					modifier = Modifier.fillMaxSize(),
					subtext = stringResource(AppR.string.error_server_error_description),
					buttonText = stringResource(AppR.string.error_retry),
					onButtonClick = onRefresh
				)
			}
		)
	}
}
