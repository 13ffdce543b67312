/*
 * Holds a survey hash, with an optional recipe id, origin and flag that default to empty strings
 * and false.
 */
package de.zendenia.tellero.app.service

data class SurveyMetadata(val surveyHash: String,
                          val recipeId: String = "",
                          val origin: String= "",
                          val isRezeptMerkenSurvey: Boolean= false)
