/*
 * Renders a sort icon button inside a row. Tapping it opens the modal bottom sheet by launching
 * show() in the coroutine scope held by the class.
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

/**
 * The scope is held here because onClick is not a suspend lambda, so the suspending show() must be
 * launched in a coroutine.
 */
internal class RecipeCommentsSortButton(
  private val coroutineScope: CoroutineScope,
  private val bottomSheetState: ModalBottomSheetState,
) {
  /**
   * As a RowScope extension, this can only be called from inside a row content slot.
   */
  @Composable
  operator fun RowScope.invoke() {
    CkIconButton(
      imageVector = ImageVector.vectorResource(R.drawable.ic_sort),
      onClick = {
        coroutineScope.launch {
          bottomSheetState.show()
        }
      },
      contentDescription = stringResource(R.string.comments_sorting_button_content_description),
    )
  }
}
