package de.tellero.component.navigation.redux.adapter

import de.tellero.foundation.redux.CkAction
import org.obratra.TypedDispatcher

/**
 * This class can be passed to the Navigation component and will be called within callbacks triggered by the
 * Navigation implementation.
 */
fun interface INavigationDispatcherAdapter {

    /**
     * Callback if the system failed to start the external browser.
     *
     * @param dispatch dispatcher to dispatch actions back to the global app store
     */
    fun openUrlNoBrowserError(dispatch: TypedDispatcher<CkAction>)
}
