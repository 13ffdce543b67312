// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served).
package com.sourcepoint.cmplibrary.exception

enum class CampaignType { GDPR }
