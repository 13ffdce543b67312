package de.zendenia.tellero.app.redux.features.interfaces

/**
 * Each call only triggers navigation and returns nothing for callers to check.
 */
interface INavigationFeature {

  fun openOssLicenses()

  fun openAppInPlayStore()

  fun openAndroidAppSettings()

  /**
   * Opens url, in a browser first when preferUseBrowser is set; onFailure runs when no activity
   * can open it.
   */
  fun openBrowserFromUrl(url: String, preferUseBrowser: Boolean, onFailure: () -> Unit)

}
