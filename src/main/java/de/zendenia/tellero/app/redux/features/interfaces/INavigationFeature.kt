package de.zendenia.tellero.app.redux.features.interfaces

/**
 * Each call only triggers navigation and returns nothing for callers to check.
 */
interface INavigationFeature {

  fun openOssLicenses()

  fun openAppInPlayStore()

  fun openAndroidAppSettings()

}
