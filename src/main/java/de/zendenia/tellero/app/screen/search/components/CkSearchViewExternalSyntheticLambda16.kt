/*
 * Packs the search view's nineteen arguments into an object that can be kept and invoked later as
 * a two-argument function. At call time it replays them unchanged into ckSearchViewLambda16,
 * together with the composer and the changed value from the caller.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

// Holds the captured arguments and forwards the composable call to CkSearchView.kt.
class CkSearchViewExternalSyntheticLambda16(
    val query: String,
    val items: ImmutableList<Any>,
    val callbacks: CkSearchViewCallbacks,
    val enabled: Boolean,
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val focusedKeys: PersistentSet<Any>,
    val leadingIcon: Function2<*, *, *>,
    val prefix: Function3<*, *, *>,
    val suffix: Function3<*, *, *>,
    val hint: String,
    val label: String,
    val isError: Boolean,
    val showIcon: Boolean,
    val isFocused: Boolean,
    val trailingIcon: Function2<*, *, *>,
    val flags: Int,
    val flags1: Int,
    val flags2: Int,
) : Function2<Any, Any, Any> {
    /**
     * The parameters are typed Any to satisfy Function2<Any, Any, Any>; the casts to Composer and
     * Int throw ClassCastException for any other argument types.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // Order must match ckSearchViewLambda16's parameters exactly, with the three flag ints
        // before composer and changed; a reorder still compiles when it swaps same-typed values
        // such as hint and label or the flag ints.
        return ckSearchViewLambda16(
            this.query, this.items, this.callbacks, this.enabled,
            this.modifier, this.focusRequester, this.focusedKeys,
            this.leadingIcon, this.prefix, this.suffix, this.hint,
            this.label, this.isError, this.showIcon, this.isFocused,
            this.trailingIcon, this.flags, this.flags1, this.flags2,
            composer as Composer, changed as Int,
        )
    }
}
