// Stand-in for the video-ad core's event sets (missing from the tree): the player events the
// facade reports (eventName as on an HTML media element) and the ad events, whose JS names are the
// @SerializedName values.
package tv.zenvotor.smartclientcore

import com.google.gson.annotations.SerializedName

enum class PLAYER_EVENT_MAP(val eventName: String) {
    TIME_UPDATE("timeupdate"),
    PLAYER_PLAY("play"),
    PLAYER_PAUSE("pause"),
    LOADED_DATA("loadeddata"),
    ENDED("ended")
}

enum class EVENT {
    @SerializedName("AdManifestLoaded") ON_AD_MANIFEST_LOADED,
    @SerializedName("AdSlotStart") ON_AD_SLOT_START,
    @SerializedName("AdSlotStarted") ON_AD_SLOT_STARTED,
    @SerializedName("AdSlotFinished") ON_AD_SLOT_FINISHED,
    @SerializedName("AdSlotComplete") ON_AD_SLOT_COMPLETE,
    @SerializedName("AdThirdQuartile") ON_AD_THIRD_QUARTILE,
    @SerializedName("AdSkipped") ON_AD_SKIPPED,
    @SerializedName("AdFinished") ON_AD_FINISHED,
    @SerializedName("AdError") ON_AD_ERROR,
    @SerializedName("VerificationDetected") ON_VERIFICATION_DETECTED,
    @SerializedName("NonLinearDetected") ON_NONLINEAR_DETECTED
}
