/*
 * Holds shared widget helpers: a string lookup through the Glance composition's Context, a fixed
 * color set for the widget theme, and an Android 12 version check.
 */
package de.tellero.feature.widget.ui

import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders

@Composable
fun stringResource(
    @StringRes id: Int,
    vararg args: Any
): String {
    // Reads the Context that Glance provides at composition time and spreads args into the
    // resource string as its format arguments.
    return LocalContext.current.getString(id, *args)
}

/**
 * Maps every role to one of three colors: accents to colorPrimary, containers and surfaces to
 * background, and on-roles and outline to colorWhite. The inverse surface pair swaps background
 * and white.
 */
internal val CkColorProvider =
    colorProviders(
        primary = Colors.colorPrimary,
        onPrimary = Colors.colorWhite,
        primaryContainer = Colors.background,
        onPrimaryContainer = Colors.colorWhite,
        secondary = Colors.colorPrimary,
        onSecondary = Colors.colorWhite,
        secondaryContainer = Colors.background,
        onSecondaryContainer = Colors.colorWhite,
        tertiary = Colors.colorPrimary,
        onTertiary = Colors.colorWhite,
        tertiaryContainer = Colors.background,
        onTertiaryContainer = Colors.colorWhite,
        error = Colors.colorPrimary,
        onError = Colors.colorWhite,

        errorContainer = Colors.background,
        onErrorContainer = Colors.colorWhite,
        surface = Colors.background,
        onSurface = Colors.colorWhite,
        // background
        background = Colors.background,
        onBackground = Colors.colorWhite,
        surfaceVariant = Colors.background,
        onSurfaceVariant = Colors.colorWhite,
        outline = Colors.colorWhite,
        inverseOnSurface = Colors.background,
        inverseSurface = Colors.colorWhite,
        inversePrimary = Colors.colorPrimary
    )

/**
 * True on API level 31 (Android 12, S) and above.
 */
fun isSnowConeOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
