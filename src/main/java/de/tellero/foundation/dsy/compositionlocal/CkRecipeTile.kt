/*
 * Supplies recipe tile click handling to descendant composables through a composition local, with
 * a fallback that only reports the problem.
 */
package de.tellero.foundation.dsy.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

val LocalCkRecipeTileCallbacks = compositionLocalOf { CkRecipeTileCallbacks() }

@Composable
fun CkRecipeTileCallbacksProvider(
    onRecipeTileClicked: (model: RecipeTileDisplayModel) -> Unit,
    content: @Composable () -> Unit,
) {
    // Keyed on the handler, so each new lambda instance rebuilds the holder, and composables
    // reading the local recompose with it.
    val callbacks = remember(onRecipeTileClicked) {
        CkRecipeTileCallbacks(
            onRecipeTileClicked = onRecipeTileClicked,
        )
    }
    CompositionLocalProvider(
        LocalCkRecipeTileCallbacks provides callbacks,
        content = content,
    )
}
