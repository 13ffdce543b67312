// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served): Google consent
// mode statuses as the consent carries them.
package com.sourcepoint.cmplibrary.data.network.model.optimized

enum class GCMStatus { GRANTED, DENIED }

class GoogleConsentMode(val analyticsStorage: GCMStatus? = null)
