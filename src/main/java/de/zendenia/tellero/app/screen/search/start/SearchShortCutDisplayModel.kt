/*
 * Describes one search shortcut tile: title, image and background color resource ids plus its
 * position go up to ShortCutDisplayModel, and the tile adds its search suggestion and a tracking
 * element string.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.screen.compose.composables.shortcuts.ShortCutDisplayModel
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion

data class SearchShortCutDisplayModel(
    override val titleRes: Int,
    override val drawableRes: Int,
    override val backgroundColorRes: Int,
    override val index: Int,
    val searchSuggestion: DefaultSearchSuggestion,
    val trackingElement: String,
) : ShortCutDisplayModel(
    titleRes = titleRes,
    drawableRes = drawableRes,
    backgroundColorRes = backgroundColorRes,
    index = index,
)
