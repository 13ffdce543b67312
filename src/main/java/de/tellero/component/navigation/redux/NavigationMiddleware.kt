/*
 * Intercepts UrlOpen actions in the store's middleware chain and has the navigation bridge open
 * the URL, reporting a missing browser back through the dispatcher adapter.
 */
package de.tellero.component.navigation.redux

import de.tellero.component.navigation.bridge.INavigationBridge
import de.tellero.component.navigation.redux.adapter.INavigationDispatcherAdapter
import de.tellero.foundation.redux.CkAction
import org.obratra.middleware

/**
 * Redux middleware to dispatch to all navigation actions to the [NavigationBridge].
 */
class NavigationMiddleware(
    private val navigationBridge: INavigationBridge,
    private val dispatcher: INavigationDispatcherAdapter
) {

    val all = middleware<Any> { store, next, action ->

        when (action) {
            is UrlOpen ->
                openUrl(action) {
                    // Runs only when the bridge reports failure and receives the store's dispatch,
                    // so the adapter can send an error action.
                    dispatcher.openUrlNoBrowserError(store.dispatch)
                }
        }

        // Every action, UrlOpen included, still goes on to the next middleware.
        next(action)
    }

    private fun openUrl(open: UrlOpen, onFailure: () -> Unit) {
        if (open.useChromeCustomTab) {
            navigationBridge.openChromeCustomTabFromUrl(open.uri.toString(), onFailure)
        } else {
            navigationBridge.openBrowserFromUrl(
                open.uri.toString(),
                open.browserOnly,
                onFailure
            )
        }
    }
}
