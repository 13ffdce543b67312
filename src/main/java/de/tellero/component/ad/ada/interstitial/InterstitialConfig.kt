package de.tellero.component.ad.ada.interstitial

/**
 * The interstitial settings from the remote config.
 */
data class InterstitialConfig(
    val isEnabled: Boolean = false,
    val frequencyThresholdInSec: Long = 1,
    val delayAfterAppInstallInMin: Long = 60,
) {
    companion object {
        /**
         * Parses pipe-separated tokens, e.g. "on|frequencyThresholdInSec=30" gives enabled, 30 s
         * and the 60 min default. A token starting with "on" or "true" enables; unknown tokens are
         * ignored and a repeated key keeps its last value. A non-numeric value throws
         * NumberFormatException.
         */
        fun from(config: String?): InterstitialConfig {
            if (config == null) return InterstitialConfig()
            var result = InterstitialConfig()
            config.split("|").map { it.trim() }.forEach { token ->
                result = when {
                    token.startsWith("on") || token.startsWith("true") -> result.copy(isEnabled = true)
                    token.startsWith("frequencyThresholdInSec=") ->
                        result.copy(frequencyThresholdInSec = token.substringAfter("=").trim().toLong())
                    token.startsWith("delayAfterAppInstallInMin=") ->
                        result.copy(delayAfterAppInstallInMin = token.substringAfter("=").trim().toLong())
                    else -> result
                }
            }
            return result
        }
    }
}
