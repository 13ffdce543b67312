/*
 * Contracts for ad-backed video: getAdInfo suspends to resolve an AdvertisingInfo, and getAdUrl
 * turns that info into an ad request URL.
 */
package de.tellero.feature.recipedetail.bridge

import de.tellero.feature.recipedetail.model.video.AdvertisingInfo

public interface IVideoAdUrlBridge {
    public suspend fun getAdInfo(personalized: Boolean): AdvertisingInfo
    /**
     * cacheBuster defaults to the current epoch milliseconds, so calls that omit it get a new
     * value each time.
     */
    public fun getAdUrl(
        advertisingInfo: AdvertisingInfo,
        testAd: Boolean,
        personalized: Boolean,
        consent: String?,
        totalTime: Int,
        width: Int,
        height: Int,
        keywords: String?,
        cacheBuster: Long = System.currentTimeMillis(),
    ): String
}
