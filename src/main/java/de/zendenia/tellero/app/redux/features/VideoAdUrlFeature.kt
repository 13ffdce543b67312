/*
 * Builds the pre-roll video ad request URL and gathers the device identifier it carries. A caller
 * first awaits getAdInfo, which reads the Google advertising ID only when purpose 1 consent is
 * given and switches to the App Set ID when ad tracking is limited. The caller then passes the
 * resulting AdvertisingInfo to getAdUrl. getAdUrl either returns a fixed test URL with the consent
 * string appended, or fills each placeholder of a template URL with device class, duration, player
 * size, keywords, consent and a fresh stream id.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import de.zendenia.tellero.app.model.ads.AdvertisingInfo
import de.zendenia.tellero.app.redux.features.interfaces.IVideoAdUrlFeature
import de.zendenia.tellero.app.service.ResourcesService
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no mutable state, and isPhone is read again on each URL build, so one instance can serve
 * repeated requests.
 */
class VideoAdUrlFeature(
    private val context: Context,
    private val resourcesService: ResourcesService
) : IVideoAdUrlFeature {
    /**
     * Without purpose 1 consent no identifier is read at all, and an empty id with tracking not
     * limited is returned; with consent, the limit flag decides between the advertising ID and the
     * App Set ID.
     */
    override suspend fun getAdInfo(isPurpose1Given: Boolean) : AdvertisingInfo = when {
        !isPurpose1Given -> AdvertisingInfo("", false)
        else -> {
            val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            when {
                // The flag is false on this branch, so the result carries the real advertising ID
                // with tracking not limited.
                !adIdInfo.isLimitAdTrackingEnabled -> AdvertisingInfo(adIdInfo.id, adIdInfo.isLimitAdTrackingEnabled)
                else -> {
                    // Ad tracking is limited: fall back to the app set id
                    val appSetInfo = getAppSetInfo()
                    // A failed App Set lookup still reports tracking as limited, but with an empty
                    // id.
                    if (appSetInfo != null) {
                        AdvertisingInfo(appSetInfo.id, true)
                    } else {
                        AdvertisingInfo("", true)
                    }
                }
            }
        }
    }

    /**
     * Wraps the Play Services task in a coroutine whose completion listener resumes it once, with
     * the AppSetIdInfo on success or null on failure, so a task failure comes back as null rather
     * than as an exception.
     */
    private suspend fun getAppSetInfo(): AppSetIdInfo?  = suspendCoroutine { continuation ->
        val client = AppSet.getClient(context)
        val task = client.appSetIdInfo
        task.addOnCompleteListener {
            continuation.resume(if (it.isSuccessful) it.result as AppSetIdInfo else null)
        }
    }

    /**
     * The test branch wins whatever the consent or advertising info, and random then goes unused;
     * on the real branch the identifier is written only when isPurpose1Given is true and the id is
     * non-null.
     */
    override  fun getAdUrl(
        advertisingInfo: AdvertisingInfo,
        isShowTestPreRoll: Boolean,
        isPurpose1Given: Boolean,
        consentString: String?,
        duration: Int,
        playerWidth: Int,
        playerHeight: Int,
        keywords: String?,
        random: Long
    ): String =
        when {
            isShowTestPreRoll -> consentString.getTestAdUrl()
       else -> getRealAdUrl(
            isPurpose1Given,
            advertisingInfo.id,
            consentString,
            duration,
            playerWidth,
            playerHeight,
            keywords,
            random
        )
    }

    /**
     * Each replace swaps every occurrence of one distinct placeholder, so their order does not
     * change the result. A new random UUID makes each call's stream id unique, while null keywords
     * or consent become empty parameters.
     */
    private fun getRealAdUrl(
        isPurpose1Given: Boolean,
        advertiserId: String?,
        consentString: String?,
        duration: Int,
        playerWidth: Int,
        playerHeight: Int,
        keywords: String?,
        random: Long
    ) : String =
        VIDEO_PREROLL_BASE_URL
            .replace(PH_PLC, if (resourcesService.isPhone) PLC_PHONE else PLC_TABLET)
            .replace(PH_CONTENT_LENGTH, duration.toString())
            .replace(PH_DEV_SET, if (resourcesService.isPhone) DEV_SET_PHONE else DEV_SET_TABLET)
            .replace(PH_AD_IDENTIFIER, if (isPurpose1Given && advertiserId != null) advertiserId else "")
            .replace(PH_STREAM_ID, UUID.randomUUID().toString())
            .replace(PH_PLAYER_WIDTH, playerWidth.toString())
            .replace(PH_PLAYER_HEIGHT, playerHeight.toString())
            .replace(PH_KEYWORDS, keywords ?: "")
            .replace(PH_CONTENT_FORM, if (duration >= MIN_TIME_LONG_FORM) CONTENT_FORM_LONG else CONTENT_FORM_SHORT)
            .replace(PH_CACHE_BUSTER, random.toString())
            .replace(PH_CONSENT, consentString ?: "")

    /**
     * A null consent string yields the bare test URL; otherwise "&consent=" and the string are
     * appended unchanged.
     */
    private fun String?.getTestAdUrl() : String =
        ZENVOTOR_TEST_AD_URL + (if (this != null) "&consent=$this" else "")

    private companion object {
        @Deprecated("")
        const val ZENVOTOR_TEST_AD_URL: String = "https://ad.sxp.zenvotor.net/select?type=dyn&ple=testcors.eu.zenvotor~~400x320&cu_test=ms_vast2_nofc&cu_smar_cors=1&smar_cors=1&cat=&fwd_dt1=&fwd_dt2=&fwd_sz=400x320"
        // This equals 480 seconds, and duration is compared against it: 600 selects long_form and
        // 479 selects short_form.
        @Deprecated("")
        val MIN_TIME_LONG_FORM: Long = TimeUnit.MINUTES.toSeconds(8)
        @Deprecated("")
        const val CONTENT_FORM_LONG = "long_form"
        @Deprecated("")
        const val CONTENT_FORM_SHORT = "short_form"
        @Deprecated("")
        const val PH_PLC = "<PLC_IDENTIFIER>"
        @Deprecated("")
        const val PH_CONTENT_LENGTH = "<CONTENT_LENGTH>"
        @Deprecated("")
        const val PH_DEV_SET = "<DEV_SET>"
        @Deprecated("")
        const val PH_AD_IDENTIFIER = "<AD_IDENTIFIER>"
        @Deprecated("")
        const val PH_STREAM_ID = "<STREAM_ID>"
        @Deprecated("")
        const val PH_PLAYER_WIDTH = "<PLAYER_WIDTH>"
        @Deprecated("")
        const val PH_PLAYER_HEIGHT = "<PLAYER_HEIGHT>"
        @Deprecated("")
        const val PH_KEYWORDS = "<KEYWORDS>"
        @Deprecated("")
        const val PH_CONTENT_FORM = "<CONTENT_FORM>"
        @Deprecated("")
        const val PH_CACHE_BUSTER = "<CACHE_BUSTER>"
        @Deprecated("")
        const val PH_CONSENT = "<CONSENT>"
        // Each angle-bracket token here must match a replace call in getRealAdUrl, or it would
        // stay in the request literally.
        @Deprecated("")
        const val VIDEO_PREROLL_BASE_URL = "https://des.zenvotor.net/ads?" +
                "plc=$PH_PLC&" +
                "type=vast4&" +
                "s=ems_tellero&" +
                "ang_conlen=$PH_CONTENT_LENGTH&" +
                "sz=pre&" +
                "ang_devset=$PH_DEV_SET&" +
                "ang_bundle=de.zendenia&" +
                "ang_storeurl=https://play.google.com/store/apps/details?id=de.zendenia&" +
                "ang_ifa=$PH_AD_IDENTIFIER&" +
                "ang_streamid=$PH_STREAM_ID&" +
                "ang_plrw=$PH_PLAYER_WIDTH&" +
                "ang_plrh=$PH_PLAYER_HEIGHT&" +
                "fwd_kw=$PH_KEYWORDS&" +
                "fwd_j4=2&" +
                "fwd_j5=2:3&" +
                "fwd_cf=$PH_CONTENT_FORM&" +
                "rnd=$PH_CACHE_BUSTER&" +
                "consent=$PH_CONSENT"
        // The phone and tablet pairs are chosen by the same isPhone check, so plc and devset
        // describe the same device class.
        @Deprecated("")
        const val PLC_PHONE = "116960"
        @Deprecated("")
        const val PLC_TABLET = "116961"
        @Deprecated("")
        const val DEV_SET_PHONE = "24"
        @Deprecated("")
        const val DEV_SET_TABLET = "25"
    }
}
