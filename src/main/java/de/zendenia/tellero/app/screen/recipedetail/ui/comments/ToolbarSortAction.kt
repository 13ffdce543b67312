/*
 * Draws a toolbar icon button with the sort icon and a localized description, which opens the
 * supplied modal bottom sheet when clicked. The caller provides the sheet state and the coroutine
 * scope that the click uses.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToolbarSortAction(
   private val coroutineScope: CoroutineScope,
   private val bottomSheetState: ModalBottomSheetState
) {

   @Composable
   fun RowScope.Content() {
      val icon = ImageVector.vectorResource(R.drawable.ic_sort)
      val contentDescription = stringResource(R.string.comments_sorting_button_content_description)

      CkIconButton(
         imageVector = icon,
         onClick = {
            coroutineScope.launch { bottomSheetState.show() }
         },
         contentDescription = contentDescription
      )
   }
}
