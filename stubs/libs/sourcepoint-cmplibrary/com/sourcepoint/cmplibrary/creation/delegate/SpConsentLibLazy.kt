// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served). No consent server
// is reached and no message is shown: loading the message answers, on the main thread, as a user
// who has not consented yet (no grants, no consent string).
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class ConsentLibDelegate {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null
}

/** The block runs on first use, so what it reads may be declared after the delegate. */
fun spConsentLibLazy(dsl: ConsentLibDelegate.() -> Unit): Lazy<SpConsentLib> = lazy {
    val delegate = ConsentLibDelegate().apply(dsl)
    LocalConsentLib(
        requireNotNull(delegate.activity) { "activity is missing" },
        requireNotNull(delegate.spClient) { "spClient is missing" },
        requireNotNull(delegate.spConfig) { "spConfig is missing" },
    )
}

private class LocalConsentLib(
    private val activity: Activity,
    private val client: SpClient,
    private val config: SpConfig,
) : SpConsentLib {
    private val handler = Handler(Looper.getMainLooper())
    private var disposed = false

    override fun loadMessage() {
        handler.post {
            if (disposed) return@post
            val consents = SPConsents(
                gdpr = if (CampaignType.GDPR in config.campaigns) SPGDPRConsent(GDPRConsent()) else null,
            )
            client.onConsentReady(consents)
            client.onSpFinished(consents)
        }
    }

    /** The privacy manager is a page of the consent server, which is not there: nothing opens. */
    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
    }

    override fun showView(view: View) {
        if (view.parent == null) {
            activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun dispose() {
        disposed = true
        handler.removeCallbacksAndMessages(null)
    }
}
