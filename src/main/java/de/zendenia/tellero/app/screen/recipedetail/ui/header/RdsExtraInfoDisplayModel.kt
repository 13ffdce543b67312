/*
 * Holds the icon, title resource and text for one header info item.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

data class RdsExtraInfoDisplayModel(
    val iconRes: Int,
    val title: Int,
    val info: String,
    val infoContentDescription: String? = null,
)
