/*
 * Holds a popular keyword together with its hit count, stored as text.
 */
package de.zendenia.tellero.app.model.search

data class PopularSearch(val keyword: String, val hits: String)
