/*
 * Wraps CkIconButton into the wizard's delete, edit and drag-handle icons. Each takes an enabled
 * flag and passes the caller's modifier through. Delete and the drag handle pick their tint from a
 * colour set according to the enabled state, while edit keeps CkIconButton's own colours.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.elements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton

@Composable
fun WizardDeleteButton(
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // With the danger colours, the tint switches to the disabled content colour when enabled is
  // false, and presses use pressedContentColor.
  val buttonColor = CkButtonDefaults.tertiaryDangerColors()
  CkIconButton(
    imageVector = Icons.Rounded.DeleteOutline,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    tint = if (enabled) buttonColor.contentColor else buttonColor.disabledContentColor,
    pressedTint = buttonColor.pressedContentColor
  )
}

@Composable
fun WizardEditButton(
  enabled: Boolean,
  onEdit: () -> Unit,
  modifier: Modifier = Modifier
) {
  // No tint arguments are passed, so colours come from CkIconButton's defaults rather than a
  // button colour set.
  CkIconButton(
    imageVector = Icons.Rounded.Edit,
    onClick = onEdit,
    modifier = modifier,
    enabled = enabled,
  )
}

@Composable
fun WizardDragHandle(
  enabled: Boolean,
  modifier: Modifier = Modifier
) {
  val buttonColor = CkButtonDefaults.tertiaryMonochromaticColors()

  // onClick is empty, so a tap runs no action from this composable. Any other input handling can
  // only be attached through the modifier the caller supplies.
  CkIconButton(
    imageVector = Icons.Rounded.DragHandle,
    onClick = { },
    modifier = modifier,
    enabled = enabled,
    tint = if (enabled) buttonColor.contentColor else buttonColor.disabledContentColor,
    pressedTint = buttonColor.pressedContentColor
  )
}
