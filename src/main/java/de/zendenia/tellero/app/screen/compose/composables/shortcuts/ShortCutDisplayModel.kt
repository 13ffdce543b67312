package de.zendenia.tellero.app.screen.compose.composables.shortcuts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource IDs for one shortcut tile; showBorder adds a 1dp outline.
 */
open class ShortCutDisplayModel(
    @StringRes val titleRes: Int,
    @DrawableRes val drawableRes: Int,
    @ColorRes val backgroundColorRes: Int,
    val showBorder: Boolean = false,
    val index: Int,
)
