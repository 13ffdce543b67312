/*
 * Contract for getting an advertising identifier and building ad request URLs; the result of
 * getAdInfo is passed back into getAdUrl.
 */
package de.tellero.component.recipedetail.bridge

import de.tellero.component.recipedetail.model.AdvertisingInfo

interface IVideoAdUrlBridge {

    suspend fun getAdInfo(allowTracking: Boolean): AdvertisingInfo
    /**
     * cacheBuster defaults to the current time in milliseconds, evaluated again on every call that
     * omits it.
     */
    fun getAdUrl(advertisingInfo: AdvertisingInfo,
                 isTest: Boolean,
                 allowTracking: Boolean,
                 consent: String?,
                 contentLength: Int,
                 playerWidth: Int,
                 playerHeight: Int,
                 keywords: String?,
                 cacheBuster: Long = System.currentTimeMillis()): String
}
