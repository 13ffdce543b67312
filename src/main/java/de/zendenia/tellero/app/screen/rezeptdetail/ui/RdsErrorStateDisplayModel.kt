/*
 * An immutable error state: an image resource, two texts and an optional click action.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import androidx.annotation.DrawableRes

data class RdsErrorStateDisplayModel(
        @DrawableRes val imageRes: Int,
        val headline: String,
        val description: String,
        val buttonClick: (() -> Unit)? = null
)
