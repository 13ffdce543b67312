/*
 * Redux middleware that turns navigation actions on AppState into calls on the navigation and
 * OAuth features. The side effect runs first, and then every action, matched or not, is handed on
 * with next, so later middleware and reducers still see it. Failures come back through callbacks
 * and are reported by dispatching a Danger snackbar to the same store.
 */
package de.zendenia.tellero.app.redux.navigation

import android.content.ActivityNotFoundException

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.user.UserLoginOpen

import org.obratra.TypedStore
import org.obratra.middleware

class NavigationMiddleware(
    private val navigationFeature: INavigationFeature,
    private val oAuthFeature: IOAuthFeature,
) {
    /**
     * Built once per instance. The when has no else branch, so an action of any other type just
     * falls through to next.
     */
    val all =
        middleware<AppState> { store, next, action ->
            when (action) {
                is UrlOpen -> {
                    // This lambda is handed to the navigation feature as the failure callback, and
                    // it shows the no-browser error.
                    openUrl(action) {
                        store.dispatch(
                            ShowSnackbar(
                                CkSnackbarDisplayModel.StringResource(
                                    R.string.no_browser_error,
                                    CkSnackbarDisplayModel.Category.Danger,
                                ),
                            ),
                        )
                    }
                }
                is UserLoginOpen -> {
                    userLogin(store, action)
                }
                is OssLicensesOpen -> {
                    openOssLicenses()
                }
                is AppInPlayStoreOpen -> {
                    openAppInPlayStore()
                }
                is AndroidAppSettingsOpen -> {
                    openAndroidAppSettings()
                }
            }

            // Runs after the side effect so the action is never swallowed by this middleware.
            next(action)
        }

    private fun userLogin(
        store: TypedStore<AppState, Any>,
        action: UserLoginOpen,
    ) {
        // The extra authorization parameter is sent only when the shop login mask is requested.
        // Otherwise null is passed.
        val parameters =
            if (action.showShopLoginMask) {
                "context=app-checkout"
            } else {
                null
            }
        // The error callback picks the no-browser message for an ActivityNotFoundException and the
        // generic login error for any other error.
        oAuthFeature.performAuthorizationRequestWithParameters(parameters) { error ->
            val message =
                if (error is ActivityNotFoundException) {
                    R.string.error_logging_in_no_browser
                } else {
                    R.string.error_logging_in
                }
            store.dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        message,
                        CkSnackbarDisplayModel.Category.Danger,
                    ),
                ),
            )
        }
    }

    private fun openUrl(
        action: UrlOpen,
        onFailure: () -> Unit,
    ) {
        // The Uri is passed as its string form, together with the browserOnly flag.
        navigationFeature.openBrowserFromUrl(
            action.uri.toString(),
            action.browserOnly,
            onFailure,
        )
    }

    private fun openOssLicenses() {
        navigationFeature.openOssLicenses()
    }

    private fun openAppInPlayStore() {
        navigationFeature.openAppInPlayStore()
    }

    private fun openAndroidAppSettings() {
        navigationFeature.openAndroidAppSettings()
    }
}
