/*
 * Tests CkApiClient's modules over real HTTP against a BackendServer on a local port, with all
 * three base URLs pointing at that one server under different path prefixes. Tests that need a
 * user first call login, which posts a password grant to the server's token endpoint and returns
 * the bearer header value the modules take as a token argument. The write-then-read steps inside a
 * test depend on the server keeping state for the length of that test. The last test needs no
 * server and round-trips a teaser through Java serialization.
 */
package de.tellero.api.client

import de.tellero.api.model.cookbook.ApiCookbookCollectionCreateRequest
import de.tellero.api.model.cookbook.ApiCookbookCollectionRecipeSaveRequest
import de.tellero.api.model.magazine.MagazineTeaser
import de.tellero.api.model.magazine.MagazineTeaserTracking
import de.tellero.api.model.magazine.MagazineTeaserTrackingCampaign
import de.tellero.api.model.magazine.MagazineTeaserTrackingParameters
import de.tellero.api.model.magazine.MagazineTeaserTrackingParametersCk
import de.tellero.api.model.magazine.MagazineTeaserTrackingReference
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryRequest
import kotlinx.coroutines.runBlocking
import local.stubs.backend.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** The program's API modules against the backend stand-in, one area a test. */
@RunWith(RobolectricTestRunner::class)
class CkApiClientTest {
    /**
     * Port 0 lets the system choose a free port; JUnit builds a new instance per test, so each
     * test gets a fresh server.
     */
    private val server = BackendServer(0).start()
    /**
     * baseUrl() ends in a slash, so the prefixes are appended without one.
     */
    private val api = CkApiClient(
        ckBaseUrl = server.baseUrl(),
        v2BaseUrl = server.baseUrl() + "v2/",
        mobileGatewayBaseUrl = server.baseUrl() + "v2/aggregations/",
    )

    /**
     * Stops the server after each test so its port and threads are released.
     */
    @After
    fun stop() = server.stop()

    /** What the OAuth flow ends with: a bearer token for a user that the backend holds. */
    private fun login(): String {
        val c = URL(server.baseUrl() + "benutzer/oauth/v2/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("grant_type=password&username=anna_kocht&password=anna123".toByteArray()) }
        // "Bearer " is prepended to the access_token field of the JSON answer, so callers pass the
        // result straight on as the auth token.
        return "Bearer " + JSONObject(c.inputStream.bufferedReader().readText()).getString("access_token")
    }

    @Test
    fun recipeModuleReadsARecipeWithItsIngredients() = runBlocking {
        val recipe = api.recipe.getRecipe("", "100001")
        assertEquals("Spaghetti Carbonara", recipe.title)
        assertEquals(4, recipe.servings)
        assertTrue(recipe.ingredientGroups.flatMap { it.ingredients }.isNotEmpty())
    }

    @Test
    fun searchFindsRecipesByTheirTextAndNothingForAnUnknownWord() = runBlocking {
        val found = api.search.findRecipesWithAlgolia(limit = 10, offset = 0, params = mapOf("query" to "Carbonara"))
        // Only recipe 100001 matches the query text; an unknown word gives a count of 0, not an
        // error.
        assertEquals(listOf("100001"), found.results.map { it.recipe.id })
        val none = api.search.findRecipesWithAlgolia(limit = 10, offset = 0, params = mapOf("query" to "Zzyzx"))
        assertEquals(0, none.count)
    }

    @Test
    fun recipeSavedToANewCollectionIsListedInIt() = runBlocking {
        val token = login()
        val cookbookId = api.cookbook.getMyCookbook(token).id
        // The create answer is turned into the new collection by findCookbookCollection, whose id
        // then names the only target collection of the save.
        val collection = api.cookbook.createCollection(token, cookbookId, ApiCookbookCollectionCreateRequest("Pasta", ""))
            .findCookbookCollection()
        api.cookbook.saveRecipe(token, cookbookId, ApiCookbookCollectionRecipeSaveRequest("100001", listOf(collection.id)))
        val recipes = api.cookbook.getCollectionRecipes(token, cookbookId, collection.id)
        assertEquals(listOf("100001"), recipes.results.map { it.recipe.id })
    }

    @Test
    fun plannedRecipeShowsInTheWeek() = runBlocking {
        val token = login()
        api.mealPlanner.createRecipeEntry(token, ApiMealPlannerRecipeEntryRequest("2026-12-16", "100001"))
        // The entry's day is also the day whose week is read; body() must be present, or the test
        // fails with a null pointer exception.
        val week = api.mealPlanner.getMealPlanner(token, "2026-12-16").body()!!
        assertEquals(listOf("100001"), week.days.flatMap { it.recipeEntries }.map { it.recipe.id })
    }

    @Test
    fun userAndLegalContentAreRead() = runBlocking {
        assertEquals("anna_kocht", api.user.me(authToken = login()).username)
        assertTrue(api.user.termsOfUse().text.isNotEmpty())
        assertTrue(api.cms.loadImprint().modules.isNotEmpty())
    }

    @Test
    fun homeTeasersAndInspirationHoldContent() = runBlocking {
        assertTrue(api.teaser.homeTeaser().mainSlider.orEmpty().isNotEmpty())
        assertTrue(api.inspiration.wasKocheIchHeute().recipes.isNotEmpty())
    }

    /** A teaser travels in a bundle as Serializable, its tracking with it. */
    @Test
    fun magazineTeaserWithTrackingIsWrittenAndReadBack() {
        // Every nested object is set, so their classes are also written; any of them not
        // Serializable would make writeObject throw.
        val teaser = MagazineTeaser().apply {
            tracking = MagazineTeaserTracking().apply { reference = MagazineTeaserTrackingReference().apply { campaign = MagazineTeaserTrackingCampaign() } }
            trackingParameters = MagazineTeaserTrackingParameters().apply { ck = MagazineTeaserTrackingParametersCk().apply { ck1 = "a" } }
        }
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(teaser) } }.toByteArray()
        // Reading back the nested ck1 value shows the tracking parameters survived the round trip.
        assertEquals("a", (ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as MagazineTeaser).trackingParameters.ck.ck1)
    }
}
