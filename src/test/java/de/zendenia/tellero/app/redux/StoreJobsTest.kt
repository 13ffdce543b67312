package de.zendenia.tellero.app.redux

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isSuccess
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionsLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookManageRecipeCollectionsLoad
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollections
import de.zendenia.tellero.app.redux.cookbook.selectManageRecipeCollections
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.redux.purchases.PurchasesLoad
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.purchases.selectPurchasesData
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.RecipeLoadFailure
import de.zendenia.tellero.app.redux.recipe.RecipeServingsSet
import de.zendenia.tellero.app.redux.recipe.selectRecipeBase
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesArchivMonthInYearSelected
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesTrackingMiddleware
import de.zendenia.tellero.app.redux.search.SearchStart
import de.zendenia.tellero.app.redux.search.selectSearchResult
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.redux.settings.selectCookViewTextSize
import de.zendenia.tellero.app.redux.user.UserLoginRequest
import de.zendenia.tellero.app.redux.user.UserTokensSet
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.tracking.RealTrackingService
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.TrackingModule
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import local.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.applyMiddleware
import org.obratra.createStore
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jobs' reducers and middlewares, through the store that ReduxModule builds, against the backend stand-in. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, shadows = [StartProgram.InstalledPermissions::class])
class StoreJobsTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StartProgram.testBackend
        }
    }

    /**
     * Robolectric sets up the application for each test, so this store reflects only that test's
     * start-up and dispatches.
     */
    private val app = ApplicationProvider.getApplicationContext<CkApplication>()
    /**
     * A getter, so every read goes to app.store instead of a value captured when the test object
     * was built.
     */
    private val store get() = app.store

    /** Runs the main looper (the middlewares' coroutines and dispatches) until [done] holds for the state. */
    private fun awaitState(what: String, done: (AppState) -> Boolean) {
        // Deadline of 20 s from now; check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 20_000
        // The predicate is checked before the first idle, so a state that already holds returns at
        // once.
        while (!done(store.state)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background threads time to answer before the next idle runs their
            // posted work.
            Thread.sleep(20)
        }
    }

    /** What AuthCompletedActivity does with the tokens that the sign-in returns. */
    private fun logIn() {
        val token = URL(backend.baseUrl() + "benutzer/oauth/v2/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.outputStream.use { it.write("grant_type=password&username=anna_kocht&password=anna123".toByteArray()) }
        val body = token.inputStream.bufferedReader().readText()
        // Pulls the first string value of a JSON key by regex; a missing key makes find return
        // null and !! fails the test.
        fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        // Expiry is one hour ahead: now plus 3,600,000 ms.
        store.dispatch(UserTokensSet(field("access_token"), System.currentTimeMillis() + 3_600_000, field("refresh_token")))
        // Dispatched after the tokens are in the state; login counts as done once
        // selectIsUserLoggedIn holds.
        store.dispatch(UserLoginRequest(notify = false))
        awaitState("login") { selectIsUserLoggedIn(it) }
    }

    @Test
    fun searchFindsTheRecipesOfAQuery() {
        val search = SearchInformation(Search(filter = SearchFilter(query = "Kartoffel")))
        // The search runs under the key "test", which the selector below reads back.
        store.dispatch(SearchStart("test", search, "test", false))
        awaitState("search") { selectSearchResult(it, "test").isSuccess }
        val titles = selectSearchResult(store.state, "test").items.map { (it as RecipeBase).title }
        // Compared as sets, so the order of the results does not matter; the RecipeBase cast fails
        // on any other item type.
        assertEquals(setOf("Kartoffelsuppe", "Ofenlachs mit Kartoffeln"), titles.toSet())
    }

    @Test
    fun recipeLoadsItsDetails() {
        store.dispatch(RecipeLoad("100001"))
        awaitState("recipe") { selectRecipeBase(it, "100001").isSuccess }
        assertEquals("Spaghetti Carbonara", selectRecipeBase(store.state, "100001")!!.result!!.title)
        // A reload that fails keeps the servings that the user set.
        store.dispatch(RecipeServingsSet("100001", 4))
        // The failure is dispatched directly, and the next line asserts with no awaitState, so
        // both reducers must have applied within dispatch.
        store.dispatch(RecipeLoadFailure("100001", IOException("offline")))
        assertEquals(4, store.state.recipeState.recipes["100001"]!!.servings)
    }

    @Test
    fun cookbookLoadsTheUsersCollections() {
        // The collections belong to a user, so a sign-in comes first.
        logIn()
        store.dispatch(CookbookCollectionsLoad.Init)
        // The dialog that files a recipe into collections, opened while the list still loads.
        store.dispatch(CookbookManageRecipeCollectionsLoad.Init)
        awaitState("collections") { selectCookbookCollections(it).isSuccess && selectManageRecipeCollections(it).isSuccess }
        // Sorted, so the backend's order does not matter.
        assertEquals(listOf("Favoriten", "Sonntagsbacken"), selectCookbookCollections(store.state).items.map { it.name }.sorted())
        assertEquals(listOf("Favoriten", "Sonntagsbacken"), selectManageRecipeCollections(store.state).items.map { it.name }.sorted())
    }

    @Test
    fun shopFindsThePurchasesUnpaid() {
        store.dispatch(PurchasesLoad())
        // The customer info comes from the backend stand-in's purchases service, which answers unpaid: no purchases.
        awaitState("purchases") { selectPurchasesData(it).run { isSuccess || isFailure } }
        assertEquals(emptyList<Any>(), selectActiveSubscriptions(store.state))
        assertFalse(selectHasPlusAccess(store.state) || selectIsAdfree(store.state))
    }

    @Test
    fun settingsKeepTheCookViewTextSize() {
        store.dispatch(RecipeTextSizeChanged(TextSizeMenuOption.LARGE))
        val stored = File(app.filesDir, "datastore/settingsDataStore")
        // Polls the datastore file under filesDir until it holds the JSON pair, which shows the
        // setting was written and not only reduced.
        awaitState("stored setting") { stored.isFile && stored.readText().contains("\"recipeCookViewTextSize\":\"LARGE\"") }
        assertEquals(TextSizeMenuOption.LARGE, selectCookViewTextSize(store.state))
    }

    @Test
    fun recipeOfTheDayArchiveTracksAMonthOnlyWhenTheSelectionChanges() {
        val tracked = mutableListOf<TrackingEvent>()
        val tracking = RealTrackingService().apply {
            register(object : TrackingModule {
                override fun name() = "test"
                override fun enable() = Unit
                override fun disable() = Unit
                override fun track(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            })
        }
        // A fresh AppState with only the tracking middleware, so no backend or application
        // middleware is involved.
        val archive = createStore(appReducer, AppState(), applyMiddleware(RezeptDesTagesTrackingMiddleware(TrackingInteractor(tracking)).all))
        val march = RezeptDesTagesState.Archiv.MonthInYear(2020, 3)

        archive.dispatch(RezeptDesTagesArchivMonthInYearSelected(march))
        // The same month a second time leaves the selection unchanged, so no second event may be
        // tracked.
        archive.dispatch(RezeptDesTagesArchivMonthInYearSelected(march))

        assertEquals(march, archive.state.rezeptDesTagesState.archive.selectedMonthInYear)
        // One event for two dispatches: tracking fires only on a change of the selected month.
        assertEquals(1, tracked.size)
    }
}
