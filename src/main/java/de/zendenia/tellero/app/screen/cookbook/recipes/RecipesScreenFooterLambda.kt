/*
 * Holds every argument of a recipesScreenFooter call so that the call can be repeated later as a
 * plain two-argument function. When invoked with a composer, it forwards all stored values
 * unchanged by name, passes the composer positionally, and derives the two trailing integers from
 * the stored `$changed` and `$changed1`. The Int argument given at invocation is not used, so
 * repeated calls differ only in the composer passed in.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

import de.tellero.foundation.data.async.AsyncResult

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

@Suppress("LongMethod", "ComplexMethod", "LongParameterList", "ParameterWrapping")
internal class RecipesScreenFooterLambda(private val viewModel: CookbookRecipesViewModel,
                                         private val onBack: Function0<Unit>,
                                         private val itemContent: Function3<LazyGridItemScope, Composer?, Int, Unit>,
                                         private val headerContent: Function4<LazyGridItemScope, Composer?, Int, Int, Unit>?,
                                         private val onQueryChange: Function1<String, Unit>,
                                         private val onClearFilters: Function0<Unit>,
                                         private val onRetry: Function0<Unit>,
                                         private val sheetContent: Function2<Composer?, Int, Unit>?,
                                         private val onRecipeClick: Function1<String, Unit>,
                                         private val onFavoriteClick: Function1<RecipeTileFavoriteStateDto, Unit>,
                                         private val onLoadMore: Function1<AsyncResult.Error, Unit>,
                                         private val emptyContent: Function2<Composer?, Int, Unit>?,
                                         private val errorContent: Function2<Composer?, Int, Unit>?,
                                         private val `$changed`: Int,
                                         private val `$changed1`: Int) : Function2<Composer?, Int?, Unit> {
  // p2 is ignored; only p1, the composer, reaches the footer call, and it may be null since the
  // type allows it.
  override fun invoke(p1: Composer?, p2: Int?) {
    // c2 always has its lowest bit set whatever was stored, e.g. a stored `$changed` of 6 becomes
    // 7 and 7 stays 7, while c3 passes `$changed1` through as is.
    recipesScreenFooter(viewModel = viewModel, onBack = onBack, itemContent = itemContent, headerContent = headerContent,
        onQueryChange = onQueryChange, onClearFilters = onClearFilters, onRetry = onRetry, sheetContent = sheetContent,
        onRecipeClick = onRecipeClick, onFavoriteClick = onFavoriteClick, onLoadMore = onLoadMore, emptyContent = emptyContent,
        errorContent = errorContent, p1, c2 = `$changed` or 1, c3 = `$changed1`)
  }
}
