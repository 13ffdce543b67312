/*
 * Sets up an OMID measurement session for the current ad through the slot's OM SDK wrapper and
 * returns the wrapper's result unchanged.
 */
package tv.zenvotor.smartclientcore

import android.util.Log
import com.iab.omid.library.smartcliptv.adsession.VerificationScriptResource

internal class OmidSetupSessionCall(
    private val api: AdSlotAPI,
    private val verifications: MutableList<VerificationScriptResource>?,
    private val currentAd: PublicAd,
) {
    suspend fun run(): Result<Any?> {
        if (coreDebug) {
            Log.d("OMSDK", "setting up OMID Session")
        }
        // Verifications may be null and are passed on as given.
        return api.omsdk.setupSession(api.facadeBase, verifications, currentAd)
    }
}
