/*
 * Declares a two-step video ad flow: fetch advertising info in a suspending call, then build an ad
 * URL string from it plus consent and player settings.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import de.zendenia.tellero.app.model.ads.AdvertisingInfo

interface IVideoAdUrlFeature {
    suspend fun getAdInfo(isPurpose1Given: Boolean): AdvertisingInfo

    /**
     * The random parameter defaults to the current epoch milliseconds at each call.
     */
    fun getAdUrl(advertisingInfo: AdvertisingInfo, isShowTestPreRoll: Boolean, isPurpose1Given: Boolean, consentString: String?, duration: Int, playerWidth: Int, playerHeight: Int, keywords: String?, random: Long = System.currentTimeMillis()): String
}
