/*
 * Draws a drag handle: a full-width column of fixed height, Dimens.size_52 by default, holding one
 * small rounded bar. The bar is Dimens.size_48 wide and Dimens.size_4 tall, centred horizontally
 * and placed Dimens.padding_16 below the column's top. The caller's modifier is applied before the
 * width and height, so its own constraints bound the column.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dividerDefault

@Composable
fun CkDragHandle(
    modifier: Modifier = Modifier,
    height: Dp = Dimens.size_52,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before background, so the divider colour fills only the sized bar and not
        // the top gap. Size comes after background, so the rounded shape takes the bar's own
        // dimensions.
        Box(
            modifier = Modifier
                .padding(top = Dimens.padding_16)
                .background(
                    MaterialTheme.colors.dividerDefault,
                    shape = RoundedCornerShape(Dimens.size_2),
                )
                .size(
                    width = Dimens.size_48,
                    height = Dimens.size_4,
                ),
        )
    }
}

/**
 * The preview uses every default, so it shows the Dimens.size_52 column height.
 */
@Preview
@Composable
private fun CkDragHandlePreview() {
    CkDragHandle()
}
