/*
 * Holds one how-to video tile's title, id and a click callback taking a string.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo

class HowToVideoTileDisplayModel(
        val videoTitle: String,
        val videoId: String,
        val click: (String) -> Unit
)
