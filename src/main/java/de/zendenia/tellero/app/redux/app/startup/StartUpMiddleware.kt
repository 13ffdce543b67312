/*
 * Runs app startup work when an AppStateInit action passes through the store. For that action the
 * middleware initializes Firebase, the IAB bridge, Rive, push and the Coil interceptor, and
 * removes leftover data. Only after that does it forward the action. The IAB bridge and push
 * service get a callback into store.dispatch, so their later events come back through the chain as
 * normal actions.
 */
package de.zendenia.tellero.app.redux.app.startup

import android.content.Context

import androidx.startup.AppInitializer

import app.rive.runtime.kotlin.RiveInitializer

import com.google.firebase.FirebaseApp

import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.network.coil.CoilRequestInterceptor
import de.zendenia.tellero.app.push.PushService
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.service.IabBridgeService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.obratra.TypedStore
import org.obratra.middleware

class StartUpMiddleware(
    private val context: Context,
    private val pushService: PushService,
    private val coilRequestInterceptor: CoilRequestInterceptor,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val iabBridgeService: IabBridgeService,
    private val preferencesFeatures: IPreferencesFeature,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * Every action is passed on unchanged; AppStateInit runs init first, so reducers see it only
     * after the startup work has finished.
     */
    val all = middleware<AppState> { store, next, action ->
        if (action is AppStateInit) {
            // Nothing here prevents a repeated AppStateInit from running init again.
            init(store)
        }

        next(action)
    }

    private fun init(store: TypedStore<AppState, Any>) {
        val logger = CkLogger.instance
        if (logger.isLoggable(CkLogPriority.Info)) {
            logger.log(CkLogPriority.Info, "redux", "AppStateInit")
        }
        FirebaseApp.initializeApp(context)
        iabBridgeService.init { store.dispatch(it) }
        initRive()
        pushService.init { store.dispatch(it) }
        coilRequestInterceptor.init(store)
        initWebViews()

        // A failure in cleanup is swallowed by runCatching, so startup carries on and the action
        // still reaches next.
        cleanupOldData()
    }

    private fun initWebViews() {}

    private fun initRive() {
        AppInitializer.getInstance(context).initializeComponent(RiveInitializer::class.java)
    }

    /**
     * Clean up old app data.
     * This deletes the old database and removes stored consent and tracking data.
     */
    private fun cleanupOldData() = runCatching {
        // remove the old database
        context.deleteDatabase("tellero_db")

        // remove persisted consent and tracking data
        preferencesFeatures.removeAuthenticatedConsentData()
        preferencesFeatures.deleteGoogleAnalyticsTrackingDataStore()
    }
}
