/*
 * Holds one shared DevSettingsDestination instance for navigation code.
 */
package de.tellero.feature.devsettings

object DevSettingsNavigation {
  val devSettings: DevSettingsDestination = DevSettingsDestination()
}
