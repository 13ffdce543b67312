/*
 * Describes an empty-state view: visibility, headline, text and button string resources, a
 * drawable and a click action. Only click has no default; the string ids default to -1 and the
 * drawable to 0.
 */
package de.zendenia.tellero.app.util.ui.emptystate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptyStateDisplayModelKt (
        val isVisible:Boolean = true,
        @StringRes val headlineId:Int = -1,
        @StringRes val textId:Int = -1,
        @StringRes val ctaButtonTextId:Int = -1,
        @DrawableRes val drawableId:Int = 0,
        val click: () -> Unit
)
