/*
 * Immutable state for a button: whether it shows, whether it is loading, and what a click does.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

data class RdsReweButtonDisplayModel(
    val show: Boolean,
    val isLoading: Boolean,
    val click: () -> Unit
) {
    companion object {
        fun from(show: Boolean, isLoading: Boolean, click: () -> Unit) =
            RdsReweButtonDisplayModel(show, isLoading, click)
    }
}
