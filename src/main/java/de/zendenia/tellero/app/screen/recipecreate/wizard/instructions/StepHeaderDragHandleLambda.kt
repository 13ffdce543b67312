/*
 * Renders the wizard drag handle as content inside a Compose Row.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDragHandle

object StepHeaderDragHandleLambda {
    @Composable
    fun RowScope.invoke() {
        // The handle always gets false for isDragging, whatever the user does.
        WizardDragHandle(isDragging = false)
    }
}
