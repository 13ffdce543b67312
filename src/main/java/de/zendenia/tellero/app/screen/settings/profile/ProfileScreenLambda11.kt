/*
 * Holds the arguments of one profileScreenItem call so that call can be made again through the
 * (Composer?, Int) -> Unit function type. Everything except the Composer and the Int is fixed at
 * construction.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class ProfileScreenLambda11(
  val `$title`: String,
  val `$onClick`: () -> Unit,
  val `$trailing`: (String) -> Unit,
  val `$modifier`: Modifier,
  val `$icon`: ImageVector,
  val `$iconTint`: Boolean,
  val `$titleColor`: Color,
  val `$subtitle`: String,
  val `$changed`: Int,
  val `$changed1`: Int,
) : (Composer?, Int) -> Unit {
  /**
   * p1 is passed as `$composer` and p2 as `$force`, while the stored `$changed` values are
   * forwarded unchanged.
   */
  public override fun invoke(p1: Composer?, p2: Int): Unit = profileScreenItem(
   title = `$title`,
   onClick = `$onClick`,
   trailing = `$trailing`,
   modifier = `$modifier`,
   icon = `$icon`,
   iconTint = `$iconTint`,
   titleColor = `$titleColor`,
   subtitle = `$subtitle`,
   `$changed` = `$changed`,
   `$changed1` = `$changed1`,
   `$composer` = p1,
   `$force` = p2
  )
}
