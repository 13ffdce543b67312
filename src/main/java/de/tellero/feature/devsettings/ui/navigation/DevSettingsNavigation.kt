/*
 * Exposes the dev settings destination through a single navigation holder object.
 */
package de.tellero.feature.devsettings.ui.navigation

object DevSettingsNavigation {
    val devSettings = DevSettingsDestination
}
