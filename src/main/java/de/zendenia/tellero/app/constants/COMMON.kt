/*
 * Holds the site's base URL; its trailing slash lets relative paths append directly.
 */
package de.zendenia.tellero.app.constants

object COMMON {
    const val CK_BASE_URL: String = "https://www.recipes.example/"
}
