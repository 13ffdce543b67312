/*
 * Provides drag-and-drop support for the wizard's ingredient and instruction lists. One function
 * builds a remembered drag state whose drag callback disables wizard actions and clears focus
 * while an item is dragged. The other wraps each list item: it animates a newly appended last item
 * into view and raises the item being dragged.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.elements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import de.tellero.foundation.dsy.element.dragdrop.CkDragDropItem
import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.dragdrop.rememberCkDragDropStateForList
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun rememberIngredientsAndInstructionsListState(
  listState: LazyListState,
  onMove: (Int, Int) -> Unit,
  dragRange: () -> IntRange,
  onEnableWizardActions: (Boolean) -> Unit
): CkDragDropStateForList {
  val focusManager = LocalFocusManager.current
  return rememberCkDragDropStateForList(
    listState = listState,
    onMove = onMove,
    onIsDragging = remember(onEnableWizardActions, focusManager) {
      { isDragActive: Boolean ->
        onEnableWizardActions(!isDragActive)
        if (isDragActive) {
          // Focus is dropped when a drag starts; the true argument forces this even if the focused
          // element would refuse.
          focusManager.clearFocus(true)
        }
      }
    },
    dragRange = dragRange
  )
}

@Composable
fun LazyItemScope.IngredientsAndInstructionsDraggableItem(
  dragDropState: CkDragDropStateForList,
  key: String,
  index: Int,
  content: @Composable () -> Unit
) {
  // Existing items start visible; the last item starts hidden so it animates in.
  val appearAnimVisibleState = rememberSaveable(key = key) {
    // With totalItemsCount 5, indices 0 to 3 start visible and index 4 starts hidden; with a count
    // of 0, every item starts visible. Saving under the item key keeps the value across
    // recreation.
    mutableStateOf(dragDropState.totalItemsCount == 0 || (index in 0 until dragDropState.totalItemsCount - 1))
  }

  // This runs once, on first composition; switching a hidden item to visible is what plays its
  // enter animation.
  LaunchedEffect(Unit) {
    appearAnimVisibleState.value = true
  }

  CkDragDropItem(dragDropState, index) { isDragged ->
    AnimatedVisibility(
      visible = appearAnimVisibleState.value,
      enter = fadeIn() +
        slideInVertically(
          initialOffsetY = { it * 2 },
          animationSpec = tween(150, easing = LinearEasing)
        )
    ) {
      // Only the item currently being dragged gets lifted elevation; all others stay flat.
      Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = if (isDragged) Dimens.lifted else Dimens.noElevation,
        content = content
      )
    }
  }
}
