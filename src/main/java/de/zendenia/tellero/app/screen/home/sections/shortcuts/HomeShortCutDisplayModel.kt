/*
 * A home-screen shortcut tile that always sets a white title. It adds a shortcut type and a string
 * id to the shared shortcut fields.
 */
package de.zendenia.tellero.app.screen.home.sections.shortcuts

import de.zendenia.tellero.app.screen.compose.composables.shortcuts.ShortCutDisplayModel

data class HomeShortCutDisplayModel(
    override val titleRes: Int,
    override val drawableRes: Int,
    override val backgroundColorRes: Int,
    val shortCutType: ShortCutType,
    override val index: Int,
    val id: String
) : ShortCutDisplayModel(
    titleRes = titleRes,
    drawableRes = drawableRes,
    backgroundColorRes = backgroundColorRes,
    index = index,
    hasWhiteTitle = true
)
