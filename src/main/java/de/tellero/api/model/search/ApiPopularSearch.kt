/*
 * Holds one popular search keyword together with its hits value, kept as text.
 */
package de.tellero.api.model.search

data class ApiPopularSearch(val keyword: String, val hits: String)
