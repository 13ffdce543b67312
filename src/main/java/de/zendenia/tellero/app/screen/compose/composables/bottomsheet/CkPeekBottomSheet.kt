/*
 * Places a Material BottomSheetScaffold over the whole screen. Its sheet shows a drag handle first
 * and the caller's sheet content below it. The caller passes in and keeps the scaffold state, so
 * code outside this function opens or collapses the sheet. The main content gets the scaffold's
 * padding values so it can avoid the space the sheet covers.
 */
package de.zendenia.tellero.app.screen.compose.composables.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.tellero.app.screen.compose.composables.elements.CkDragHandle

@Composable
fun CkPeekBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetPeekHeight: Dp = BottomSheetScaffoldDefaults.SheetPeekHeight,
    content: @Composable (PaddingValues) -> Unit,
) {
    BottomSheetScaffold(
        sheetContent = {
            CkDragHandle(height = sheetPeekHeight)
            sheetContent()
        },
        modifier = Modifier.fillMaxSize(),
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)),
        sheetPeekHeight = sheetPeekHeight,
        content = content,
    )
}

@Preview
@Composable
private fun CkPeekBottomSheetPreview() {
    AppTheme {
    }
}
