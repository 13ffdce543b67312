package de.zendenia.tellero.app.model.ads

/**
 * id is nullable, so an advertising ID may be absent.
 */
data class AdvertisingInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean
) {
    companion object {
        /**
         * No advertising id known; tracking counts as limited.
         */
        @JvmField
        val NONE = AdvertisingInfo(null, true)
    }
}
