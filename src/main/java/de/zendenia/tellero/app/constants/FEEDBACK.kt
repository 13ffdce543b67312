/*
 * Holds the survey page addresses as compile-time constants for feedback.
 */
package de.zendenia.tellero.app.constants

object FEEDBACK {
    const val SURVEY_COOKBOOK_URL = "https://survey.recipes.example/to/AxzNGLIh"
    const val SURVEY_PRO_URL = "https://survey.recipes.example/to/NQ45pv6z"
}
