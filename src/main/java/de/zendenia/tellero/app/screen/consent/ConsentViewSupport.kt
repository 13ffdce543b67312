/*
 * Wraps the Sourcepoint consent library for one Activity and reports its events back through a
 * Callback. A caller runs checkConsent, which asks the library to load its consent message and,
 * when forced, also opens the privacy manager. The library answers through the inner LocalClient.
 * LocalClient attaches the consent view when it is ready, removes it when it is finished, and
 * forwards consent, UI and error events to the callback. The library is built from cmpConfig and
 * bound to visibleActivity; clearData wipes its stored data and destroy disposes it.
 */
package de.zendenia.tellero.app.screen.consent

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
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
import com.sourcepoint.cmplibrary.util.clearAllData
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.BuildConfig
import org.json.JSONObject

internal class ConsentViewSupport(
    private val visibleActivity: Activity,
    private val callback: Callback,
) {

    /**
     * Block wins over force: checkConsent(force = true, block = true) returns at once and loads
     * nothing.
     */
    fun checkConsent(force: Boolean = false, block: Boolean = false) {
        if (block) {
            // Don't check consent, if blocked
            return
        }
        if (force) {
            loadMessage()
            // The forced path still loads the message first, then opens the privacy manager on its
            // default tab for the GDPR campaign, using PM_ID.
            spConsentLib.loadPrivacyManager(
                SourcepointConfig.PM_ID,
                PMTab.DEFAULT,
                CampaignType.GDPR
            )
        } else {
            loadMessage()
        }
    }

    private fun loadMessage() {
        spConsentLib.loadMessage()
    }

    /**
     * Clears the consent library's local data, so the next check asks for consent again.
     */
    fun clearData(context: Context) = clearAllData(context)

    /**
     * Disposes the library instance that checkConsent used; call it when the consent UI is no
     * longer needed.
     */
    fun destroy() {
        spConsentLib.dispose()
    }

    /**
     * Built while the object is constructed, so it is already set when spConsentLib reads it. It
     * configures only the GDPR campaign with German texts. The staging build flag picks the STAGE
     * environment over PUBLIC.
     */
    private val cmpConfig: SpConfig = config {
        accountId = SourcepointConfig.ACCOUNT_ID
        propertyName = SourcepointConfig.PROPERTY_NAME
        propertyId = SourcepointConfig.PROPERTY_ID
        messLanguage = MessageLanguage.GERMAN
        campaignsEnv = if (BuildConfig.SOURCEPOINT_STAGING) CampaignsEnv.STAGE else CampaignsEnv.PUBLIC
        // 30000L ms, so the library waits up to 30 seconds for a message.
        messageTimeout = SOURCEPOINT_TIMEOUT_IN_MILLIS

        +CampaignType.GDPR
    }

    /**
     * Built through the spConsentLibLazy delegate from visibleActivity, a new LocalClient and
     * cmpConfig.
     */
    private val spConsentLib: SpConsentLib by spConsentLibLazy {
        activity = visibleActivity
        spClient = LocalClient()
        spConfig = cmpConfig
    }

    /**
     * An inner class, so it can reach callback and spConsentLib of the enclosing instance.
     */
    inner class LocalClient : SpClient {
        override fun onConsentReady(consent: SPConsents) {
            val priority = CkLogPriority.Info
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "=> setOnConsentReady")
            }
            callback.onConsentReady(consent)
        }

        /**
         * Returns the action unchanged, so the library carries out the user's choice as made.
         */
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            return consentAction
        }

        override fun onError(error: Throwable) {
            callback.onError(error)
        }

        override fun onUIReady(view: View) {
            val priority = CkLogPriority.Info
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "=> onConsentUIReady")
            }
            // Focus lets the view receive key events; the listener consumes KEYCODE_BACK by
            // returning true and passes every other key to the view's own onKeyDown.
            view.requestFocus()
            // Swallow the back key so the consent UI can't be dismissed
            view.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) true else v.onKeyDown(keyCode, event)
            }
            // The view is shown before the callback runs, so it is already on screen when
            // onConsentUIReady is handled.
            spConsentLib.showView(view)
            callback.onConsentUIReady()
        }

        override fun onUIFinished(view: View) {
            val priority = CkLogPriority.Info
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "=> onConsentUIFinished")
            }
            // The view is removed before the callback runs, so onConsentUIFinished sees the
            // consent UI gone.
            spConsentLib.removeView(view)
            callback.onConsentUIFinished()
        }

        /**
         * This and the following overrides are empty and ignore their events.
         */
        override fun onNoIntentActivitiesFound(url: String) {}
        @Deprecated("")
        override fun onMessageReady(message: JSONObject) {
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
        }

        override fun onSpFinished(sPConsents: SPConsents) {
        }
    }

    companion object {
        private const val SOURCEPOINT_TIMEOUT_IN_MILLIS = 30000L
    }

    /**
     * Implemented by the owner of ConsentViewSupport; LocalClient calls these methods as the
     * library reports consent, UI state and errors.
     */
    interface Callback {
        fun onConsentReady(consent: SPConsents)
        fun onConsentUIFinished()
        fun onConsentUIReady()
        fun onError(error: Throwable)
    }
}
