/*
 * Pairs a list of widgets with optional smartfeed data.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import de.zendenia.tellero.app.util.ui.listitem.KListItemN

data class RezeptViewData(
        val widgets: List<KListItemN>,
        val smartfeed: SmartfeedViewData?
) {
}
