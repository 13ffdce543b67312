/*
 * Display model for the miscellaneous info section, identified by the fixed key "misc".
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

data class RdsMiscInfoDisplayModel(
    val miscInfo: String,
) : IRdsSection {
    override val key: String
        get() = "misc"
}
