/*
 * Hand-wired factory functions that build the partner-button dependencies: one OkHttp-backed Ktor
 * client per partner API, the middlewares built on those APIs, and the advertising id bridge.
 * Nothing is cached, so each call returns a new instance. Callers create the APIs and the bridge
 * first and pass them into the middleware factories. Only the Bring middleware also needs the
 * bridge.
 */
package de.tellero.component.partnerbutton.di

import android.content.Context
import de.tellero.component.partnerbutton.api.BringApi
import de.tellero.component.partnerbutton.api.ReweApi
import de.tellero.component.partnerbutton.bridge.AdvertisingIdBridge
import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge
import de.tellero.component.partnerbutton.redux.adapter.PartnerButtonActionAdapter
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware
import de.tellero.component.partnerbutton.redux.bring.BringMiddlewareInternal
import de.tellero.component.partnerbutton.redux.rewe.ReweMiddleware
import de.tellero.component.partnerbutton.redux.rewe.ReweMiddlewareInternal
import de.tellero.foundation.ktor.backendUrl
import de.tellero.foundation.ktor.installContentNegotiation
import de.tellero.foundation.ktor.jsonContentTypeHeader
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import java.util.concurrent.TimeUnit

object PartnerButtonModule {

    fun provideBringMiddleware(
        api: BringApi,
        advertisingIdBridge: IAdvertisingIdBridge,
        coroutineContextProvider: CoroutineContextProvider,
        partnerButtonActionAdapter: PartnerButtonActionAdapter
    ): BringMiddleware {
        // Callers see the internal implementation only through the BringMiddleware type.
        return BringMiddlewareInternal(
            bringApi = api,
            advertisingIdBridge = advertisingIdBridge,
            coroutineContextProvider = coroutineContextProvider,
            actionAdapter = partnerButtonActionAdapter
        )
    }

    /**
     * Builds a fresh client with a 30-second connect timeout that follows redirects, including
     * those switching between HTTP and HTTPS.
     */
    fun provideBringApi(): BringApi {
        return BringApi(
            HttpClient(OkHttp) {
                engine {
                    config {
                        connectTimeout(30L, TimeUnit.SECONDS)
                        followRedirects(true)
                        followSslRedirects(true)
                    }
                }
                // Resources lets the API address endpoints through @Resource classes, whose paths
                // resolve against the default URL set below.
                install(Resources)
                defaultRequest {
                    // The base URL is whatever backendUrl returns for the public host and the
                    // relative path given here.
                    url(backendUrl("https://api.getbring.com/rest/", "bring/rest/"))
                    jsonContentTypeHeader()
                }
                installContentNegotiation()
            }
        )
    }

    /**
     * Matches the Bring client except for the base URL and the absence of redirect options, so
     * OkHttp's own redirect defaults apply.
     */
    fun provideReweApi(): ReweApi {
        return ReweApi(
            HttpClient(OkHttp) {
                engine {
                    config {
                        connectTimeout(30L, TimeUnit.SECONDS)
                    }
                }
                install(Resources)
                defaultRequest {
                    url(backendUrl("https://shop.rewe.de/api/", "rewe/api/"))
                    jsonContentTypeHeader()
                }
                installContentNegotiation()
            }
        )
    }

    /**
     * Unlike the Bring middleware, this one takes no advertising id bridge.
     */
    fun provideReweMiddleware(
        api: ReweApi,
        coroutineContextProvider: CoroutineContextProvider,
        partnerButtonActionAdapter: PartnerButtonActionAdapter
    ): ReweMiddleware {
        return ReweMiddlewareInternal(
            reweApi = api,
            actionAdapter = partnerButtonActionAdapter,
            coroutineContextProvider = coroutineContextProvider,
        )
    }

    /**
     * The bridge keeps this Context for every advertising id lookup, so the Context lives as long
     * as the bridge.
     */
    fun provideAdvertisingIdBridge(context: Context): IAdvertisingIdBridge {
        return AdvertisingIdBridge(
            context = context
        )
    }
}
