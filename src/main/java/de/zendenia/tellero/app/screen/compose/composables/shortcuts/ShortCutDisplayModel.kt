/*
 * Holds the resource ids and flags that one shortcut tile needs to draw its background, border,
 * icon and title.
 */
package de.zendenia.tellero.app.screen.compose.composables.shortcuts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class ShortCutDisplayModel(
    @StringRes open val titleRes: Int,
    @DrawableRes open val drawableRes: Int,
    @ColorRes open val backgroundColorRes: Int,
    val showBorder: Boolean = false,
    open val index: Int,
    val hasWhiteTitle: Boolean = false,
)
