/*
 * Captures all arguments of a recipesScreenGrid call, from the paging value and layout to the grid
 * state, flags, callbacks, modifier and column count, and replays that call whenever it is invoked
 * as a two-argument function. Stored values go through by name unchanged; only the composer comes
 * from the invocation, and the two trailing integers are derived from the stored `$changed` and
 * `$changed1`.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

@Suppress("LongMethod", "ComplexMethod", "LongParameterList", "ParameterWrapping")
internal class RecipesScreenGridLambda(private val value: PagingValue,
                                       private val result: AsyncResult?,
                                       private val layout: CookbookLayout,
                                       private val config: CkLazyAdBannerConfig?,
                                       private val gridState: LazyGridState,
                                       private val actions: ListItemActions?,
                                       private val isLoading: Boolean,
                                       private val isEmpty: Boolean,
                                       private val isRefreshing: Boolean,
                                       private val showAds: Boolean,
                                       private val onRetry: Function0<Unit>,
                                       private val onRefresh: Function0<Unit>?,
                                       private val onItemClick: Function1<String, Unit>?,
                                       private val onScrollToTop: Function0<Unit>?,
                                       private val modifier: Modifier,
                                       private val columns: Int,
                                       private val `$changed`: Int,
                                       private val `$changed1`: Int) : Function2<Composer?, Int?, Unit> {
  /**
   * The Int parameter p2 plays no part; repeated invocations with the same composer repeat the
   * same call with the same captured values, including the same gridState instance.
   */
  override fun invoke(p1: Composer?, p2: Int?) {
    // c2 is `$changed` with bit 0 forced on, so 0 becomes 1 and 4 becomes 5; c3 is `$changed1`
    // without change, and columns is passed as stored.
    recipesScreenGrid(value = value, result = result, layout = layout, config = config, gridState = gridState, actions = actions,
        isLoading = isLoading, isEmpty = isEmpty, isRefreshing = isRefreshing, showAds = showAds, onRetry = onRetry,
        onRefresh = onRefresh, onItemClick = onItemClick, onScrollToTop = onScrollToTop, modifier = modifier, columns = columns, p1,
        c2 = `$changed` or 1, c3 = `$changed1`)
  }
}
