/*
 * Creates and remembers a CkDragDropStateForGrid for a grid, then runs CkDragDropConsumeScrollDiff
 * with it on each composition.
 */
@file:JvmName("CkDragDropStateForGridKt")

package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberCkDragDropStateForGrid(
    gridState: LazyGridState,
    onMove: (fromPosition: Int, toPosition: Int) -> Unit,
    onIsDragging: (isDragging: Boolean) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    dragRange: () -> IntRange = { 0..gridState.layoutInfo.totalItemsCount },
): CkDragDropStateForGrid {
    // Keyed only on gridState, so a new onMove, onIsDragging, scope or dragRange passed on a later
    // recomposition is ignored until gridState changes. The default dragRange reads
    // totalItemsCount when called and includes it, for example 0..10 for ten items.
    val ckDragDropState = remember(gridState) {
        CkDragDropStateForGrid(
            state = gridState,
            scope = scope,
            onMove = onMove,
            onIsDragging = onIsDragging,
            dragRange = dragRange
        )
    }

    CkDragDropConsumeScrollDiff(ckDragDropState)

    return ckDragDropState
}
