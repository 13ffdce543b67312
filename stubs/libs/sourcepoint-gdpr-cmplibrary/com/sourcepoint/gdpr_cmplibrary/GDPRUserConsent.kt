// Stand-in for the Sourcepoint consent library, old v5 API (gdpr_cmplibrary; not served): its
// consent and error types. The v5 consent is the GDPR consent that v7 hands over as SPConsents,
// so it is one, and the code of both eras passes it to the same handlers.
package com.sourcepoint.gdpr_cmplibrary

import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent

class GDPRUserConsent(gdpr: SPGDPRConsent? = null) : SPConsents(gdpr)

class ConsentLibException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
