/*
 * Builds video ad request URLs and resolves the device's advertising identifier for them.
 * getAdInfo returns an AdvertisingInfo that the caller hands back to getAdUrl. getAdUrl either
 * returns a fixed test URL or has getRealAdUrl fill a placeholder template. A boolean resource
 * read by isPhone picks the phone or tablet values, and a random stream id makes each real URL
 * unique.
 */
package de.tellero.component.recipedetail.bridge

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import de.tellero.component.recipedetail.model.AdvertisingInfo
import de.tellero.foundation.dsy.R
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Eight minutes in seconds (480); a contentLength of 480 gives long_form, while 479 gives
 * short_form.
 */
private val MIN_TIME_LONG_FORM = TimeUnit.MINUTES.toSeconds(8)

class VideoAdUrlBridge(private val context: Context) : IVideoAdUrlBridge {

    // Falls back in steps: with tracking off, the id is empty and the flag is false; an
    // advertising id without limited tracking is returned as it is; with limited tracking, the App
    // Set id takes its place flagged true, or an empty id if that lookup fails.
    override suspend fun getAdInfo(allowTracking: Boolean): AdvertisingInfo {
        if (!allowTracking) return AdvertisingInfo("", false)

        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        if (!adInfo.isLimitAdTrackingEnabled) {
            return AdvertisingInfo(adInfo.id, adInfo.isLimitAdTrackingEnabled)
        }

        val appSetInfo = getAppSetInfo()
        return appSetInfo?.let { AdvertisingInfo(it.id, true) } ?: AdvertisingInfo("", true)
    }

    // Turns the Play services task into a suspension that resumes once when the task completes; a
    // failed task yields null instead of an exception.
    private suspend fun getAppSetInfo(): AppSetIdInfo? = suspendCoroutine { cont ->
        with(AppSet.getClient(context)) {
            appSetIdInfo.addOnCompleteListener {
                cont.resume(if (it.isSuccessful) it.result else null)
            }
        }
    }

    override fun getAdUrl(
        advertisingInfo: AdvertisingInfo,
        isTest: Boolean,
        allowTracking: Boolean,
        consent: String?,
        contentLength: Int,
        playerWidth: Int,
        playerHeight: Int,
        keywords: String?,
        cacheBuster: Long): String {
        // The test URL ignores every argument except consent.
        if (isTest) {
            return getTestAdUrl(consent)
        }

        return getRealAdUrl(
            allowTracking,
            advertisingInfo.id,
            consent,
            contentLength,
            playerWidth,
            playerHeight,
            keywords,
            cacheBuster
        )
    }

    private fun getRealAdUrl(
        allowTracking: Boolean,
        adId: String?,
        consent: String?,
        contentLength: Int,
        playerWidth: Int,
        playerHeight: Int,
        keywords: String?,
        cacheBuster: Long): String {
        // Plain string substitution, so a token missing from PARAMETERS is left out with no error.
        // The ad identifier is blanked unless tracking is allowed and the id is non-null, and a
        // new UUID is drawn on each call.
        return (BASE_URL + PARAMETERS)
            .replace(PLC_IDENTIFIER_VAR, if (isPhone()) PHONE_PLC_IDENTIFIER else TABLET_PLC_IDENTIFIER)
            .replace(CONTENT_LENGTH_VAR, contentLength.toString())
            .replace(DEV_SET_VAR, if (isPhone()) PHONE_DEV_SET else TABLET_DEV_SET)
            .replace(AD_IDENTIFIER_VAR, if (allowTracking && adId != null) adId else "")
            .replace(STREAM_ID_VAR, UUID.randomUUID().toString())
            .replace(PLAYER_WIDTH_VAR, playerWidth.toString())
            .replace(PLAYER_HEIGHT_VAR, playerHeight.toString())
            .replace(KEYWORDS_VAR, keywords ?: "")
            .replace(CONTENT_FORM_VAR, if (contentLength >= MIN_TIME_LONG_FORM) "long_form" else "short_form")
            .replace(CACHE_BUSTER_VAR, cacheBuster.toString())
            .replace(CONSENT_VAR, consent ?: "")
    }

    // Consent is appended only when it is non-null, whereas the real URL always keeps a consent
    // parameter, left empty when null.
    private fun getTestAdUrl(
        consent: String?
    ) = BASE_TEST_URL + TEST_PARAMETERS + if(consent != null) "&consent=$consent" else ""

    // Resource boolean, so its value can change with resource qualifiers such as screen size.
    private fun isPhone() = context.resources.getBoolean(R.bool.isPhone)

    private companion object {

        // Tokens embedded in PARAMETERS and replaced by getRealAdUrl.
        const val AD_IDENTIFIER_VAR = "<AD_IDENTIFIER>"
        const val PLC_IDENTIFIER_VAR = "<PLC_IDENTIFIER>"
        const val DEV_SET_VAR = "<DEV_SET>"
        const val STREAM_ID_VAR = "<STREAM_ID>"
        const val PLAYER_WIDTH_VAR = "<PLAYER_WIDTH>"
        const val PLAYER_HEIGHT_VAR = "<PLAYER_HEIGHT>"
        const val KEYWORDS_VAR = "<KEYWORDS>"
        const val CONTENT_FORM_VAR = "<CONTENT_FORM>"
        const val CONTENT_LENGTH_VAR = "<CONTENT_LENGTH>"
        const val CACHE_BUSTER_VAR = "<CACHE_BUSTER>"
        const val CONSENT_VAR = "<CONSENT>"

        // Per-device values chosen by isPhone.
        const val PHONE_PLC_IDENTIFIER = "YOUR_PHONE_PLC_ID"
        const val TABLET_PLC_IDENTIFIER = "YOUR_TABLET_PLC_ID"
        const val PHONE_DEV_SET = "24"
        const val TABLET_DEV_SET = "25"

        const val BASE_URL = "https://des.zenvotor.net/ads?"
        const val PARAMETERS = "plc=${PLC_IDENTIFIER_VAR}&type=vast4&s=YOUR_SITE_ID&ang_conlen=${CONTENT_LENGTH_VAR}&sz=pre&ang_devset=${DEV_SET_VAR}&ang_bundle=com.example.app&ang_storeurl=https://play.google.com/store/apps/details?id=com.example.app&ang_ifa=${AD_IDENTIFIER_VAR}&ang_streamid=${STREAM_ID_VAR}&ang_plrw=${PLAYER_WIDTH_VAR}&ang_plrh=${PLAYER_HEIGHT_VAR}&fwd_kw=${KEYWORDS_VAR}&fwd_j4=2&fwd_j5=2:3&fwd_cf=${CONTENT_FORM_VAR}&rnd=${CACHE_BUSTER_VAR}&consent=$CONSENT_VAR"

        const val BASE_TEST_URL = "https://ad.sxp.zenvotor.net/select?"
        const val TEST_PARAMETERS = "type=dyn&ple=testcors.eu.zenvotor~~400x320&cu_test=ms_vast2_nofc&cu_smar_cors=1&smar_cors=1&cat=&fwd_dt1=&fwd_dt2=&fwd_sz=400x320"

    }
}
