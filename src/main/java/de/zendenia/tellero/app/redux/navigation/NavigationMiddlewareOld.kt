package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature

import org.obratra.middleware

/**
 * Opens the screens outside the app that INavigationFeature reaches. Every action reaches next,
 * handled ones included.
 */
class NavigationMiddlewareOld(
    private val navigationFeature: INavigationFeature,
) {
    val all =
        middleware<AppState> { _, next, action ->
            when (action) {
                is OssLicensesOpen -> navigationFeature.openOssLicenses()
                is AppInPlayStoreOpen -> navigationFeature.openAppInPlayStore()
                is AndroidAppSettingsOpen -> navigationFeature.openAndroidAppSettings()
            }
            next(action)
        }
}
