/*
 * Wraps the click callback a KochansichtButtonView passes to its binding.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

data class KochansichtButtonDisplayModel(
    val click: () -> Unit
)
