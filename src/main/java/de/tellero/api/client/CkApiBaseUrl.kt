/*
 * Default base URLs for the API client: each production default comes from backendUrl, given a
 * full URL and a relative path, while the test defaults point at localhost port 8080.
 */
package de.tellero.api.client

import de.tellero.foundation.ktor.backendUrl

object CkApiBaseUrl {
    @JvmField val DEFAULT_V2_BASE_URL = backendUrl("https://api.recipes.example/v2/", "v2/")
    @JvmField val DEFAULT_MOBILE_GATEWAY_BASE_URL = backendUrl("https://api.recipes.example/v2/aggregations/", "v2/aggregations/")
    @JvmField val DEFAULT_CK_BASE_URL = backendUrl("https://www.recipes.example/", "")

    // base URLs for test
    const val DEFAULT_V2_TEST_BASE_URL = "http://localhost:8080/v2/"
    const val DEFAULT_CK_TEST_BASE_URL = "http://localhost:8080/"
}
