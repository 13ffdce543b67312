package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Spacer that reserves the height of the status bar.
 */
internal object AgbUpdateInfoScreenLambda1 {
  /**
   * Takes the status bar height so following content starts below it.
   */
  val content: @Composable () -> Unit = {
    Spacer(modifier = Modifier.statusBarsPadding())
  }
}
