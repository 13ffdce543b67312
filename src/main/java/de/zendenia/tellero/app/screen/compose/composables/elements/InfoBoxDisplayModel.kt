/*
 * Holds what an info box shows: title, text, an optional drawable icon and an optional
 * call-to-action label and callback.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.annotation.DrawableRes

data class InfoBoxDisplayModel(
    val title: String,
    val text: String,
    @DrawableRes val icon: Int? = null,
    val ctaText: String? = null,
    val ctaAction: (() -> Unit)? = null
)
