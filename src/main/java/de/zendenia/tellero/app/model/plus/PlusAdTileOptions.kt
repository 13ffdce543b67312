/*
 * Holds a list of ad tile id strings, which is empty unless one is given.
 */
package de.zendenia.tellero.app.model.plus

data class PlusAdTileOptions(val ids: List<String> = emptyList())
