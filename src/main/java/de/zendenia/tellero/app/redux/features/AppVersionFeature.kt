/*
 * Supplies the app's version texts: a name-and-code string formatted from the app_version
 * resource, the bare version code, and a user agent built from the former.
 */
package de.zendenia.tellero.app.redux.features

import de.zendenia.R
import de.zendenia.tellero.app.redux.features.interfaces.IAppVersionFeature
import de.zendenia.tellero.app.service.ResourcesService

class AppVersionFeature(
    private val resourcesService: ResourcesService,
) : IAppVersionFeature {

    override val versionNameAndCodeAsString: String
        get() = resourcesService.string(
            R.string.app_version,
            "6.43.0",
            "404020153")

    /**
     * Same code literal as passed to the resource above; changing only one makes the two
     * properties disagree.
     */
    override val versionCodeAsString: String
        get() = "404020153"

    override fun getUserAgent(): String = "Tellero Android-App $versionNameAndCodeAsString"
}
