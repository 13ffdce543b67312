/*
 * Captures the collection list inputs plus hasMoreCollections, onRefresh and two change-flag ints.
 * It renders by forwarding them, followed by each call's composer and changed value, to
 * collectionsScreenLambda17.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import de.tellero.component.ad.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

class CollectionsScreenLambda17(
  val showPlusTeaser: Boolean,
  val collections: PagingValue<CookbookCollection>,
  val latestSavedRecipes: AsyncResult<ImmutableList<SimpleRecipe>>,
  val layout: CookbookLayout,
  val bannerConfig: CkLazyAdBannerConfig,
  val gridState: LazyGridState,
  val listActions: ListActions,
  val listItemActions: CookbookCollectionListItemActions,
  val isRecipeCreateFeatureEnabled: Boolean,
  val searchIsActive: Boolean,
  val hasMoreCollections: Boolean,
  val recipesQuickActions: RecipesQuickActions,
  val onClickAllLatestRecipes: () -> Unit,
  val onFindRecipes: () -> Unit,
  val onLoadMoreCollections: () -> Unit,
  val onOpenMealPlan: () -> Unit,
  val onRefresh: () -> Unit,
  val `$changed`: Int,
  val `$changed1`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * This carries the same list inputs as CollectionsScreenLambda25 and additionally passes
   * hasMoreCollections and onRefresh, with showPlusTeaser moved to the front.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    // Four Booleans (showPlusTeaser, isRecipeCreateFeatureEnabled, searchIsActive,
    // hasMoreCollections) and five () -> Unit callbacks share types, so any reordering must be
    // mirrored in collectionsScreenLambda17.
    collectionsScreenLambda17(
      showPlusTeaser,
      collections,
      latestSavedRecipes,
      layout,
      bannerConfig,
      gridState,
      listActions,
      listItemActions,
      isRecipeCreateFeatureEnabled,
      searchIsActive,
      hasMoreCollections,
      recipesQuickActions,
      onClickAllLatestRecipes,
      onFindRecipes,
      onLoadMoreCollections,
      onOpenMealPlan,
      onRefresh,
      `$changed`,
      `$changed1`,
      composer,
      changed,
    )
  }
}
