/*
 * Fixed dp sizes and paddings for widget layouts, each named after its own value, so size_40 is 40
 * dp and padding_8 is 8 dp.
 */
package de.tellero.feature.widget.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object Dimens {

    public val size_16 : Dp = 16.dp
    public val size_40 : Dp = 40.dp
    public val size_120 : Dp = 120.dp
    public val size_180 : Dp = 180.dp
    public val size_240 : Dp = 240.dp

    public val padding_2 : Dp = 2.dp
    public val padding_4 : Dp = 4.dp
    public val padding_8 : Dp = 8.dp
    public val padding_16 : Dp = 16.dp

}
