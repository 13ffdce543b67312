/*
 * Holds one lazily built module per suspending API interface, all sharing one OkHttpClient. The
 * intent module uses the mobile gateway base URL, and the other five use the v2 base URL. Each
 * Module caches an Endpoint and hands out its api. updateBaseUrl drops that cache, so the next
 * api() call builds a fresh Endpoint for the new URL.
 */
package de.tellero.api.client

import de.tellero.api.client.modules.CampaignApiModule
import de.tellero.api.client.modules.InspirationApiModule
import de.tellero.api.client.modules.KCookbookApiModule
import de.tellero.api.client.modules.KIntentApiModule
import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.client.modules.KUserApiModule
import okhttp3.OkHttpClient
import kotlin.reflect.KClass

/**
 * The suspending API modules of a client, each with a base URL that can be switched at run time
 * (e.g. to another environment); the module is rebuilt on its next use after a switch.
 */
class SuspendedModules internal constructor(
    client: OkHttpClient,
    v2BaseUrl: String,
    mobileGatewayBaseUrl: String
) {

    class Module<T : Any> internal constructor(
        private val client: OkHttpClient,
        private var baseUrl: String,
        private val moduleClass: KClass<T>
    ) {
        /**
         * Null before the first api() call and again after each updateBaseUrl.
         */
        private var endpoint: Endpoint<T>? = null

        /**
         * Both methods lock the same Module, so a URL switch can't interleave with a rebuild.
         */
        @Synchronized
        fun updateBaseUrl(baseUrl: String) {
            this.baseUrl = baseUrl
            endpoint = null
        }

        @Synchronized
        fun api(): T = (endpoint ?: Endpoint(client, baseUrl, moduleClass).also { endpoint = it }).api
    }

    private val intent = Module(client, mobileGatewayBaseUrl, KIntentApiModule::class)
    private val recipe = Module(client, v2BaseUrl, KRecipeApiModule::class)
    private val user = Module(client, v2BaseUrl, KUserApiModule::class)
    private val campaign = Module(client, v2BaseUrl, CampaignApiModule::class)
    private val cookbook = Module(client, v2BaseUrl, KCookbookApiModule::class)
    private val inspiration = Module(client, v2BaseUrl, InspirationApiModule::class)

    fun intent() = intent
    fun recipe() = recipe
    fun user() = user
    fun campaign() = campaign
    fun cookbook() = cookbook
    fun inspiration() = inspiration
}
