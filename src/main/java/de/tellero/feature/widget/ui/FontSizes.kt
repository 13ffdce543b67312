/*
 * The two sp text sizes that TextStyles builds on.
 */
package de.tellero.feature.widget.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal object FontSizes {

    public val Font_14 : TextUnit = 14.sp
    public val Font_18 : TextUnit = 18.sp

}
