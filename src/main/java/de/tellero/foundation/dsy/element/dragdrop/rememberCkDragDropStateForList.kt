/*
 * Creates and remembers a CkDragDropStateForList for a list, then runs CkDragDropConsumeScrollDiff
 * with it on each composition.
 */
@file:JvmName("CkDragDropStateForListKt")

package de.tellero.foundation.dsy.element.dragdrop

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberCkDragDropStateForList(
    listState: LazyListState,
    onMove: (fromPosition: Int, toPosition: Int) -> Unit,
    onIsDragging: (isDragging: Boolean) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    dragRange: () -> IntRange = { 0..listState.layoutInfo.totalItemsCount },
): CkDragDropStateForList {
    // Keyed only on listState, so a new onMove, onIsDragging, scope or dragRange passed on a later
    // recomposition is ignored until listState changes. The default dragRange reads
    // totalItemsCount when called and includes it, for example 0..10 for ten items.
    val ckDragDropState = remember(listState) {
        CkDragDropStateForList(
            state = listState,
            scope = scope,
            onMove = onMove,
            onIsDragging = onIsDragging,
            dragRange = dragRange
        )
    }

    CkDragDropConsumeScrollDiff(ckDragDropState)

    return ckDragDropState
}
