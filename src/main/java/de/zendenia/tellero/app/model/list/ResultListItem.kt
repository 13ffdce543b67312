/*
 * Contract for list entries with a string id and integer index.
 */
package de.zendenia.tellero.app.model.list

interface ResultListItem {
    val id: String
    val index: Int
}
