/*
 * Plans a recipe for a day and checks it in that week's meal plan. The meal planner middleware
 * from MealPlannerModule talks to the local backend server through a CkApiClient. A real token is
 * fetched with a password grant when the instance is built. The selector returns that token,
 * allows the meal plan, and keeps the optional features off. The store starts with a Wednesday
 * selected, and loading that day yields the week starting on its Monday. Adding a recipe for the
 * Wednesday must show both in the updated entry and after a fresh load. The middleware runs on
 * Main and IO, so each step waits with awaitMain.
 */
package de.tellero.feature.mealplanner

import de.tellero.api.client.CkApiClient
import de.tellero.awaitMain
import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge
import de.tellero.feature.mealplanner.di.MealPlannerModule
import de.tellero.feature.mealplanner.redux.MealPlanLoad
import de.tellero.feature.mealplanner.redux.MealPlanRecipeAdd
import de.tellero.feature.mealplanner.redux.MealPlannerAppState
import de.tellero.feature.mealplanner.redux.MealPlannerState
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.mealPlannerReducer
import de.tellero.feature.mealplanner.redux.selectCurrentMealPlan
import de.tellero.feature.mealplanner.redux.selectMealPlan
import de.tellero.feature.mealplanner.redux.selectMealPlanUpdatedRecipeEntry
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import local.stubs.backend.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.applyMiddleware
import org.obratra.createStore
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class MealPlannerTest {
    private val server = BackendServer(0).start()
    private val api = CkApiClient(
        ckBaseUrl = server.baseUrl(),
        v2BaseUrl = server.baseUrl() + "v2/",
        mobileGatewayBaseUrl = server.baseUrl() + "v2/aggregations/",
    )
    /**
     * login reads server, which is initialized in the field above. Declaring this field before
     * server would use it before it is set.
     */
    private val token = login()

    private data class State(override val mealPlannerState: MealPlannerState) : MealPlannerAppState

    /**
     * Converts a day to the Date at its start in the system default time zone.
     */
    private fun day(d: LocalDate) = Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant())
    /**
     * A Wednesday and the Monday of the same week: the week loaded for the Wednesday is expected
     * to start on this Monday.
     */
    private val wednesday = day(LocalDate.of(2026, 12, 16))
    private val monday = day(LocalDate.of(2026, 12, 14))

    private val selector = object : MealPlannerSelectorAdapter {
        override fun isUserLoggedIn(appState: CkAppState) = true
        override fun hasMealPlanAccess(appState: CkAppState) = true
        override fun isCustomServingsActive(appState: CkAppState) = false
        override fun isBringInMealPlannerEnabled(appState: CkAppState) = false
        override fun customServingSize(appState: CkAppState) = 2f
        override fun isPaywallBEnabled(appState: CkAppState) = false
        // Calling paywallInfo throws and fails the test, since this flow is not expected to need
        // it.
        override fun paywallInfo(appState: CkAppState) = error("not used")
        override fun storeProductsLoadingState(appState: CkAppState) = null
        override fun deeplinkRecipe(appState: CkAppState, recipeId: String) = null
        override suspend fun oAuthTokenThreadSafe(context: CoroutineContext, appState: CkAppState) = token
    }

    private val store = createStore<CkAppState>(
        { state, action -> State(mealPlannerReducer((state as State).mealPlannerState, action)) },
        State(MealPlannerState(selectedDate = wednesday)),
        applyMiddleware(
            MealPlannerModule.provideMealPlannerMiddleware(
                api = api,
                sharing = object : MealPlannerSharingBridge { override fun shareText(headline: String, text: String, isShoppingList: Boolean) = Unit },
                printing = object : MealPlannerPrintingBridge { override fun doWebTemplatePrint(template: String, jobTitle: String) = Unit },
                qrCode = object : MealPlannerQrCodeBridge { override fun generateBase64QrCodeForUrl(url: String) = "" },
                asset = object : MealPlannerAssetBridge { override fun readFileFromAsset(fileName: String): String? = null },
                resources = object : MealPlannerResourceBridge {
                    override fun string(stringResourceId: Int, vararg args: Any) = ""
                    override fun stringArray(stringArrayResourceId: Int) = arrayOf<String>()
                },
                selector = selector,
                coroutineContextProvider = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO),
            ).all,
        ),
    )

    @After
    fun stop() = server.stop()

    private fun login(): String {
        val c = URL(server.baseUrl() + "benutzer/oauth/v2/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("grant_type=password&username=anna_kocht&password=anna123".toByteArray()) }
        // The access_token from the JSON answer, prefixed with Bearer.
        return "Bearer " + JSONObject(c.inputStream.bufferedReader().readText()).getString("access_token")
    }

    /**
     * Looks up the plan by its Monday, then lists the Wednesday's entries as recipe IDs. The !!
     * fails if that week has no loaded result.
     */
    private fun wednesdayRecipeIds() =
        store.state.selectMealPlan(monday).result!!.dayForDate(wednesday).recipeEntries.map { it.recipe.id }

    @Test
    fun recipePlannedForADayShowsInItsWeek() {
        store.dispatch(MealPlanLoad(wednesday))
        awaitMain { store.state.selectCurrentMealPlan() is AsyncResult.Success }
        // The current plan starts on the Monday even though the Wednesday was requested.
        assertEquals(monday, store.state.selectCurrentMealPlan().result!!.startDate)
        assertEquals(emptyList<String>(), wednesdayRecipeIds())

        store.dispatch(MealPlanRecipeAdd(wednesday, "100001"))
        // The wait also ends on Failure, so a failed add fails the next assertion instead of
        // waiting out the timeout.
        awaitMain { store.state.selectMealPlanUpdatedRecipeEntry().let { it is AsyncResult.Success || it is AsyncResult.Failure } }
        assertTrue(store.state.selectMealPlanUpdatedRecipeEntry() is AsyncResult.Success)
        assertEquals(listOf("100001"), wednesdayRecipeIds())

        // A fresh load of the week from the backend still holds the planned recipe.
        store.dispatch(MealPlanLoad(wednesday))
        // Waits until the plan looked up by the Wednesday reads Init, then checks the week looked
        // up by its Monday.
        awaitMain { store.state.selectMealPlan(wednesday) is AsyncResult.Init }
        assertEquals(listOf("100001"), wednesdayRecipeIds())
    }
}
