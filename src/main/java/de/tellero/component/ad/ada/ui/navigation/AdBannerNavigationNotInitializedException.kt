/*
 * Marks an ad banner text click that reached the default, unprovided navigation.
 */
package de.tellero.component.ad.ada.ui.navigation

internal class AdBannerNavigationNotInitializedException : Exception(
    "AdBanner navigation was not initialized correctly",
)
