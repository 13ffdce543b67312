package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.runtime.Composable

/**
 * Composable content showing an outlined CkChip without a leading icon.
 */
internal object ComposableSingletonsCkChipKt4 {
  /**
   * Outlined counterpart of lambda1, with the same label and a click that does nothing.
   */
  val lambda4: @Composable () -> Unit = {
    CkChip(
      label = "Chips mit Salz",
      chipStyle = ChipStyle.CornerOutlined,
      onClick = {  },
    )
  }

}
