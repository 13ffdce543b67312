/*
 * Holds a list of id strings, which defaults to an empty list.
 */
package de.tellero.component.ad.ada.ui.plus

data class PlusAdTileOptions(val ids: List<String> = listOf())
