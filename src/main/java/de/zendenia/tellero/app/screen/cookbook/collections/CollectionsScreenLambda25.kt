/*
 * Captures the same fifteen list inputs, in the same order, as CollectionsContentAnimatedContent,
 * plus two change-flag ints. It renders by passing them, with each call's composer and changed
 * value, to collectionsScreenLambda25.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import de.tellero.component.ad.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

class CollectionsScreenLambda25(
  val collections: PagingValue<CookbookCollection>,
  val latestSavedRecipes: AsyncResult<ImmutableList<SimpleRecipe>>,
  val layout: CookbookLayout,
  val bannerConfig: CkLazyAdBannerConfig,
  val gridState: LazyGridState,
  val listActions: ListActions,
  val listItemActions: CookbookCollectionListItemActions,
  val showPlusTeaser: Boolean,
  val isRecipeCreateFeatureEnabled: Boolean,
  val searchIsActive: Boolean,
  val recipesQuickActions: RecipesQuickActions,
  val onClickAllLatestRecipes: () -> Unit,
  val onFindRecipes: () -> Unit,
  val onLoadMoreCollections: () -> Unit,
  val onOpenMealPlan: () -> Unit,
  val `$changed`: Int,
  val `$changed1`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * No animated scope is involved here; $changed and $changed1 stay fixed from construction, while
   * composer and changed vary with each call.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    // Arguments are positional, and three Booleans and four () -> Unit callbacks sit side by side,
    // so a swap against collectionsScreenLambda25's parameters would still compile.
    collectionsScreenLambda25(
      collections,
      latestSavedRecipes,
      layout,
      bannerConfig,
      gridState,
      listActions,
      listItemActions,
      showPlusTeaser,
      isRecipeCreateFeatureEnabled,
      searchIsActive,
      recipesQuickActions,
      onClickAllLatestRecipes,
      onFindRecipes,
      onLoadMoreCollections,
      onOpenMealPlan,
      `$changed`,
      `$changed1`,
      composer,
      changed,
    )
  }
}
