// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served): the configuration
// and the consent the library hands to the app.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

class SpConfig(
    val accountId: Int,
    val propertyName: String,
    val propertyId: Int,
    val messageLanguage: MessageLanguage,
    val campaignsEnv: CampaignsEnv,
    val messageTimeout: Long,
    val campaigns: List<CampaignType>,
)

open class SPConsents(val gdpr: SPGDPRConsent? = null)

class SPGDPRConsent(val consent: GDPRConsent)

/** Without a choice made, there is no consent string and no grant. */
class GDPRConsent(
    val euconsent: String = "",
    val grants: Map<String, GDPRPurposeGrants> = emptyMap(),
    val googleConsentMode: GoogleConsentMode? = null,
)

class GDPRPurposeGrants(
    val granted: Boolean = false,
    val purposeGrants: Map<String, Boolean> = emptyMap(),
)
