/*
 * Keeps one composable lambda, which draws the plus badge drawable, in an object field so every
 * caller reuses the same lambda instance.
 */
package de.zendenia.tellero.app.screen.home.dialogs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.R

/**
 * The unspecified tint leaves the drawable's own colors, and the null content description keeps
 * accessibility services from announcing the icon.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$PlusPromoDialogKt` {
  // Plus badge icon filling the available space; the string argument is not used.
  internal val `lambda-1`: @Composable (String) -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_plus_badge),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      tint = Color.Unspecified,
    )
  }
}
