/*
 * Tells the Bring button whether to show, whether it is loading, and what a tap does; from just
 * names the arguments.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

data class RdsBringButtonDisplayModel(
    val show: Boolean,
    val isLoading: Boolean,
    val click: () -> Unit
) {

    companion object {
        fun from(show: Boolean, isLoading: Boolean, click: () -> Unit) =
                RdsBringButtonDisplayModel(
                    show = show,
                    isLoading = isLoading,
                    click = click
                )
    }
}
