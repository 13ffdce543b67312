/*
 * Draws a partner-branded Material button from a display model, showing an icon and a text label
 * in a row. The two color helpers build ButtonColors from theme colors, and the caller passes the
 * chosen set to the public CkPartnerButton. That function hands off to a private overload, which
 * wraps Material Button with the design system's shape, elevation and minimum size. While the
 * model reports loading, the button is disabled.
 */
package de.tellero.component.partnerbutton.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.tellero.component.partnerbutton.ui.res.bringButtonBackground
import de.tellero.component.partnerbutton.ui.res.reweButtonBackground
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkButtonLoadingIconCrossfade
import de.tellero.foundation.dsy.element.button.CkButtonText
import de.tellero.foundation.dsy.element.button.buttonShape
import de.tellero.foundation.dsy.element.button.ckButtonContentPadding
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.textContrast

@Composable
fun ButtonDefaults.bringButtonColors(): ButtonColors {
  val colors = MaterialTheme.colors
  // Positional order is background, content, disabled background, disabled content, so text stays
  // textContrast in both states and only the background changes when disabled.
  return buttonColors(
      colors.bringButtonBackground,
      colors.textContrast,
      colors.interactionDisabled,
      colors.textContrast
  )
}

@Composable
fun ButtonDefaults.reweButtonColors(): ButtonColors {
  val colors = MaterialTheme.colors
  // Same slot order as bringButtonColors; only the enabled background differs.
  return buttonColors(
      colors.reweButtonBackground,
      colors.textContrast,
      colors.interactionDisabled,
      colors.textContrast
  )
}

/**
 * onClick defaults to the model's handler, so a caller can replace it without building a new
 * model.
 */
@Composable
fun CkPartnerButton(
    displayModel: PartnerButtonDisplayModel,
    buttonColors: ButtonColors,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = displayModel.onClick
) {
  // enabled is fixed to true here, so loading is the only thing that can disable this button.
  CkPartnerButton(
      onClick = onClick,
      enabled = true,
      loading = displayModel.isLoading,
      colors = buttonColors,
      modifier = modifier,
      contentPadding = ckButtonContentPadding
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
      CkButtonLoadingIconCrossfade(
          isLoading = displayModel.isLoading,
      ) {
            Icon(
                modifier = Modifier.height(24.dp),
                painter = painterResource(displayModel.icon),
                contentDescription = stringResource(displayModel.iconContentDescription),
                tint = Color.Unspecified
            )
      }
      CkButtonText(text = stringResource(displayModel.text))
    }
  }
}

@Composable
private fun CkPartnerButton(
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ckButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier.sizeIn(
        minWidth = 44.dp,
        minHeight = 44.dp
    ),
    enabled = enabled && !loading,
    shape = MaterialTheme.shapes.buttonShape,
    elevation = CkButtonDefaults.elevation(),
    colors = colors,
    contentPadding = contentPadding,
    content = content
)
