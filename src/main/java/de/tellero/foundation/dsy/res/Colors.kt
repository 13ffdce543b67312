/*
 * Defines the app's Material light and dark palettes and a set of named color tokens as extension
 * properties on Compose Material's Colors. Most tokens choose between two CkColors swatches using
 * the receiver's isLight flag. lightColors sets that flag to true and darkColors sets it to false,
 * so whichever of ckLightColors or ckDarkColors is passed to MaterialTheme decides the branch, and
 * callers read tokens as MaterialTheme.colors.token inside composables. A few tokens ignore the
 * flag: secondaryText follows the system dark-mode setting, interactionActive and ckSwitchColors
 * read the ambient theme's primary, and several return one swatch in both modes.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Color(0) has every channel zero, alpha included, so it is fully transparent in either mode.
 */
val Colors.transparent: Color @Composable get() = Color(0)
/**
 * Unlike its neighbours, this picks by isSystemInDarkTheme() rather than the receiver's isLight.
 * It therefore tracks the device setting even when the palette differs: ckLightColors on a device
 * in dark mode still yields pepper_100.
 */
val Colors.secondaryText: Color @Composable get() = if (isSystemInDarkTheme()) CkColors.pepper_100 else CkColors.olive_75
val Colors.inputBorder: Color @Composable get() = if (isLight) CkColors.pepper_75 else CkColors.olive_45
/**
 * Light mode dims images with olive_100 at 30% alpha, while dark mode uses dp01 as CkColors
 * defines it, with no alpha change here.
 */
val Colors.imageDarkenerDefault: Color @Composable get() = if (isLight) CkColors.olive_100.copy(alpha = 0.3f) else CkColors.dp01
val Colors.infoIconHighlight: Color @Composable get() = if (isLight) CkColors.broccoli_75 else CkColors.pepper_100
val Colors.controlBorderDefault: Color @Composable get() = if (isLight) CkColors.broccoli_45 else CkColors.broccoliDM_45
val Colors.ratingDefault: Color @Composable get() = if (isLight) CkColors.mirabelle_115 else CkColors.mirabelleDM_115
/**
 * Returns pepper_100 in both modes; textContrast, imageDarkenerGradient and
 * imagePagerScreenBackground below are also fixed.
 */
val Colors.ratingEmpty: Color @Composable get() = CkColors.pepper_100
val Colors.dividerDefault: Color @Composable get() = if (isLight) CkColors.pepper_75 else CkColors.pepperDM_15
val Colors.textContrast: Color @Composable get() = CkColors.basmati_100
val Colors.secondaryBackground: Color @Composable get() = if (isLight) CkColors.garlic_75 else CkColors.dp02
val Colors.imageDarkenerGradient: Color @Composable get() = CkColors.olive_100
val Colors.imagePagerScreenBackground: Color @Composable get() = CkColors.olive_100
/**
 * This returns the same pair as controlBorderDefault and interactionInactive, but each token is
 * separate, so editing one leaves the others unchanged.
 */
val Colors.backgroundHighlightOld: Color @Composable get() = if (isLight) CkColors.broccoli_45 else CkColors.broccoliDM_45
val Colors.backgroundHighlight: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.broccoliDM_15
val Colors.onBackgroundHighlight: Color @Composable get() = if (isLight) CkColors.broccoli_100 else CkColors.basmati_100
/**
 * loadingAnimation, speedDialFabBackground, controlFillActive and signalSuccessBackground share
 * one light/dark pair, though each is written out on its own.
 */
val Colors.loadingAnimation: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.broccoliDM_75
val Colors.speedDialFabBackground: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.broccoliDM_75
val Colors.controlFillActive: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.broccoliDM_75
val Colors.controlFillDefault: Color @Composable get() = if (isLight) CkColors.basmati_100 else CkColors.olive_100
val Colors.controlFillPressed: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.dp06
/**
 * In light mode this reuses the modal bottom sheet scrim color from Material's defaults, so it
 * moves with that library value. In dark mode it is olive_100 at 45% alpha.
 */
val Colors.elevationOverlayBackdrop: Color @Composable get() = if (isLight) ModalBottomSheetDefaults.scrimColor else CkColors.olive_100.copy(alpha = 0.45f)
val Colors.inputFill: Color @Composable get() = if (isLight) CkColors.basmati_100 else CkColors.dp01
val Colors.badgeDefaultColor: Color @Composable get() = if (isLight) CkColors.chili_15 else CkColors.mirabelleDM_100
val Colors.signalWarningText: Color @Composable get() = if (isLight) CkColors.mirabelle_115 else CkColors.mirabelleDM_115
val Colors.signalWarningBackground: Color @Composable get() = if (isLight) CkColors.mirabelle_15 else CkColors.mirabelleDM_75
val Colors.signalInfoBackground: Color @Composable get() = if (isLight) CkColors.blueberry_15 else CkColors.blueberryDM_100
val Colors.signalInfoText: Color @Composable get() = if (isLight) CkColors.blueberry_100 else CkColors.basmati_100
val Colors.signalSuccessBackground: Color @Composable get() = if (isLight) CkColors.broccoli_15 else CkColors.broccoliDM_75
val Colors.signalSuccessText: Color @Composable get() = if (isLight) CkColors.broccoli_100 else CkColors.broccoliDM_100
val Colors.signalDangerBackground: Color @Composable get() = if (isLight) CkColors.chili_15 else CkColors.chiliDM_75
val Colors.signalDangerText: Color @Composable get() = if (isLight) CkColors.chili_100 else CkColors.chiliDM_100

