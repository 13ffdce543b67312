package de.tellero.api.client

import de.tellero.api.client.modules.CampaignApiModule
import de.tellero.api.client.modules.CmsApiModule
import de.tellero.api.client.modules.CookbookApiModule
import de.tellero.api.client.modules.InspirationApiModule
import de.tellero.api.client.modules.MagazineApiModule
import de.tellero.api.client.modules.MealPlannerApiModule
import de.tellero.api.client.modules.MobileGatewayApiModule
import de.tellero.api.client.modules.RecipeApiModule
import de.tellero.api.client.modules.SearchApiModule
import de.tellero.api.client.modules.TeaserApiModule
import de.tellero.api.client.modules.UserApiModule
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class CkApiClient (
    private val authenticator: Authenticator? = null,
    internal val headers: Map<String, String> = emptyMap(),
    private val interceptors: List<Interceptor> = emptyList(),
    private val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
    private val followRedirects: Boolean = false,
    private val ckBaseUrl: String = CkApiBaseUrl.DEFAULT_CK_BASE_URL,
    private val v2BaseUrl: String = CkApiBaseUrl.DEFAULT_V2_BASE_URL,
    private val mobileGatewayBaseUrl: String = CkApiBaseUrl.DEFAULT_MOBILE_GATEWAY_BASE_URL
) {
    /**
     * Built on the first module access and then shared by every module of this client.
     */
    private val client: OkHttpClient by lazy {
        val logging = HttpLoggingInterceptor().setLevel(logLevel)

        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .followRedirects(followRedirects)
            .followSslRedirects(followRedirects)
            .addInterceptor(logging)
            .addInterceptor { chain ->
                val requestBuilder = chain
                    .request()
                    .newBuilder()

                // addHeader appends, so a header already on the request ends up twice rather than
                // replaced.
                headers.entries.forEach { (key, value) -> requestBuilder.addHeader(key, value) }

                chain.proceed(requestBuilder.build())
            }

        // Custom interceptors run after the configured headers have been added, so they can see
        // them.
        interceptors.forEach {
            httpClientBuilder.addInterceptor(it)
        }

        authenticator?.let {
            httpClientBuilder.authenticator(it)
        }

        httpClientBuilder.build()
    }

    private inline fun <reified T : Any> buildEndpoint(baseUrl: String): T =
        Endpoint(client, baseUrl, T::class).api
    val campaign: CampaignApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val cms: CmsApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val cookbook: CookbookApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val inspiration: InspirationApiModule by lazy { buildEndpoint(v2BaseUrl) }
    /**
     * Unlike inspiration, this uses ckBaseUrl.
     */
    val inspirationForTest: InspirationApiModule by lazy { buildEndpoint(ckBaseUrl) }
    val magazine: MagazineApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val mealPlanner: MealPlannerApiModule by lazy { buildEndpoint(ckBaseUrl) }
    val mobileGateway: MobileGatewayApiModule by lazy { buildEndpoint(mobileGatewayBaseUrl) }
    val recipe: RecipeApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val search: SearchApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val teaser: TeaserApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val user: UserApiModule by lazy { buildEndpoint(v2BaseUrl) }

    private val suspendedModules by lazy { SuspendedModules(client, v2BaseUrl, mobileGatewayBaseUrl) }

    /**
     * The suspending modules, sharing this client's HTTP client; their base URLs can be switched.
     */
    fun suspended(): SuspendedModules = suspendedModules

    /**
     * Takes none of this instance's settings; mobileGatewayBaseUrl keeps its default.
     */
    internal fun buildTestClient() = CkApiClient(
            headers = mapOf("User-Agent" to "Java Client Test"),
            v2BaseUrl = CkApiBaseUrl.DEFAULT_V2_TEST_BASE_URL,
            ckBaseUrl = CkApiBaseUrl.DEFAULT_CK_TEST_BASE_URL,
    )
}
