/*
 * Shared Glance colors for the widget, read by TextStyles and the refresh button. colorPrimary
 * comes from a color resource, and the rest are fixed ARGB values.
 */
package de.tellero.feature.widget.ui

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import de.tellero.feature.widget.R

internal object Colors {

    /**
     * The resource file, not this code, decides the actual color.
     */
    val colorPrimary = ColorProvider(R.color.primaryColor)

    val background = ColorProvider(Color(0xFF303A32))

    // Same tone as background, slightly translucent
    val infoBackground = ColorProvider(Color(0xE6303A32))

    val secondaryTextColor = ColorProvider(Color(0xFFA7A7A2))

    val colorWhite = ColorProvider(Color.White)

}
