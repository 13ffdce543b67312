package de.tellero.foundation.dsy.res

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/**
 * Forces the system bars (status bar and navigation bar) to use a specific icon style,
 * overriding the default behavior that follows the system theme.
 *
 * By default, the system bar icons automatically change between light and dark based
 * on the current theme (dark icons on light backgrounds, light icons on dark backgrounds).
 * Use this composable when your screen has a fixed, theme-independent color scheme and
 * the system bars should always display the same style regardless of light or dark mode.
 *
 * Example: A fullscreen camera view with a black background should always use
 * [CkSystemBarsStyle.Light] (white icons), even when the device is in light mode.
 *
 * @param style Whether the system bar icons should be [CkSystemBarsStyle.Light]
 *   (dark icons on light background) or [CkSystemBarsStyle.Dark] (light icons on dark background).
 */
@Composable
fun CkForceSystemBarsStyle(style: CkSystemBarsStyle) {
    val window = findWindow()
    val isDarkTheme = isSystemInDarkTheme()

    DisposableEffect(window, style, isDarkTheme) {
        if (window != null) {
            val view = window.decorView
            val controller = WindowCompat.getInsetsController(window, view)
            // isAppearanceLight* set to true gives dark icons, so Light style maps to true and
            // Dark maps to false.
            val useDarkIcons = style == CkSystemBarsStyle.Light
            controller.isAppearanceLightStatusBars = useDarkIcons
            controller.isAppearanceLightNavigationBars = useDarkIcons

            // The restore uses the theme read at composition. A light theme gives true, so dark
            // icons come back.
            onDispose {
                // Restore theme-following behavior when the composable leaves composition.
                controller.isAppearanceLightStatusBars = !isDarkTheme
                controller.isAppearanceLightNavigationBars = !isDarkTheme
            }
        } else {
            // DisposableEffect must end in onDispose. Without a window nothing was changed, so
            // there is nothing to undo.
            onDispose {}
        }
    }
}

/**
 * A dialog's own window is checked first, so its bars are styled instead of the activity's.
 */
@Composable
private fun findWindow(): Window? = (LocalView.current.parent as? DialogWindowProvider)?.window
    ?: LocalView.current.context.findWindow()

/**
 * Unwraps ContextWrapper layers until an Activity is reached. Returns null if the chain ends
 * without one.
 */
private fun Context.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> baseContext.findWindow()
    else -> null
}
