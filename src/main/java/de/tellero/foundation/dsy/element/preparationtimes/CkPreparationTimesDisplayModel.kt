/*
 * Holds time strings for display; only totalTime is required, and the rest may be null.
 */
package de.tellero.foundation.dsy.element.preparationtimes

data class CkPreparationTimesDisplayModel(
    val totalTime: String,
    val preparationTime: String?,
    val cookingTime: String?,
    val restingTime: String?,
)
