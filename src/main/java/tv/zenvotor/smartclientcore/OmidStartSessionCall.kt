/*
 * Starts the OMID session for the current ad within its parsed ad break and returns the wrapper's
 * result unchanged.
 */
package tv.zenvotor.smartclientcore

import android.util.Log

internal class OmidStartSessionCall(
    private val api: AdSlotAPI,
    private val currentAd: PublicAd,
    private val adBreak: ParsedAdBreak
) {
    suspend fun run(): Result<Any?> {
        if (coreDebug) {
            Log.d("OMSDK", "starting OMID Session")
        }
        return api.omsdk.startSession(api.facadeBase, currentAd, adBreak)
    }
}
