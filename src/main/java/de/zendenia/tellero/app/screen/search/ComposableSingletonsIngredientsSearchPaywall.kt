/*
 * Holds a composable lambda that draws a sale box with fixed old and offer prices and a
 * promotional message.
 */
package de.zendenia.tellero.app.screen.search

import androidx.compose.runtime.Composable

internal val saleBoxContent: @Composable () -> Unit = {
    SaleBox(
        strikeTitle = "49.99",
        actionTitle = "19.99",
        submitActionMessage = "\uD83E\uDED8\uD83C\uDF5A Bei uns gibt es mehr als nur Reis & Bohnen: -40% auf Chefkoch PLUS!",
        modifier = null
    )
}
