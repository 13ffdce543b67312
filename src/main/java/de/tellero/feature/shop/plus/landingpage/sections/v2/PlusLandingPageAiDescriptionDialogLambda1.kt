/*
 * Draws the info icon as a 32 dp circle filled with the theme's brandPlus color, with the outlined
 * Info glyph tinted in textContrast on top.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.textContrast

internal object PlusLandingPageAiDescriptionDialogLambda1 {
  @Composable
  operator fun invoke() {
    val plus = MaterialTheme.colors.brandPlus
    val contrast = MaterialTheme.colors.textContrast
    // The null contentDescription marks the icon as decorative, so accessibility services do not
    // announce it.
    Icon(
          imageVector = Icons.Outlined.Info,
          tint = contrast,
          contentDescription = null,
          modifier =
              Modifier
                  .size(32.dp)
                  .background(
                      color = plus, shape = CircleShape),
           )
  }
}
