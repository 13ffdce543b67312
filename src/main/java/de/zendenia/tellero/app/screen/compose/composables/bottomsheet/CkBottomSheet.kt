package de.zendenia.tellero.app.screen.compose.composables.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The design-system modal bottom sheet under the name the screens use; [state] shows and hides it.
 */
@Composable
fun CkBottomSheet(
    state: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) = de.tellero.foundation.dsy.bottomsheet.CkBottomSheet(state, sheetContent, content)

/**
 * Sheet content of tablet width, centred; a tap beside it calls [onHide].
 */
@Composable
fun CkBottomSheetContent(
    onHide: () -> Unit = {},
    content: @Composable () -> Unit,
) = de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent(onHide, content)
