/*
 * Imports recipes through RecipeImportViewModel and checks the view state it maps from the store.
 * The store runs RecipeImportMiddleware and recipeImportReducer against the local backend server.
 * A real OAuth token is fetched from the server with a password grant when the instance is built.
 * The selector hands that token to the middleware and reports a logged-in user with import access
 * and a Plus subscription. The import helper starts an import and waits until the request status
 * leaves Loading. The first test reads the stored recipe back through the API client; the second
 * expects the no-recipe error resource for a page without a recipe.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import de.tellero.api.client.CkApiClient
import de.tellero.awaitMain
import de.tellero.feature.cookbook.R
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportDispatcherAdapter
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportSelectorAdapter
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportAppState
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportMiddleware
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportState
import de.tellero.feature.cookbook.recipeimport.redux.recipeImportReducer
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import local.stubs.backend.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.applyMiddleware
import org.obratra.threadsafe.createThreadSafeStore
import org.robolectric.RobolectricTestRunner

/** The import screen's view model over the import middleware and reducer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipeImportTest {
    private val server = BackendServer(0).start()
    /**
     * The v2 API is served under the v2/ path of the same server.
     */
    private val api = CkApiClient(ckBaseUrl = server.baseUrl(), v2BaseUrl = server.baseUrl() + "v2/")
    /**
     * The access_token from the token endpoint's JSON answer is prefixed with Bearer. The selector
     * and the test's own API calls both use it.
     */
    private val token = "Bearer " + JSONObject(
        (URL(server.baseUrl() + "benutzer/oauth/v2/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // Writing the form-encoded body before reading inputStream is what sends the POST
            // request.
            outputStream.use { it.write("grant_type=password&username=anna_kocht&password=anna123".toByteArray()) }
            inputStream.bufferedReader().readText()
        },
    ).getString("access_token")

    private data class State(override val recipeImportState: RecipeImportState = RecipeImportState()) : RecipeImportAppState

    private val selector = object : RecipeImportSelectorAdapter {
        override suspend fun oAuthTokenThreadSafe(context: CoroutineContext, state: CkAppState) = token
        override fun isUserLoggedIn(state: CkAppState) = true
        // The cookbook user state stays Init.
        override fun cookbookUserState(state: CkAppState) = AsyncResult.Init<Any>()
        override fun hasRecipeImportAccess(state: CkAppState) = true
        override fun hasPlusSubscription(state: CkAppState) = true
        // No cookbook ID is selected, and isOverViewOrLatestSavedCollection is true only for a
        // null collection.
        override fun cookbookId(state: CkAppState): String? = null
        override fun isOverViewOrLatestSavedCollection(collectionId: String?) = collectionId == null
    }

    @Suppress("UNCHECKED_CAST")
    private val store: Store<CkAppState> = createThreadSafeStore(
        { state, action -> State(recipeImportReducer((state as State).recipeImportState, action)) },
        State(),
        applyMiddleware(
            RecipeImportMiddleware(api, CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO), selector).all as Middleware<CkAppState>,
        ),
    )
    /**
     * The login callback does nothing, because the selector already reports a logged-in user.
     */
    private val viewModel = RecipeImportViewModel(store, SavedStateHandle(), object : RecipeImportDispatcherAdapter {
        override fun openUserLogin() = Unit
    }, selector)

    @After
    fun stop() = server.stop()

    private fun import(url: String): RecipeImportViewModel.ViewState {
        viewModel.importRecipe(url)
        // The wait ends on success or failure, as long as the status is no longer Loading.
        awaitMain { viewModel.mapViewState(store.state).requestStatus !is AsyncResult.Loading }
        return viewModel.mapViewState(store.state)
    }

    @Test
    fun recipeFromAnotherSiteLandsInTheCookbook() {
        val status = import("https://www.kitchen-portal.example/rezepte/100001/spaghetti-carbonara.html").requestStatus
        val imported = (status as AsyncResult.Success).result as RecipeImportState.RequestStatus.Success

        // The import does not put the recipe into a collection, so the save result is Skipped.
        assertEquals(SaveInCollectionResult.Skipped, imported.saveInCollectionResult)
        // The user's cookbook and the imported private recipe are read straight from the API with
        // the same token, which confirms the recipe was stored.
        val cookbookId = runBlocking { api.cookbook.getMyCookbook(token).id }
        assertEquals("Spaghetti Carbonara", runBlocking { api.cookbook.getPrivateRecipe(token, cookbookId, imported.recipeId).title })
    }

    @Test
    fun pageWithoutARecipeShowsTheBackendsReason() {
        // Firebase is set up before this import, and only when no FirebaseApp exists yet.
        if (FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).isEmpty()) {
            FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext()) // as the app's start-up does
        }
        assertEquals(R.string.cookbook_recipe_import_error_no_recipe, import("https://www.example.org/ueber-uns").errorResourceStringId)
    }
}
