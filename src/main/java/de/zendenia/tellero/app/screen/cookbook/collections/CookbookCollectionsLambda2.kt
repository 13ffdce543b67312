/*
 * Shows the last-saved-recipes header, with a dismiss callback that does nothing.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable

internal val CookbookCollectionsLambda2: @Composable () -> Unit = {
    MyLastSavedRecipesHeader(onEmptySavedRecipesNoticeDismiss = {})
}
