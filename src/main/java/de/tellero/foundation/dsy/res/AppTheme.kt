/*
 * Offers three theme entry points that all pass into one private MaterialTheme setup. One picks
 * the dark or light palette from the system setting, and the other two always use one fixed
 * palette. Typography and shapes are the same in every case; only the colors differ.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Read during composition, so the palette chosen is the one that matches the system setting at
    // that moment.
    CkAppTheme(colors = if (isSystemInDarkTheme()) ckDarkColors else ckLightColors, content = content)
}

@Composable
fun DarkAppTheme(content: @Composable () -> Unit) {
    CkAppTheme(ckDarkColors, content = content)
}

@Composable
fun LightAppTheme(content: @Composable () -> Unit) {
    CkAppTheme(ckLightColors, content = content)
}

@Composable
private fun CkAppTheme(
    colors: Colors,
    content: @Composable () -> Unit
) {
    // Typography slots not set here, such as h6, subtitle1, body2 and overline, keep the Material
    // defaults.
    MaterialTheme(
        colors = colors,
        typography = Typography(
            button = CkTextStyle.Button.style,
            h1 = CkTextStyle.H1.Serif.style,
            h2 = CkTextStyle.H2.Serif.style,
            h3 = CkTextStyle.H3.Sans.style,
            h4 = CkTextStyle.H4.style,
            h5 = CkTextStyle.H5.style,
            subtitle2 = CkTextStyle.Subtitle2.style,
            body1 = CkTextStyle.Body1.style,
            caption = CkTextStyle.Caption.style
        ),
        shapes = ckShapes,
        content = content,
    )
}
