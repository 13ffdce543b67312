/*
 * Sends page views from the app to AGF through the AppSdk measurement SDK. enable() creates the
 * SDK and fills PAGE_ID_MAPPING. After that, track() turns each page event into metadata with an
 * asset id and a section, then loads it into the SDK. disable, trackPage and trackAction do
 * nothing. If track runs before enable, or after SDK creation failed, agfSdk is null and no
 * measurement is sent.
 */
package de.zendenia.tellero.app.tracking.agf

import android.content.Context
import com.torvetia.app.sdk.AppSdk
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.tracking.BaseTrackingModule
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.analytics.AnalyticsMappings
import org.json.JSONException
import org.json.JSONObject

class AgfModule(
  private val context: Context
) : BaseTrackingModule() {

  /**
   * Stays null until enable() builds the SDK, and stays null if building the init JSON throws
   * JSONException.
   */
  private var agfSdk: AppSdk? = null

  override fun name(): String {
    return "agf"
  }

  override fun enable() {
    try {
      val initData = JSONObject()
        .put("appid", "AGF_APP_ID_PLACEHOLDER")
        .put("appname", "Kitchen Android App")
        .put("sfcode", "eu")
      // The notifier callback logs its three arguments at debug priority, and only when the logger
      // accepts that priority.
      agfSdk = AppSdk(context, initData) { t, i, data ->
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
          logger.log(priority, className(), "notifier - $t, $i, $data")
        }
      }
    } catch (e: JSONException) {
      val priority = CkLogPriority.Error
      val logger = CkLogger.instance
      if (logger.isLoggable(priority)) {
        logger.log(priority, className(), e.asLog())
      }
    }
    // Runs even when SDK creation failed, so page names are still available. Calling enable()
    // again puts the same values under the same keys.
    PAGE_ID_MAPPING.putAll(AgfMappings.setupPageIdMapping())
  }

  override fun disable() {}

  override fun trackPage(ivwToken: String, parameter: Map<String, String>) {}

  override fun trackAction(action: String, parameter: Map<String, String>) {}

  /**
   * Section names come from the analytics mappings, not AgfMappings, so a page's section can
   * differ from its asset id.
   */
  private val pageIdScreenViewMapping: Map<TrackingEvent.PageId, String> =
    AnalyticsMappings.pageIdMappings()

  override fun track(trackingEvent: TrackingEvent) {
    if (trackingEvent.isPageEvent) {

      // Events that are not page events are ignored. If page() returns null for the event's id,
      // the UNKNOWN entry is used instead.
      val assetId = page(trackingEvent.pageId) ?: page(TrackingEvent.PageId.UNKNOWN)
      val section = pageIdScreenViewMapping[trackingEvent.pageId]
        ?: page(TrackingEvent.PageId.UNKNOWN)

      agfSdk?.run {
        staticEnd()
        // The previous static view is ended before the new page's metadata is loaded.
        loadMetadata(createMetaData(assetId!!, section!!))
      }
    }
  }

  /**
   * segA repeats the asset id and segB is always "CPI". For HOME, both assetid and segA are
   * "ckandroid_startseite".
   */
  private fun createMetaData(assetId: String, section: String): JSONObject {
    return JSONObject()
      .put("type", "static")
      .put("assetid", assetId)
      .put("section", section)
      .put("segA", assetId)
      .put("segB", "CPI")
  }
}
