/*
 * Holds compile-time version strings; `userAgent` and `versionNameAndCode` repeat the
 * `versionCode` value.
 */
package de.zendenia.tellero.app.constants

object APP {
    const val versionCode = "404020169"
    const val userAgent = "RecipeApp Android-App Version 6.52.0 - 404020169"
    const val versionNameAndCode = "Version 6.52.0 - 404020169"
}
