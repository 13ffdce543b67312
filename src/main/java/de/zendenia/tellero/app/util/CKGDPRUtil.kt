/*
 * Reads the GDPR v2 consent string for the app context. Consent counts as given whenever a string
 * exists, and a missing string reads as empty.
 */
package de.zendenia.tellero.app.util

import android.content.Context
import com.fentario.OBSDK.GDPRUtils.GDPRUtils
import de.zendenia.tellero.app.inject.AppContext

class CKGDPRUtil(@AppContext private val context: Context) {

    val isConsentGiven: Boolean
        get() = GDPRUtils.getGdprV2ConsentString(context) != null

    val consentStringV2: String
        get() = GDPRUtils.getGdprV2ConsentString(context) ?: ""
}
