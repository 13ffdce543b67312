/*
 * Declares read-only version strings and a user-agent string for implementers to supply.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface IAppVersionFeature {
    val versionNameAndCodeAsString: String
    val versionCodeAsString: String
    fun getUserAgent(): String
}
