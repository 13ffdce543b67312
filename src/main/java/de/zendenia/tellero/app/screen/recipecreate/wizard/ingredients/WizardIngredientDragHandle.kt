/*
 * Draws the wizard drag handle inside an ingredient row and attaches drag-and-drop behaviour only
 * while editing is enabled.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.dragdrop.ckDragDropHandle
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDragHandle

@Composable
internal fun RowScope.WizardIngredientDragHandle(editEnabled: Boolean, dragDropState: CkDragDropStateForList): Unit {
	// When editing is disabled, the handle gets enabled = false and a plain Modifier, with no
	// drag-drop handle modifier.
	WizardDragHandle(enabled = editEnabled, modifier = if (editEnabled) Modifier.ckDragDropHandle(dragDropState = dragDropState) else Modifier)
}
