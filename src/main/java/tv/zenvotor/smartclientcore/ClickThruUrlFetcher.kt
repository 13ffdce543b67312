package tv.zenvotor.smartclientcore

import android.util.Log

import com.iab.omid.library.smartcliptv.adsession.media.InteractionType

class ClickThruUrlFetcher(
  private val api: AdSlotAPI
) {

  /**
   * Reports a click interaction to the OM SDK and returns the click-through URL
   * of the first non-linear creative, or null for linear or missing ads.
   */
  suspend fun fetch(): String? {
    // Interaction reporting failures are caught so they never stop the click-through URL lookup
    // below.
    runCatching {
      api.omsdk?.let {
        if (it.isMediaEventsInitialized) it.mediaEvents.adUserInteraction(InteractionType.CLICK)
      }
    }.onFailure {
      val level = LOG_LEVEL.LIBRARY
      if (coreDebug && level == LOG_LEVEL.JS) {
        Log.d("OMSDK", "adUserInteraction error: $it")
      }
    }

    // Suspends until the ad resolves; only the first non-linear creative's URL is ever returned.
    val maybeAd = api.getAd().await()
    return if (maybeAd == null) {
      null
    } else if (maybeAd.isLinear.not()) {
      val nl = maybeAd.nonLinear.firstOrNull()
      nl?.clickThroughURL?.toString()
    } else {
      null
    }
  }

}
