/*
 * A single private composable instance draws a Material Surface whose content is
 * ComposableSingletons.CkFilterGroupListItemKt.lambda3.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

private object CkFilterGroupSurfaceContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(content = ComposableSingletons.CkFilterGroupListItemKt.lambda3)
    }
}
