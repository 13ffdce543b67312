/*
 * Holds a fixed composable that shows two tab items, with only the first selected, and whose click
 * handlers do nothing.
 */
package de.zendenia.tellero.app.screen.compose.composables.tabs

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CkTabsKt$lambda-1` {
  val content: @Composable () -> Unit = {
    CkTabItem("Tab 1", selected = true, onClick = {
    })
    CkTabItem("Tab 2", selected = false, onClick = {
    })
  }
}
