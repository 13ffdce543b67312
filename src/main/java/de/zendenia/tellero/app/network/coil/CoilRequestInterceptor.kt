/*
 * Installs a process-wide Coil image loader whose HTTP client adds an Accept header to each image
 * request, and an Authorization header where the store says one is needed. init must run first: it
 * keeps the Redux store that the second network interceptor reads on every request. It then
 * registers a factory that builds the loader with SVG and animated-image decoders, a limited IO
 * dispatcher and a logging listener. The OkHttp client is built inside that factory, so the
 * interceptor chain only exists once Coil asks for its loader.
 */
package de.zendenia.tellero.app.network.coil

import android.content.Context
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.tellero.foundation.util.platform.isPieOrHigher
import de.tellero.foundation.util.platform.isSnowConeOrHigher
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenForImageInterceptorIfRequired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.obratra.TypedStore

/**
 * Initializes Coil with a custom interceptor chain.
 */
class CoilRequestInterceptor(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    private lateinit var store: TypedStore<AppState, Any>

    fun init(store: TypedStore<AppState, Any>) {
        this.store = store
        Coil.setImageLoader {
            ImageLoader.Builder(context)
                .okHttpClient { buildCoilOkHttpClient() }
                .components {
                    add(SvgDecoder.Factory())

                    // On Pie or higher the platform ImageDecoder-based decoder handles animated
                    // images; older versions fall back to GifDecoder.
                    if (isPieOrHigher()) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .dispatcher(Dispatchers.IO.limitedParallelism(MAX_PARALLEL_COIL_REQUESTS))
                .eventListener(
                    object : EventListener {
                        // Only logs a warning with the request data and its cause; the failed
                        // result itself is left unchanged.
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            CkLogger.instance.w(
                                "Coil",
                                "Failed to load image for data '${request.data}'".plusError(result.throwable)
                            )
                        }
                    }
                )
                .build()
        }
    }

    /**
     * Builds the OkHttp client used by Coil, which adds the accept header to every request
     * and an access token where one is required.
     */
    private fun buildCoilOkHttpClient() = OkHttpClient.Builder()
        .addNetworkInterceptor { chain ->
            val request = chain.request()
            val requestBuilder = request.newBuilder()

            // Runs before the token interceptor, because network interceptors run in the order
            // they are added.
            requestBuilder.addHeader(ACCEPT_HEADER, ACCEPT_HEADER_VALUE)

            chain.proceed(requestBuilder.build())
        }
        .addNetworkInterceptor { chain ->
            val host = chain.request().url.toString()
            val requestBuilder = chain.request().newBuilder()
            // Blocks the OkHttp network thread until the token selector has read the store on the
            // main context; the full URL string, not just the host, is passed to it.
            val token = runBlocking(coroutineContextProvider.main) {
                selectOAuthTokenForImageInterceptorIfRequired(store.state, host)
            }
            if (!token.isNullOrEmpty()) {
                requestBuilder.addHeader("Authorization", token)
            }

            chain.proceed(requestBuilder.build())
        }
        .build()

    private companion object {
        // Limit the parallelization of network requests to a certain amount.
        const val MAX_PARALLEL_COIL_REQUESTS = 5

        /**
         * Accept header sent with every Coil request; AVIF is only offered where the platform supports it.
         */
        const val ACCEPT_HEADER = "Accept"
        const val WEBP = "image/webp"
        const val IMAGE = "image/*"
        const val WILDCARD = "*/*;q=0.8"
        const val AVIF = "image/avif"

        val ACCEPT_HEADER_VALUE = listOfNotNull(
            AVIF.takeIf { isSnowConeOrHigher() },
            WEBP,
            IMAGE,
            WILDCARD,
        ).joinToString(separator = ",")
    }
}
