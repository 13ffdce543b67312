/*
 * Wraps the measurement SDK: initialize builds it from fixed JSON settings and keeps it, and
 * measureStatic then reports a static view for one asset. The calls must come in that order,
 * because measureStatic does nothing while the SDK is unset.
 */
package de.tellero.component.analytics.agf

import android.content.Context
import com.torvetia.app.sdk.AppSdk
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.asLog
import org.json.JSONException
import org.json.JSONObject

class CkAgfTracker(
    private val context: Context
) : ICkAgfTracker {
    /**
     * Stays null until initialize succeeds, and stays null if building the settings JSON throws.
     */
    private var agfSdk: AppSdk? = null

    override fun initialize() {
        try {
            val params = JSONObject().apply {
                put("appid", "YOUR_AGF_APP_ID")
                put("appname", "Sample Recipes App")
                put("sfcode", "eu")
            }

            // The callback only logs SDK notifications at debug level, and skips building the
            // message when debug logging is off.
            agfSdk = AppSdk(context, params) { msg, type, code ->
                val priority = CkLogPriority.Debug
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), "notifier - $msg, $type, $code")
                }
            }
        } catch (e: JSONException) {
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, this.className(), e.asLog())
            }
        }
    }

    override fun measureStatic(data: AgfPI.Data) {
        val params = JSONObject().apply {
            put("type", "static")
            put("assetid", data.assetId)
            put("section", data.section)
            put("segA", data.assetId)
            put("segB", "CPI")
        }
        // Ends the current static measurement before loading the new metadata; segA repeats the
        // asset id.
        agfSdk?.apply {
            staticEnd()
            loadMetadata(params)
        }
    }
}
