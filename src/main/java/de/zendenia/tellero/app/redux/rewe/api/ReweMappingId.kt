/*
 * Holds the mapping id that Gson parses from the recipes/mapping response.
 */
package de.zendenia.tellero.app.redux.rewe.api

data class ReweMappingId(
  val mappingId: String
)