val Colors.proPrimaryBackground: Color @Composable get() = if (isLight) CkColors.garlic_15 else CkColors.pepperDM_75
val Colors.brandPro: Color @Composable get() = if (isLight) CkColors.garlic_45 else CkColors.pepperDM_45

val Colors.purPrimaryBackground: Color @Composable get() = if (isLight) CkColors.garlic_75 else CkColors.dp01

/**
 * brandPlus is fixed across modes, while textPlus and the plus backgrounds below switch with
 * isLight.
 */
val Colors.brandPlus: Color @Composable get() = CkColors.blackberry_100
val Colors.textPlus: Color @Composable get() = if (isLight) CkColors.blackberry_115 else CkColors.basmatiDM_15

val Colors.plusPrimaryBackground: Color @Composable get() = if (isLight) CkColors.blackberry_7 else CkColors.blackberryDM_93
val Colors.plusSecondaryBackground: Color @Composable get() = if (isLight) CkColors.blackberry_15 else CkColors.blackberryDM_75
val Colors.plusCoachMarkBackground: Color @Composable get() = if (isLight) CkColors.blackberry_15 else CkColors.blackberry_100

val Colors.dangerPressed: Color @Composable get() = if (isLight) CkColors.chili_115 else CkColors.chiliDM_115
val Colors.printErrorScreenTextColor: Color get() = CkColors.olive_100

/**
 * Reads primary from the ambient MaterialTheme, not from the receiver, so it returns the current
 * theme's primary whichever Colors instance it is called on. That is broccoli_100 under
 * ckLightColors and broccoliDM_100 under ckDarkColors.
 */
val Colors.interactionActive: Color @Composable get() = MaterialTheme.colors.primary
val Colors.interactionInactive: Color @Composable get() = if (isLight) CkColors.broccoli_45 else CkColors.broccoliDM_45
val Colors.interactionMonochrome: Color @Composable get() = if (isLight) CkColors.olive_75 else CkColors.basmatiDM_15
val Colors.interactionDisabled: Color @Composable get() = if (isLight) CkColors.pepper_100 else CkColors.pepperDM_45
val Colors.interactionDefault: Color @Composable get() = if (isLight) CkColors.broccoli_100 else CkColors.broccoliDM_100
val Colors.interactionConversionDefault: Color @Composable get() = if (isLight) CkColors.watermelon_100 else CkColors.watermelonDM_100
val Colors.interactionPressed: Color @Composable get() = if (isLight) CkColors.broccoli_115 else CkColors.broccoliDM_115
val Colors.interactionConversionPressed: Color @Composable get() = if (isLight) CkColors.watermelon_115 else CkColors.watermelonDM_115

/**
 * These four expose single swatches directly and return the same color in both modes.
 */
val Colors.mirabelle45: Color @Composable get() = CkColors.mirabelle_45
val Colors.watermelon45: Color @Composable get() = CkColors.watermelon_45
val Colors.olive75: Color @Composable get() = CkColors.olive_75
val Colors.broccoli115: Color @Composable get() = CkColors.broccoli_115

//region Rainbow
val Colors.rainbowRed: Color @Composable get() = Color(0xFFD12229)
val Colors.rainbowOrange: Color @Composable get() = Color(0xFFF68A1E)
val Colors.rainbowYellow: Color @Composable get() = Color(0xFFFDE01A)
val Colors.rainbowGreen: Color @Composable get() = Color(0xFF007940)
val Colors.rainbowIndigo: Color @Composable get() = Color(0xFF24408E)
val Colors.rainbowViolet: Color @Composable get() = Color(0xFF732982)
//endregion

private val primaryColor = CkColors.broccoli_100
/**
 * Light palette for MaterialTheme, which lightColors marks isLight = true so every conditional
 * token above takes its first branch. All four primary and secondary slots are broccoli_100, so
 * changing the brand green means editing each of them.
 */
val ckLightColors = lightColors(
    primary = CkColors.broccoli_100,
    primaryVariant = CkColors.broccoli_100,
    secondary = CkColors.broccoli_100,
    secondaryVariant = CkColors.broccoli_100,
    background = CkColors.basmati_100,
    surface = CkColors.basmati_100,
    error = CkColors.chili_100,
    onPrimary = CkColors.basmati_100,
    onSecondary = CkColors.basmati_100,
    onBackground = CkColors.olive_100,
    onSurface = CkColors.olive_100,
    onError = CkColors.basmati_100,
)

/**
 * Dark palette, marked isLight = false by darkColors. Background and surface are olive_100, the
 * same swatch the image darkener and pager tokens use, and every on-color is basmati_100.
 */
val ckDarkColors = darkColors(
    primary = CkColors.broccoliDM_100,
    primaryVariant = CkColors.broccoliDM_100,
    secondary = CkColors.broccoliDM_100,
    secondaryVariant = CkColors.broccoliDM_100,
    background = CkColors.olive_100,
    surface = CkColors.olive_100,
    error = CkColors.chiliDM_100,
    onPrimary = CkColors.basmati_100,
    onSecondary = CkColors.basmati_100,
    onBackground = CkColors.basmati_100,
    onSurface = CkColors.basmati_100,
    onError = CkColors.basmati_100,
)

/**
 * The getter calls SwitchDefaults.colors on each read, so it must run in composition. Only the
 * checked thumb is set, to the ambient theme's primary; every other switch color keeps Material's
 * default, derived from the current theme.
 */
val ckSwitchColors: SwitchColors
    @Composable
    get() {
        return SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.primary,
        )
    }
