// Stand-in for the video-ad core's setup values (missing from the tree): the global config with its
// timeouts (seconds, as the callers pass them) and ad verification switch.
package tv.zenvotor.smartclientcore

data class GlobalConfig(
    val debug: Boolean = false,
    val timeouts: Timeouts? = null,
    val adVerification: AdVerification = AdVerification()
)

data class Timeouts(
    val vast: Int?,
    val wrapper: Int?,
    val adSlot: Int?,
    val vpaid: Int?,
    val mediaLoad: Int?,
    val skipOffset: Int?,
    val companion: Int?,
    val nonLinear: Int?
)

data class AdVerification(val disabled: Boolean = false)
