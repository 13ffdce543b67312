/*
 * Wraps one consent library instance that is tied to a visible Activity and a Dispatcher.
 * checkConsent requests the consent message and, when forced, also opens the privacy manager. The
 * inner LocalClient receives the library's callbacks: it shows and removes the consent views
 * through that same instance, dispatches a GDPRConsentUpdate when consent is ready, and sends
 * errors to Crashlytics and the logger. destroy disposes the shared instance, so it belongs after
 * every other call.
 */
package de.tellero.component.consent.ui

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

import de.tellero.component.consent.BuildConfig
import de.tellero.component.consent.redux.GDPRConsentUpdate
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

import org.json.JSONObject
import org.obratra.Dispatcher

/**
 * visibleActivity becomes the library's host activity, and dispatch is where consent-ready updates
 * are sent.
 */
internal class ConsentViewSupport(private val visibleActivity: Activity, private val dispatch: Dispatcher) {

    /**
     * The builder block reads cmpConfig, which is declared below this property, so the block
     * relies on being evaluated only after construction has finished.
     */
    private val spConsentLib: SpConsentLib by spConsentLibLazy {
        activity = visibleActivity
        spClient = LocalClient()
        spConfig = cmpConfig
    }

    /**
     * SourcePoint configuration
     */
    private val cmpConfig: SpConfig = config {
        /* The Account ID of the publisher */
        accountId = 212
        /* The domain of the the property */
        propertyName = "de.zendenia"
        /* The ID of the property */
        propertyId = 3836
        messLanguage = MessageLanguage.GERMAN
        /* Stage campaigns environment: use only in non prod envs. */
        campaignsEnv = if (BuildConfig.SOURCEPOINT_STAGING) {
            // STAGE is picked only when the build flag SOURCEPOINT_STAGING is true; every other
            // build uses PUBLIC.
            CampaignsEnv.STAGE
        } else {
            CampaignsEnv.PUBLIC
        }
        /* If cmp message fails to load, timeout in milliseconds */
        messageTimeout = 30_000

        +CampaignType.GDPR
    }

    /**
     * With the default false, only the message load is requested. With true, the GDPR privacy
     * manager on its default tab is requested right after it.
     */
    fun checkConsent(forceLoad: Boolean = false) {
        loadMessage()
        if (forceLoad) {
            loadPrivacyManager()
        }
    }

    private fun loadMessage() {
        spConsentLib.loadMessage()
    }

    private fun loadPrivacyManager() {
        spConsentLib.loadPrivacyManager("383385", PMTab.DEFAULT, CampaignType.GDPR)
    }

    /**
     * Disposes the instance that every other method here uses, so nothing on this object should be
     * called afterwards.
     */
    fun destroy() {
        spConsentLib.dispose()
    }

    /**
     * Being an inner class, it reaches the outer instance's dispatch and spConsentLib from inside
     * the callbacks.
     */
    private inner class LocalClient : SpClient {
        override fun onSpFinished(sPConsents: SPConsents) {
        }

        /**
         * Logs at Info only when that level is loggable, then dispatches the whole SPConsents
         * object wrapped in a GDPRConsentUpdate.
         */
        override fun onConsentReady(consent: SPConsents) {
            val priority = CkLogPriority.Info
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), "=> setOnConsentReady")
            }
            dispatch(
                GDPRConsentUpdate(
                    consent = consent
                )
            )
        }

        /**
         * The exception is recorded in Crashlytics whether or not Error logging is enabled. The
         * log line is built by plusError on a null receiver.
         */
        override fun onError(error: Throwable) {
            Firebase.crashlytics.recordException(error)
            val priority = CkLogPriority.Error
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), null.plusError(error))
            }
        }

        /**
         * Hands the finished view back to the library for removal.
         */
        override fun onUIFinished(view: View) {
            val priority = CkLogPriority.Info
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), "=> onConsentUIFinished")
            }
            spConsentLib.removeView(view)
        }

        override fun onUIReady(view: View) {
            val priority = CkLogPriority.Info
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), "=> onConsentUIReady")
            }
            // Focus is requested so that the key listener set below receives key events.
            view.requestFocus()
            if (view is WebView) {
                view.settings.textZoom = 100 // fixed text zoom for the consent WebView
            }

            // Back is consumed by returning true, so it cannot dismiss the consent view. Every
            // other key goes to the view's own onKeyDown, whose result becomes the listener's
            // return value.
            view.setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true // prevent back key from closing the WebView
                } else {
                    view.onKeyDown(keyCode, event)
                }
            }

            // The view is shown only after focus, zoom and key handling are set up.
            spConsentLib.showView(view)
        }

        override fun onAction(
            view: View,
            consentAction: ConsentAction
        ): ConsentAction {
            // The action is returned unchanged, so the library goes on with what the user chose.
            return consentAction
        }

        override fun onMessageReady(message: JSONObject) {
            // do nothing
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
            // do nothing
        }

        override fun onNoIntentActivitiesFound(url: String) {
            // do nothing
        }
    }
}
