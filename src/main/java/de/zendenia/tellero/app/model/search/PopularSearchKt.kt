/*
 * Converts an API popular search into the app model, copying both fields unchanged.
 */
@file:JvmName("PopularSearchKt")

package de.zendenia.tellero.app.model.search

import de.tellero.api.model.search.ApiPopularSearch

fun ApiPopularSearch.map() = PopularSearch(keyword, hits)
