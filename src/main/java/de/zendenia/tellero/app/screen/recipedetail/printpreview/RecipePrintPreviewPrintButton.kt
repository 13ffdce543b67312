/*
 * Print icon button for the print preview toolbar row. The print callback comes through a mutable
 * state holder that stays null until printing can start.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.res.interactionDisabled
import de.zendenia.R

@Composable
internal fun RowScope.PrintPreviewActions(
   startPrint: MutableState<(() -> Unit)?>,
   viewState: RecipePrintPreviewViewModel.ViewState,
) {
      // Enabling needs both a callback and a non-empty HTML template, while the tint checks only
      // the callback, so a missing template shows a primary-coloured button that is disabled.
      CkIconButton(
         imageVector = Icons.Default.Print,
         contentDescription = stringResource(R.string.recipe_print_cta),
         enabled = startPrint.value != null && viewState.htmlTemplate?.isNotEmpty() == true,
         tint = if (startPrint.value != null) MaterialTheme.colors.primary
         else MaterialTheme.colors.interactionDisabled,
         onClick = remember {
            {
               // The holder is read at click time, so this remembered lambda still sees later
               // assignments; a null value makes the click do nothing.
               startPrint.value?.invoke()
            }
         }
      )
}
