/*
 * Holds a default serving count as a `Float` and a profile URL template with one `%s` placeholder.
 */
package de.zendenia.tellero.app.constants

object USER {
    const val INITIAL_SERVINGS_SIZE = 4f
    const val PLUS_PROFILE_URL = "https://www.recipes.example/profile/%s"
}
