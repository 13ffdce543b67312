/*
 * Emits five CkLoadingItem bars of fixed heights, with a Dimens.size_8 spacer between each pair,
 * as the content of one lazy-list placeholder cell. The Int index is ignored, so every placeholder
 * cell is identical.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

/*
 * Loading placeholder shown for a list item while the archive is loading.
 */
internal object ComposableSingletonsRecipeOfTheDayArchiveScreenKt2 {
    /**
     * Typed as a LazyItemScope extension taking an Int, so it fits where a lazy list expects
     * indexed item content.
     */
    val lambda: @Composable LazyItemScope.(Int) -> Unit =
        { _ ->
            Modifier.fillMaxWidth().let { modifier ->
                CkLoadingItem(modifier.height(Dimens.size_180))

                Spacer(Modifier.height(Dimens.size_8))

                // Later bars build a fresh fillMaxWidth modifier instead of reusing the let-bound
                // one, which gives the same full width.
                CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))

                Spacer(Modifier.height(Dimens.size_8))

                CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))

                Spacer(Modifier.height(Dimens.size_8))

                // This bar uses size_24, taller than its size_16 neighbours.
                CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_24))

                Spacer(Modifier.height(Dimens.size_8))

                CkLoadingItem(Modifier.fillMaxWidth().height(Dimens.size_16))
            }
            Unit
        }
}
