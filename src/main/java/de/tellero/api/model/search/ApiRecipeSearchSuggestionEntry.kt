/*
 * Describes one search suggestion with its input, plain and highlighted label, count, link and
 * position.
 */
package de.tellero.api.model.search

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key stype to sType, so the property can be renamed without breaking parsing.
 */
data class ApiRecipeSearchSuggestionEntry(@SerializedName("stype") val sType: String,
                                          val input: String,
                                          val label: String,
                                          val labelHighlighted: String,
                                          val count: Int,
                                          val link: String,
                                          val position: Int)
