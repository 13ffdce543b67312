/*
 * Runs WidgetMiddleware in a real store whose reducer returns the state unchanged, so only the
 * middleware reacts to the dispatched actions. A fake bridge takes its answer from the mutable
 * active field and counts both how often the middleware asks whether a widget is active and how
 * often it forces an update.
 */
package de.tellero.feature.widget.redux

import de.tellero.awaitMain
import de.tellero.feature.widget.bridge.IWidgetBridge
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.applyMiddleware
import org.obratra.createStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetMiddlewareTest {
    private var active = false
    private var asked = 0
    private var updates = 0
    private val bridge = object : IWidgetBridge {
        // Every call is counted, whatever it answers, so asked counts the checks the middleware
        // made, not the positive answers.
        override suspend fun isWidgetActive() = active.also { asked++ }
        override fun forceWidgetUpdate() { updates++ }
    }
    private data class Shown(val text: Int) : CkAction
    private val store = createStore<CkAppState>({ state, _ -> state }, object : CkAppState {}, applyMiddleware(
        WidgetMiddleware(CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO), bridge, object : IWidgetActionAdapter {
            override fun showSuccessSnackbar(textResId: Int) = Shown(textResId)
            override fun showInfoSnackbar(textResId: Int) = Shown(textResId)
        }).all,
    ))

    @Test
    fun forcedUpdateReachesOnlyAWidgetThatIsActive() {
        store.dispatch(WidgetAction.ForceUpdate)
        // Waiting for the check first means the zero below reflects an inactive widget, not a
        // middleware that has not run yet.
        awaitMain { asked == 1 }
        assertEquals(0, updates)

        active = true
        store.dispatch(WidgetAction.ForceUpdate)
        awaitMain { updates == 1 }
    }
}
