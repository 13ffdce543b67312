// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served).
package com.sourcepoint.cmplibrary.data.network.util

enum class CampaignsEnv { STAGE, PUBLIC }
