/*
 * A central client that builds one lazily created OkHttpClient and hands it to every API module,
 * so all modules share its headers, interceptors, timeouts and authenticator. The plain module
 * properties are Retrofit interfaces built through Endpoint against one of three base URLs.
 * suspended() and the Rx accessor functions return SuspendedModules wrappers around the same HTTP
 * client. Each module and the HTTP client are created on first access and then reused, and headers
 * can be added at any time through addHeader.
 */
package de.tellero.api.client

import de.tellero.api.client.modules.CampaignApiModule
import de.tellero.api.client.modules.CmsApiModule
import de.tellero.api.client.modules.CookbookApiModule
import de.tellero.api.client.modules.DatastoreApiModule
import de.tellero.api.client.modules.FacebookApiModule
import de.tellero.api.client.modules.HowToVideoApiModule
import de.tellero.api.client.modules.InspirationApiModule
import de.tellero.api.client.modules.IntentApiModule
import de.tellero.api.client.modules.MagazineApiModule
import de.tellero.api.client.modules.MealPlannerApiModule
import de.tellero.api.client.modules.MobileGatewayApiModule
import de.tellero.api.client.modules.RecipeApiModule
import de.tellero.api.client.modules.RxCookbookApiModule
import de.tellero.api.client.modules.RxInspirationApiModule
import de.tellero.api.client.modules.RxMagazineApiModule
import de.tellero.api.client.modules.RxRecipeApiModule
import de.tellero.api.client.modules.RxSearchApiModule
import de.tellero.api.client.modules.RxUserApiModule
import de.tellero.api.client.modules.SearchApiModule
import de.tellero.api.client.modules.ShoppinglistApiModule
import de.tellero.api.client.modules.TeaserApiModule
import de.tellero.api.client.modules.UserApiModule
import de.tellero.api.client.modules.VideoApiModule
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.ConcurrentHashMap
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
     * Headers set at run time through addHeader; sent with every request of every module.
     */
    private val addedHeaders = ConcurrentHashMap<String, String>()

    /**
     * Built once, on first use by a module, so the constructor settings are read at that point;
     * all modules and suspended() share it. Apart from the 30-second connect timeout, OkHttp's
     * default timeouts apply.
     */
    private val client: OkHttpClient by lazy {
        val logging = HttpLoggingInterceptor().setLevel(logLevel)

        // Interceptors run in the order they are added. Logging comes first, so it logs the
        // request before the header interceptor below adds the headers; the caller's interceptors
        // come last. followRedirects governs both HTTP and HTTPS redirects.
        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .followRedirects(followRedirects)
            .followSslRedirects(followRedirects)
            .addInterceptor(logging)
            .addInterceptor { chain ->
                val requestBuilder = chain
                    .request()
                    .newBuilder()

                // Constructor headers are appended, so a header of the same name already set on
                // the request is kept beside them.
                headers.entries.forEach { (key, value) -> requestBuilder.addHeader(key, value) }
                // Headers set later through addHeader replace a header of the same name.
                addedHeaders.entries.forEach { (key, value) -> requestBuilder.header(key, value) }

                // Example: a constructor header User-Agent=A plus addHeader("User-Agent", "B")
                // sends a single User-Agent header with the value B.
                chain.proceed(requestBuilder.build())
            }

        interceptors.forEach {
            httpClientBuilder.addInterceptor(it)
        }

        // OkHttp consults the authenticator when a response comes back 401, for example to add
        // credentials and retry the request.
        authenticator?.let {
            httpClientBuilder.authenticator(it)
        }

        httpClientBuilder.build()
    }

    /**
     * The reified type supplies the module class. Each call builds a separate Retrofit instance,
     * and the lazy properties below limit that to one per module.
     */
    private inline fun <reified T : Any> buildEndpoint(baseUrl: String): T =
        Endpoint(client, baseUrl, T::class).api
    val campaign: CampaignApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val cms: CmsApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val cookbook: CookbookApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val inspiration: InspirationApiModule by lazy { buildEndpoint(v2BaseUrl) }
    /**
     * Uses the same interface as inspiration, but against ckBaseUrl instead of v2BaseUrl;
     * mealPlanner also uses ckBaseUrl.
     */
    val inspirationForTest: InspirationApiModule by lazy { buildEndpoint(ckBaseUrl) }
    val magazine: MagazineApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val mealPlanner: MealPlannerApiModule by lazy { buildEndpoint(ckBaseUrl) }
    val mobileGateway: MobileGatewayApiModule by lazy { buildEndpoint(mobileGatewayBaseUrl) }
    val recipe: RecipeApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val search: SearchApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val teaser: TeaserApiModule by lazy { buildEndpoint(v2BaseUrl) }
    val user: UserApiModule by lazy { buildEndpoint(v2BaseUrl) }

    /**
     * Built on the first call to suspended(), with the shared HTTP client and the v2 and mobile
     * gateway URLs; ckBaseUrl is not passed.
     */
    private val suspendedModules by lazy { SuspendedModules(client, v2BaseUrl, mobileGatewayBaseUrl) }

    /**
     * The suspending modules, sharing this client's HTTP client; their base URLs can be switched.
     */
    fun suspended(): SuspendedModules = suspendedModules

    /**
     * Sends the header with every following request of this client (all modules), replacing an
     * earlier value of the same name.
     */
    fun addHeader(name: String, value: String) {
        // addedHeaders is a ConcurrentHashMap, so this can run while OkHttp threads iterate over
        // it in the header interceptor. Requests that have already passed that point keep their
        // old headers.
        addedHeaders[name] = value
    }

    // The Rx modules of the older call form: client.recipe().api(), each with a base URL that can
    // be switched (updateBaseUrl); they share this client's HTTP client and headers.
    private val rxRecipe by lazy { SuspendedModules.Module(client, v2BaseUrl, RxRecipeApiModule::class) }
    private val rxUser by lazy { SuspendedModules.Module(client, v2BaseUrl, RxUserApiModule::class) }
    private val rxCookbook by lazy { SuspendedModules.Module(client, v2BaseUrl, RxCookbookApiModule::class) }
    private val rxMagazine by lazy { SuspendedModules.Module(client, v2BaseUrl, RxMagazineApiModule::class) }
    private val rxSearch by lazy { SuspendedModules.Module(client, v2BaseUrl, RxSearchApiModule::class) }
    private val rxInspiration by lazy { SuspendedModules.Module(client, v2BaseUrl, RxInspirationApiModule::class) }
    /**
     * A separate wrapper from the campaign property, although both use CampaignApiModule.
     */
    private val rxCampaign by lazy { SuspendedModules.Module(client, v2BaseUrl, CampaignApiModule::class) }
    private val rxIntent by lazy { SuspendedModules.Module(client, mobileGatewayBaseUrl, IntentApiModule::class) }
    private val rxDatastore by lazy { SuspendedModules.Module(client, v2BaseUrl, DatastoreApiModule::class) }
    private val rxVideo by lazy { SuspendedModules.Module(client, v2BaseUrl, VideoApiModule::class) }
    private val rxHowToVideo by lazy { SuspendedModules.Module(client, ckBaseUrl + "how2videos/", HowToVideoApiModule::class) }
    private val rxFacebook by lazy { SuspendedModules.Module(client, v2BaseUrl, FacebookApiModule::class) }
    private val rxShoppinglist by lazy { SuspendedModules.Module(client, v2BaseUrl, ShoppinglistApiModule::class) }

    /**
     * Each accessor returns the same lazily created wrapper on every call.
     */
    fun recipe(): SuspendedModules.Module<RxRecipeApiModule> = rxRecipe
    fun user(): SuspendedModules.Module<RxUserApiModule> = rxUser
    fun cookbook(): SuspendedModules.Module<RxCookbookApiModule> = rxCookbook
    fun magazine(): SuspendedModules.Module<RxMagazineApiModule> = rxMagazine
    fun search(): SuspendedModules.Module<RxSearchApiModule> = rxSearch
    fun inspiration(): SuspendedModules.Module<RxInspirationApiModule> = rxInspiration
    fun campaign(): SuspendedModules.Module<CampaignApiModule> = rxCampaign
    fun intent(): SuspendedModules.Module<IntentApiModule> = rxIntent
    fun datastore(): SuspendedModules.Module<DatastoreApiModule> = rxDatastore
    fun video(): SuspendedModules.Module<VideoApiModule> = rxVideo
    fun howToVideo(): SuspendedModules.Module<HowToVideoApiModule> = rxHowToVideo
    fun facebook(): SuspendedModules.Module<FacebookApiModule> = rxFacebook
    fun shoppinglist(): SuspendedModules.Module<ShoppinglistApiModule> = rxShoppinglist

    /**
     * Builds a new, independent client with test headers and localhost URLs. Nothing of this
     * instance is copied, and mobileGatewayBaseUrl stays at its production default.
     */
    internal fun buildTestClient() = CkApiClient(
            headers = mapOf("User-Agent" to "Java Client Test"),
            v2BaseUrl = CkApiBaseUrl.DEFAULT_V2_TEST_BASE_URL,
            ckBaseUrl = CkApiBaseUrl.DEFAULT_CK_TEST_BASE_URL,
    )
}
