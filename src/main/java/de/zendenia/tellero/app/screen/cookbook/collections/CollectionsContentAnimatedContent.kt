/*
 * Carries the collections paging data, latest saved recipes, layout, ad banner config, grid state,
 * actions and callbacks, and renders them as CollectionsList whenever it is invoked as animated
 * content. Nothing is computed here: every stored value is handed straight through on each call.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import de.tellero.component.ad.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.ImmutableList

internal class CollectionsContentAnimatedContent(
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
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
  /**
   * The animated scope, composer and change flags are taken to fit the Function3 shape, but none
   * of them is forwarded, so the output depends only on the stored values.
   */
  override fun invoke(scope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
    // Arguments go by position, so their order must follow CollectionsList's parameters; three
    // Booleans and four () -> Unit callbacks sit side by side, so a swap would still compile.
    CollectionsList(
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
    )
  }
}
