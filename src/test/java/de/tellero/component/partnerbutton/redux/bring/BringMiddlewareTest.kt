/*
 * Runs a recipe export through the Bring middleware built by PartnerButtonModule against the local
 * backend server. It then checks that the resulting deeplink is opened and leads back to a request
 * carrying the recipe's address and requested quantity. The server's base URL is put into the
 * system property tellero.backend.url when the test instance is created, and stop removes it
 * again. A recording middleware first in the chain keeps every action in seen, so the test can
 * find the Opened action that the adapter produced. The export runs on the Main and IO
 * dispatchers, so the test waits with awaitMain until the deeplink is no longer Loading.
 */
package de.tellero.component.partnerbutton.redux.bring

import android.net.Uri
import de.tellero.awaitMain
import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge
import de.tellero.component.partnerbutton.di.PartnerButtonModule
import de.tellero.component.partnerbutton.redux.PartnerButtonAppState
import de.tellero.component.partnerbutton.redux.PartnerButtonState
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter
import de.tellero.component.partnerbutton.redux.partnerButtonReducer
import de.tellero.component.partnerbutton.redux.selectBringDeeplink
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import java.net.URL
import kotlinx.coroutines.Dispatchers
import local.stubs.backend.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.Middleware
import org.obratra.applyMiddleware
import org.obratra.middleware
import org.obratra.threadsafe.createThreadSafeStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BringMiddlewareTest {
    private val server = BackendServer(0).start().also { System.setProperty("tellero.backend.url", it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test from reading the address of a server that is
        // already stopped.
        System.clearProperty("tellero.backend.url")
    }

    private data class State(override val partnerButtonState: PartnerButtonState = PartnerButtonState()) : PartnerButtonAppState
    /**
     * Actions returned by the adapter, so that openUrl and showSnackbar results can be matched
     * against the recorded actions.
     */
    private data class Opened(val uri: Uri) : CkAction
    private data class Snackbar(val id: Int) : CkAction

    @Test
    fun exportedRecipeOpensTheShoppingListLinkThatCarriesItsAddress() {
        val bring = PartnerButtonModule.provideBringMiddleware(
            PartnerButtonModule.provideBringApi(),
            object : IAdvertisingIdBridge {
                // No hashed advertising ID is available for the export.
                override fun getHashedAdvertisingIdIfAvailable(): String? = null
            },
            CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO),
            object : PartnerButtonActionAdapter {
                override fun openUrl(uri: Uri, newTask: Boolean) = Opened(uri)
                override fun showSnackbar(messageResId: Int) = Snackbar(messageResId)
            },
        )
        val seen = mutableListOf<Any>()
        @Suppress("UNCHECKED_CAST")
        val store = createThreadSafeStore(
            { state: State, action: Any -> state.copy(partnerButtonState = partnerButtonReducer(state.partnerButtonState, action)) },
            State(),
            applyMiddleware(middleware { _, next, action -> seen += action; next(action) }, bring.all as Middleware<State>),
        )
        val recipeUrl = server.baseUrl() + "rezepte/100001/spaghetti-carbonara.html"

        val before = store.state.partnerButtonState
        // The requested quantity 2 differs from the base quantity 4, and the request check below
        // expects 2 to reach the server.
        store.dispatch(BringRecipeExport.Rds.Init("100001", recipeUrl, baseQuantity = 4, requestedQuantity = 2))
        // Right after the dispatch, the reducer has already marked the deeplink for recipe 100001
        // as Loading.
        assertEquals(AsyncResult.Loading<String>(), store.state.selectBringDeeplink("100001"))
        // The reduced state is a new one; the state before the export keeps its own data.
        assertEquals(null, before.recipePartnerButtonData["100001"])
        awaitMain { store.state.selectBringDeeplink("100001") !is AsyncResult.Loading }

        val link = store.state.selectBringDeeplink("100001").result!!
        assertEquals(Opened(Uri.parse(link)), seen.last())
        // Fetching the link's address returns JSON whose request object echoes what the middleware
        // sent.
        val request = JSONObject(URL(link).readText()).getJSONObject("request")
        assertEquals(recipeUrl, request.getString("url"))
        assertEquals(2, request.getInt("requestedQuantity"))
    }
}
