/*
 * Builds the widget's text styles from Colors and FontSizes: header uses the primary color, title
 * is white at 18 sp, and rating and info use the secondary color at 14 sp.
 */
package de.tellero.feature.widget.ui

import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle

internal object TextStyles {

    val header = TextStyle(
        color = Colors.colorPrimary,
        fontSize = FontSizes.Font_14,
        fontWeight = FontWeight.Normal
    )
    val title = TextStyle(
        color = Colors.colorWhite,
        fontSize = FontSizes.Font_18,
        fontWeight = FontWeight.Normal
    )
    /**
     * Differs from info only by its bold weight.
     */
    val rating = TextStyle(
        color = Colors.secondaryTextColor,
        fontSize = FontSizes.Font_14,
        fontWeight = FontWeight.Bold
    )
    val info = TextStyle(
        color = Colors.secondaryTextColor,
        fontSize = FontSizes.Font_14,
        fontWeight = FontWeight.Normal
    )

}
