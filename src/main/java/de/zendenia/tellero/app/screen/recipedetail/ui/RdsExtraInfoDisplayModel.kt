/*
 * Holds one icon, title resource and text entry, with optional accessibility text.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

data class RdsExtraInfoDisplayModel(
    val iconRes: Int,
    val title: Int,
    val info: String,
    val infoContentDescription: String? = null
)
