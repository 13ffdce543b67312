/*
 * Captures the inputs for the collections grid and, when called with a LazyGridScope and an Int,
 * passes them together with that scope and number to collectionsScreenLambda24. Unlike the other
 * screen helpers here, it takes no composer or change flags.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridScope

import de.tellero.component.ad.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

class CollectionsScreenLambda24(
  val showPlusTeaser: Boolean,
  val collections: PagingValue<CookbookCollection>,
  val onRefresh: () -> Unit,
  val bannerConfig: CkLazyAdBannerConfig,
  val latestSavedRecipes: AsyncResult<ImmutableList<SimpleRecipe>>,
  val onFindRecipes: () -> Unit,
  val onClickAllLatestRecipes: () -> Unit,
  val recipesQuickActions: RecipesQuickActions,
  val isRecipeCreateFeatureEnabled: Boolean,
  val searchIsActive: Boolean,
  val onOpenMealPlan: () -> Unit,
  val layout: CookbookLayout,
  val listActions: ListActions,
  val listItemActions: CookbookCollectionListItemActions,
) : Function2<LazyGridScope, Int, Unit> {
  /**
   * The argument order differs from CollectionsScreenLambda25 (onRefresh third, layout near the
   * end), so copying an argument list between them would misplace values; scope and index are
   * appended last.
   */
  override fun invoke(scope: LazyGridScope, index: Int) {
    collectionsScreenLambda24(
      showPlusTeaser,
      collections,
      onRefresh,
      bannerConfig,
      latestSavedRecipes,
      onFindRecipes,
      onClickAllLatestRecipes,
      recipesQuickActions,
      isRecipeCreateFeatureEnabled,
      searchIsActive,
      onOpenMealPlan,
      layout,
      listActions,
      listItemActions,
      scope,
      index,
    )
  }
}
