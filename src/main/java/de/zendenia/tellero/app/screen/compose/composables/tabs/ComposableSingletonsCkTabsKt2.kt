/*
 * Renders CkTabs with tab id 0 selected, using the two-item tab content held in the lambda-1
 * object.
 */
package de.zendenia.tellero.app.screen.compose.composables.tabs

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CkTabsKt$lambda-2` {
  val content: @Composable () -> Unit = {
    CkTabs(selectedTabId = 0, content = `ComposableSingletons$CkTabsKt$lambda-1`.content)
  }
}
