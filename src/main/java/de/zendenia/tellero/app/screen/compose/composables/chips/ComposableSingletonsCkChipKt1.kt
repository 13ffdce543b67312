package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.runtime.Composable

/**
 * Composable content showing a filled CkChip without a leading icon.
 */
internal object ComposableSingletonsCkChipKt1 {
  /**
   * Fixed label and a no-op click; only the style differs from lambda4, which uses CornerOutlined.
   */
  val lambda1: @Composable () -> Unit = {
    CkChip(
      label = "Chips mit Salz",
      chipStyle = ChipStyle.CornerFilled,
      onClick = {  },
    )
  }

}
