/*
 * Starts a local backend stub and checks that a Ktor client from buildKtorClient, once configured
 * with a base URL and JSON content negotiation, resolves a relative path against that base and
 * decodes the response body into JSON.
 */
package de.tellero.foundation.ktor

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import local.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KtorApiClientTest {
    private val server = BackendServer(0).start()

    /**
     * The server is started per test instance and stopped after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun clientWithBaseUrlAndJsonReadsARecipeFromTheBackend() = runBlocking {
        val client = buildKtorClient("test-agent", "6.52.0").config {
            // The base ends in "v2/", so the relative "recipes/100001" below is appended after v2
            // rather than replacing it.
            installBaseUrl(server.baseUrl() + "v2/")
            installContentNegotiation()
        }
        val recipe: JsonObject = client.get("recipes/100001").body()
        assertEquals("Spaghetti Carbonara", recipe["title"]!!.jsonPrimitive.content)
    }
}
