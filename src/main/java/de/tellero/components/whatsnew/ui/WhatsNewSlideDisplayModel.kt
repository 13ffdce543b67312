/*
 * Bundles string resource ids for a slide's title and text with optional raw or drawable image
 * ids, both null by default.
 */
package de.tellero.components.whatsnew.ui

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class WhatsNewSlideDisplayModel(
    @StringRes val titleId: Int,
    @StringRes val textId: Int,
    @RawRes val rawImageId: Int? = null,
    @DrawableRes val imageId: Int? = null,
    private val iconContentDescription: String? = null
)
