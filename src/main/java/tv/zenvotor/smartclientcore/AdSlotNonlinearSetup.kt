/*
 * Fetches the slot's ad and builds a view from its first nonlinear resource: a decoded image for
 * static resources, or a web-loaded view for iframe or HTML. It then fires the loaded-data
 * callback and schedules the ended callback for when the ad's duration runs out. Last, it fills
 * layout params, registers a finish handler and attaches the view on the main thread. A shared
 * reference holder carries the view between these steps.
 */
package tv.zenvotor.smartclientcore

import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdSlotNonlinearSetup(private val api: AdSlotAPI, private val adContainer: ViewGroup) {

    // Only messages at JS level are written, and only while core debugging is on.
    private inline fun log(tag: String, level: LOG_LEVEL, message: () -> String) {
        if (coreDebug && level == LOG_LEVEL.JS) {
            Log.d(tag, message())
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val ad = api.getAd().await()
        // Only the first nonlinear creative and its first resource are used; if any level is
        // missing the result is null, and a null type falls into the else branch below.
        val nonlinearAd = ad?.nonLinear?.firstOrNull()
        val nonlinearResource = nonlinearAd?.resources?.firstOrNull()
        // Mutable holder passed to every helper below so they all work on the same view slot; it
        // stays null when no view is built.
        val nonlinearView = Ref.ObjectRef<View?>()
        log("NONLINEAR", LOG_LEVEL.LIBRARY) {
            "nonlinearResource $nonlinearResource ${ad?.width}x${ad?.height}"
        }
        when (nonlinearResource?.type) {
            NonLinearResourceType.StaticResource -> {
                val nonlinearImageView = ImageView(adContainer.context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    adjustViewBounds = true
                }
                // Opening and decoding the stream may block, so both run on the IO dispatcher.
                val imageBitmap = withContext(Dispatchers.IO) {
                    // use closes the stream after decoding, even when decoding throws.
                    NonLinearStreamOpener(nonlinearResource).open().use { BitmapFactory.decodeStream(it) }
                }
                nonlinearImageView.setImageBitmap(imageBitmap)
                nonlinearView.element = nonlinearImageView
            }
            NonLinearResourceType.IFrameResource,
            NonLinearResourceType.HTMLResource -> {
                // Web content is loaded on the main thread; the immediate dispatcher skips
                // redispatching when already there.
                withContext(Dispatchers.Main.immediate) {
                    WebViewLoader(nonlinearView, adContainer, nonlinearResource).load()
                }
            }
            else -> log(scope::class.java.simpleName, LOG_LEVEL.LIBRARY) { "unknown resource type ${nonlinearResource?.type}" }
        }
        // The loaded and ended callbacks are only triggered when a view was actually produced.
        nonlinearView.element?.let {
            val direct = api.webView.getFacadeProxy().eventCallbackMap[PLAYER_EVENT_MAP.LOADED_DATA]
            direct?.invoke()
            val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
            // Duration is taken as seconds: an ad with duration 15 gets its ended callback 15
            // seconds after loading, and with no duration nothing is scheduled.
            ad?.duration?.let { duration ->
                scheduledExecutorService.schedule({
                    try {
                        log(scope::class.java.simpleName, LOG_LEVEL.LIBRARY) { "the nonlinear ad finished, remove view and call ended" }
                        api.webView.getFacadeProxy().eventCallbackMap[PLAYER_EVENT_MAP.ENDED]?.invoke()
                    } catch (e: Exception) {
                        log(scope::class.java.simpleName, LOG_LEVEL.LIBRARY) { "failed with $e" }
                    }
                }, duration.toLong(), TimeUnit.SECONDS)
            }
            // Shutdown refuses new tasks, but under the executor's default policy the already
            // scheduled ended task still fires before its thread exits.
            scheduledExecutorService.shutdown()
        }
        // After the view is built, layout params, the finish listener and attachment follow in
        // this order, with the view work done on the main thread.
        withContext(Dispatchers.Main.immediate) {
            LayoutParamsFiller(nonlinearView).fill()
        }
        api.addSlotEventListener(
            EVENT.ON_AD_FINISHED,
            NonLinearEventHandler(scope, nonlinearView, adContainer)
        )
        withContext(Dispatchers.Main.immediate) {
            ViewAttacher(nonlinearView, adContainer).attach()
        }
        log(scope::class.java.simpleName, LOG_LEVEL.LIBRARY) { "resources ${nonlinearAd?.resources?.toList()} and have $adContainer " }
    }
}
