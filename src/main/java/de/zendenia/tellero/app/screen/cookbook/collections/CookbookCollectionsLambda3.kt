/*
 * Shows the collections header in tile layout. Its layout and create click handlers are empty, so
 * taps on them have no effect.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal val CookbookCollectionsLambda3: @Composable () -> Unit = {
    CollectionsHeader(sessionLayout = CookbookLayout.Tile, onLayoutItemClick = {}, onCreateItemClick
        = {})
}
