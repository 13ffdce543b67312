package de.tellero.api.client

import kotlinx.coroutines.runBlocking
import local.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CkApiClientTest {
    private val server = BackendServer(0).start()
    private val api = CkApiClient(
        ckBaseUrl = server.baseUrl(),
        v2BaseUrl = server.baseUrl() + "v2/",
        mobileGatewayBaseUrl = server.baseUrl() + "v2/aggregations/",
    )

    @After
    fun stop() = server.stop()

    @Test
    fun recipeModuleReadsARecipeWithItsIngredients() = runBlocking {
        val recipe = api.recipe.getRecipe("", "100001")
        assertEquals("Spaghetti Carbonara", recipe.title)
        assertEquals(4, recipe.servings)
        assertTrue(recipe.ingredientGroups.flatMap { it.ingredients }.isNotEmpty())
    }
}
