/*
 * Renders a full-width row with a label and a switch, where tapping anywhere on the row toggles
 * the checked state. The String overload builds a body1 Text, dimmed with interactionDisabled when
 * disabled, and passes it to the slot overload. The slot overload hands a weight modifier to the
 * label so that it fills the free space. The caller owns the state: it passes checked and must
 * update it from onCheckedChange.
 */
package de.tellero.foundation.dsy.element.toggle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.ckSwitchColors
import de.tellero.foundation.dsy.res.interactionDisabled

@Composable
fun CkLabelSwitch(
  label: String,
  checked: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onCheckedChange: (Boolean) -> Unit
) = CkLabelSwitch(
  label = { labelModifier ->
    Text(
      modifier = labelModifier,
      color = if (enabled) Color.Unspecified else MaterialTheme.colors.interactionDisabled,
      text = label,
      style = MaterialTheme.typography.body1
    )
  },
  checked = checked,
  modifier = modifier,
  enabled = enabled,
  onCheckedChange = onCheckedChange
)

@Composable
fun CkLabelSwitch(
  label: @Composable (Modifier) -> Unit,
  checked: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onCheckedChange: (Boolean) -> Unit
) {
  // The outer padding insets the clipped, clickable ripple area by defaultPadding. The inner
  // padding adds the rest, so the content sits padding_Grid from each edge in total.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = modifier
      .fillMaxWidth()
      .padding(
        horizontal = Dimens.defaultPadding
      )
      .clip(MaterialTheme.shapes.small)
      .toggleable(
        value = checked,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = onCheckedChange
      )
      .padding(
        start = (Dimens.padding_Grid - Dimens.defaultPadding),
        end = (Dimens.padding_Grid - Dimens.defaultPadding)
      )
  ) {
    // The weight makes the label take all width left over, which pushes the switch to the end and
    // lets long labels wrap instead of squeezing the switch.
    label(Modifier.weight(1f))

    Spacer(Modifier.width(Dimens.padding_2))

    // A null onCheckedChange keeps the Switch from handling clicks on its own, so only the row's
    // toggleable handles taps and is announced with the Switch role.
    Switch(
      checked = checked,
      enabled = enabled,
      onCheckedChange = null,
      modifier = Modifier.size(Dimens.size_48),
      colors = ckSwitchColors
    )
  }
}
