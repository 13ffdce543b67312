package de.zendenia.tellero.app.screen.compose.composables.chips

import androidx.compose.runtime.Composable

import de.zendenia.R

/**
 * Composable content showing a filled CkChip with a leading icon.
 */
internal object ComposableSingletonsCkChipKt3 {
  /**
   * This must stay declared above lambda3, which reads it while the object initialises its
   * properties in order.
   */
  val lambda2: @Composable () -> Unit = {
    CkIcon(
      iconId = R.drawable.ic_filter,
      shouldApplyTint = true,
      modifier = null,
    )
  }

  /**
   * Same chip as lambda1, with the tinted filter icon from lambda2 as its trailing icon.
   */
  val lambda3: @Composable () -> Unit = {
    CkChip(
      label = "Chips mit Salz",
      chipStyle = ChipStyle.CornerFilled,
      onClick = {  },
      trailingIcon = lambda2,
    )
  }
}
