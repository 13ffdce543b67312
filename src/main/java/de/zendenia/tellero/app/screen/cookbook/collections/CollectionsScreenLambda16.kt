/*
 * Holds the collections view model, navigation and action callbacks, composable slot contents and
 * two change-flag ints fixed at construction. When it is called with a composer, it renders by
 * passing all of them to collectionsScreenLambda16.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

class CollectionsScreenLambda16(
  val model: CookbookCollectionsViewModel,
  val onClickAllLatestRecipes: () -> Unit,
  val onSelectCollection: (String) -> Unit,
  val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit,
  val itemContent: @Composable LazyGridItemScope.(row: Int) -> Unit,
  val titleContent: @Composable () -> Unit,
  val onFindRecipes: () -> Unit,
  val onOpenCollection: (String) -> Unit,
  val onLoadMoreCollections: () -> Unit,
  val onRemoveCollection: (String) -> Unit,
  val emptyContent: @Composable () -> Unit,
  val loadingContent: @Composable () -> Unit,
  val onChangeLayout: (CookbookLayout) -> Unit,
  val onOpenMealPlan: () -> Unit,
  val onRefresh: () -> Unit,
  val `$changed`: Int,
  val `$changed1`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * The stored values come first, and the per-call composer and changed value come last; $changed
   * and $changed1 keep their construction-time values, so other flags need a new instance.
   */
  override fun invoke(composer: Composer?, changed: Int) {
    // onSelectCollection, onOpenCollection and onRemoveCollection share the (String) -> Unit type,
    // so positional order must match collectionsScreenLambda16 exactly or callbacks get crossed
    // without a compile error.
    collectionsScreenLambda16(
      model,
      onClickAllLatestRecipes,
      onSelectCollection,
      animatedContent,
      itemContent,
      titleContent,
      onFindRecipes,
      onOpenCollection,
      onLoadMoreCollections,
      onRemoveCollection,
      emptyContent,
      loadingContent,
      onChangeLayout,
      onOpenMealPlan,
      onRefresh,
      `$changed`,
      `$changed1`,
      composer,
      changed,
    )
  }
}
