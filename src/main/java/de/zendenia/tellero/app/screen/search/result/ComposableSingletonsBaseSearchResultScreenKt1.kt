/*
 * Holds composable content that plays a Rive animation from a raw resource at a fixed height of
 * 128 dp.
 */
package de.zendenia.tellero.app.screen.search.result

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.zendenia.R

// Empty state content showing the search filter animation.
object ComposableSingletonsBaseSearchResultScreenKt1 {
    /**
     * Stored as a lambda so code in the module can pass the same instance as ColumnScope content.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Content()
    }

    @Composable
    private fun ColumnScope.Content() {
        CkRiveAnimationView(
            R.raw.emptystate_search_result_filter,
            Modifier.height(128.dp),
            "default",
        )
    }
}
