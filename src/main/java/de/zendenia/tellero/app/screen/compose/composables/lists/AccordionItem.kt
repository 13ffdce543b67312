/*
 * Pairs two Int values with an expanded flag that is false unless given.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

data class AccordionItem(
    val itemTitle: Int,
    val itemText: Int,
    val isItemExpanded: Boolean = false
)
