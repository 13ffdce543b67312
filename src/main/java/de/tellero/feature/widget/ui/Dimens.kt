package de.tellero.feature.widget.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Names encode the dp value, so changing a value means renaming the constant too.
 */
internal object Dimens {

    public val Size_16 : Dp = 16.dp
    public val Size_40 : Dp = 40.dp
    public val Size_120 : Dp = 120.dp
    public val Size_180 : Dp = 180.dp
    public val Size_240 : Dp = 240.dp

    public val Padding_2 : Dp = 2.dp
    public val Padding_4 : Dp = 4.dp
    public val Padding_8 : Dp = 8.dp
    public val Padding_16 : Dp = 16.dp

}
