/*
 * Turns widget actions into effects: each pin result becomes a snackbar action, and a forced
 * update refreshes the widget if it is active. Every action then goes on to the next middleware.
 * Refresh work runs in the middleware's own main-context scope, and its supervisor job keeps one
 * failed refresh from cancelling later ones.
 */
package de.tellero.feature.widget.redux

import de.tellero.feature.widget.R
import de.tellero.feature.widget.bridge.IWidgetBridge
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.obratra.middleware

internal class WidgetMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val widgetFeature: IWidgetBridge,
    private val actionAdapter: IWidgetActionAdapter,
): CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<CkAppState> { store, next, action ->
        when (action) {
            is WidgetAction.OnPinned -> {
                store.dispatch(actionAdapter.showSuccessSnackbar(R.string.widget_pinned))
            }
            is WidgetAction.OnAlreadyPinned -> {
                store.dispatch(actionAdapter.showInfoSnackbar(R.string.widget_already_pinned))
            }
            is WidgetAction.ForceUpdate -> forceUpdateWidget()
        }
        next(action)
    }

    /**
     * Returns the launched Job without waiting. isWidgetActive runs on io through flowOn, while
     * forceWidgetUpdate runs in the collector on main.
     */
    private fun forceUpdateWidget() = launch {
        flow { emit(widgetFeature.isWidgetActive()) }
            .flowOn(coroutineContextProvider.io)
            .collect { if (it) widgetFeature.forceWidgetUpdate() }
    }
}
