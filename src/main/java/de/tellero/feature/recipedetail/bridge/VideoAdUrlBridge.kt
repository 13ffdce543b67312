/*
 * Resolves an advertising identifier and builds VAST ad request URLs for video playback. getAdInfo
 * gets an AdvertisingInfo from the Play services ad ID, or from the App Set ID when ad tracking is
 * limited. getAdUrl either returns a fixed test URL or fills a token template with that id, the
 * player size, duration, keywords, consent and a cache buster. Phone or tablet values come from a
 * boolean resource.
 */
package de.tellero.feature.recipedetail.bridge

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import de.tellero.feature.recipedetail.model.video.AdvertisingInfo
import de.tellero.foundation.dsy.R
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class VideoAdUrlBridge(private val context: Context) : IVideoAdUrlBridge {
    /**
     * Gets the advertising information from the context.
     * @param personalize Indicates if personalized advertising is allowed.
     * @return Returns the advertising information,
     */
    override suspend fun getAdInfo(personalize: Boolean): AdvertisingInfo {
        // Without personalization, no Play services call is made and the result has an empty id
        // and a false flag.
        if (!(personalize))
            return AdvertisingInfo("", false)
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // When tracking is limited, the App Set ID replaces the ad ID, or an empty id is used if
        // that lookup fails, and the flag is reported as true.
        if (advertisingIdInfo.isLimitAdTrackingEnabled) {
            val appSetIdInfo = getAppSetInfo()
            return if (appSetIdInfo != null) {
                AdvertisingInfo(appSetIdInfo.id, true)
            } else {
                AdvertisingInfo("", true)
            }
        }
        // This is reached only when tracking is not limited, so the flag here is always false.
        return AdvertisingInfo(advertisingIdInfo.id, advertisingIdInfo.isLimitAdTrackingEnabled)
    }

    /**
     * Suspends until the App Set task completes, then resumes once with its result on success or
     * null on failure.
     */
    private suspend fun getAppSetInfo(): AppSetIdInfo? = suspendCoroutine { continuation ->
        val client = AppSet.getClient(context)
        client.appSetIdInfo.addOnCompleteListener {
            continuation.resume(if (it.isSuccessful) it.result else null)
        }
    }

    /**
     * Gets the advertising URL.
     * @param advertisingInfo The advertising information.
     * @param testMode Indicates if the ad should be in test mode.
     * @param personalize Indicates if personalized advertising is allowed.
     * @param totalTime The total time of the video.
     * @param width The width of the video.
     * @param height The height of the video.
     * @return Returns the advertising URL for the video.
     */
    override fun getAdUrl(
        advertisingInfo: AdvertisingInfo,
        testMode: Boolean,
        personalize: Boolean,
        consent: String?,
        totalTime: Int,
        width: Int,
        height: Int,
        keywords: String?,
        cacheBuster: Long,
    ): String {
        // Test mode uses only consent; the ad info, personalization, size, duration, keywords and
        // cache buster are ignored.
        return if (testMode) {
            getTestAdUrl(consent)
        } else {
            getRealAdUrl(
                personalize, advertisingInfo.id, consent, totalTime, width, height, keywords, cacheBuster
            )
        }
    }

    private fun getRealAdUrl(
        personalize: Boolean,
        adId: String?,
        consent: String?,
        totalTime: Int,
        width: Int,
        height: Int,
        keywords: String?,
        cacheBuster: Long
    ): String {
        // The angle-bracket tokens in this template are filled in by the two replace chains below.
        var adUrl =
            "https://des.zenvotor.net/ads?" +
                    "plc=<PLC_IDENTIFIER>" +
                    "&type=vast4" +
                    "&s=SITE_ID" +
                    "&ang_conlen=<CONTENT_LENGTH>" +
                    "&sz=pre" +
                    "&ang_devset=<DEV_SET>" +
                    "&ang_bundle=com.example.app" +
                    "&ang_storeurl=https://play.google.com/store/apps/details?id=com.example.app" +
                    "&ang_ifa=<AD_IDENTIFIER>" +
                    "&ang_streamid=<STREAM_ID>" +
                    "&ang_plrw=<PLAYER_WIDTH>" +
                    "&ang_plrh=<PLAYER_HEIGHT>" +
                    "&fwd_kw=<KEYWORDS>" +
                    "&fwd_j4=2" +
                    "&fwd_j5=2:3" +
                    "&fwd_cf=<CONTENT_FORM>" +
                    "&rnd=<CACHE_BUSTER>" +
                    "&consent=<CONSENT>"

        // For example, totalTime 300 on a phone gives content length 300, device set 24 and
        // short_form, since 300 is under 480 seconds. The ad identifier is sent only when
        // personalize is true and adId is non-null; otherwise it is empty.
        adUrl = adUrl
            .replace("<PLC_IDENTIFIER>", if (isPhone()) "PHONE_PLACEMENT_ID" else "TABLET_PLACEMENT_ID")
            .replace("<CONTENT_LENGTH>", "$totalTime")
            .replace("<DEV_SET>", if (isPhone()) "24" else "25")
            .replace("<AD_IDENTIFIER>", if (personalize && adId != null) adId else "")
        // A fresh random stream id is made on each call, so identical arguments still produce
        // different URLs.
        val streamId = UUID.randomUUID().toString()
        // Null keywords or consent leave their parameters present but empty.
        adUrl = adUrl.replace("<STREAM_ID>", streamId)
            .replace("<PLAYER_WIDTH>", "$width")
            .replace("<PLAYER_HEIGHT>", "$height")
            .replace("<KEYWORDS>", "${keywords ?: ""}")
            .replace(
                "<CONTENT_FORM>",
                if (totalTime >= MIN_TIME_LONG_FORM) "long_form" else "short_form"
            )
            .replace("<CACHE_BUSTER>", "$cacheBuster")
            .replace("<CONSENT>", "${consent ?: ""}")
        return adUrl
    }

    /**
     * Unlike the real URL, the consent parameter is appended only when consent is non-null.
     */
    private fun getTestAdUrl(consent: String?): String {
        return "https://ad.sxp.zenvotor.net/select?" +
                "type=dyn" +
                "&ple=testcors.eu.zenvotor~~400x320" +
                "&cu_test=ms_vast2_nofc" +
                "&cu_smar_cors=1" +
                "&smar_cors=1" +
                "&cat=" +
                "&fwd_dt1=" +
                "&fwd_dt2=" +
                "&fwd_sz=400x320" +
                if (consent != null) {
                    "&consent=$consent"
                } else ""
    }

    /**
     * Checks if the current device is a phone.
     * @return True if the device is a phone, false otherwise.
     */
    private fun isPhone(): Boolean {
        // The value comes from resources, so it follows whichever resource qualifiers match the
        // current device configuration.
        return context.resources.getBoolean(R.bool.isPhone)
    }

    private companion object {
        /**
         * Eight minutes is 480 seconds; totalTime is compared against it in seconds, and values of
         * 480 or more count as long_form.
         */
        private val MIN_TIME_LONG_FORM = TimeUnit.MINUTES.toSeconds(8)
    }
}
