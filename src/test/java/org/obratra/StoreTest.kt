/*
 * A thread-safe store is built from a reducer that hands snackbar state to `snackbarReducer`, a
 * recording middleware placed first, and the widget middleware with its dependencies faked inline.
 * Dispatching `OnPinned` makes the widget middleware dispatch a `ShowSnackbar`. The test checks
 * the order in which the recorder saw both actions, the active snackbar in state and how often the
 * subscriber was told. After unsubscribing, a dismiss still changes state but no longer reaches
 * the subscriber.
 */
package org.obratra

import de.tellero.component.snackbar.DismissSnackBar
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.component.snackbar.SnackbarAppState
import de.tellero.component.snackbar.SnackbarState
import de.tellero.component.snackbar.snackbarReducer
import de.tellero.feature.widget.R
import de.tellero.feature.widget.bridge.IWidgetBridge
import de.tellero.feature.widget.redux.IWidgetActionAdapter
import de.tellero.feature.widget.redux.WidgetAction
import de.tellero.feature.widget.redux.WidgetMiddleware
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Category
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.StringResource
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import org.obratra.threadsafe.createThreadSafeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The store as the app builds it, through the widget feature's middleware and the snackbar reducer. */
class StoreTest {
    /**
     * The snackbar state defaults to empty, and `State` implements both interfaces, which the
     * reducer and the widget middleware need.
     */
    private data class State(override val snackbarState: SnackbarState = SnackbarState()) : CkAppState, SnackbarAppState

    /**
     * With `Dispatchers.Unconfined`, coroutines start in the calling thread, so the middleware's
     * work up to its first suspension is done when `dispatch` returns.
     */
    private val widgetMiddleware = WidgetMiddleware(
        CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined),
        object : IWidgetBridge {
            // The widget is reported inactive, and updates do nothing.
            override suspend fun isWidgetActive() = false
            override fun forceWidgetUpdate() = Unit
        },
        object : IWidgetActionAdapter {
            // The adapter turns a string resource into a `ShowSnackbar` action of the matching
            // category, which the middleware then dispatches.
            override fun showSuccessSnackbar(textResId: Int) = ShowSnackbar(StringResource(textResId, Category.Success))
            override fun showInfoSnackbar(textResId: Int) = ShowSnackbar(StringResource(textResId, Category.Info))
        },
    )

    @Test
    fun pinnedWidgetShowsASnackbarThroughTheChainAndTellsSubscribersUntilTheyLeave() {
        val seen = mutableListOf<Any>()
        // `widgetMiddleware.all` is cast unchecked to `Middleware<State>`; the suppression covers
        // only that cast.
        @Suppress("UNCHECKED_CAST")
        val store = createThreadSafeStore(
            { state: State, action: Any -> state.copy(snackbarState = snackbarReducer(state.snackbarState, action)) },
            State(),
            applyMiddleware(middleware { _, next, action -> seen += action; next(action) }, widgetMiddleware.all as Middleware<State>),
        )
        var told = 0
        val unsubscribe = store.subscribe { told++ }

        store.dispatch(WidgetAction.OnPinned)

        // the middleware's own dispatch starts again at the first middleware, before the action it handles goes on
        val shown = ShowSnackbar(StringResource(R.string.widget_pinned, Category.Success))
        assertEquals(listOf(WidgetAction.OnPinned, shown), seen)
        val snackbars = store.state.snackbarState
        // The pinned message is the active snackbar, and the notification under its id holds the
        // model from the `ShowSnackbar`.
        assertEquals(shown.model, snackbars.notifications.getValue(snackbars.activeId!!).data)
        // `OnPinned` and the `ShowSnackbar` each reached the reducer, which gives two
        // notifications.
        assertEquals(2, told)

        unsubscribe()
        // `activeId` is read from the earlier state snapshot, which still names the shown
        // snackbar.
        store.dispatch(DismissSnackBar(snackbars.activeId!!))
        assertNull(store.state.snackbarState.activeId)
        // The dismiss cleared the active snackbar, but the unsubscribed listener was not told, so
        // the count stays at 2.
        assertEquals(2, told)
    }
}
