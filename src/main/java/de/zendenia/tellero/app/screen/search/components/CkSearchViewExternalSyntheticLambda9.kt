/*
 * Keeps the list's title, items, subtitle, hint, callbacks, coroutine scope and list state so they
 * can be used later as a one-argument function.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// Holds the captured arguments and forwards the lazy list content call to CkSearchView.kt.
class CkSearchViewExternalSyntheticLambda9(
    val title: String,
    val items: ImmutableList<Any>,
    val subtitle: String,
    val hint: String,
    val callbacks: CkSearchViewCallbacks,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
) : Function1<Any, Any> {
    /**
     * The scope arrives as Any and is cast to LazyListScope, which throws ClassCastException for
     * any other type; title, subtitle and hint are all strings, so their order must match
     * ckSearchViewLambda9.
     */
    override fun invoke(lazyScope: Any): Any {
        return ckSearchViewLambda9(
            this.title, this.items, this.subtitle,
            this.hint, this.callbacks, this.coroutineScope,
            this.listState, lazyScope as LazyListScope,
        )
    }
}
