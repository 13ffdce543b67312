/*
 * Reads the device advertising ID through Google Play services and returns its SHA-1 hash. It
 * returns null when the ID can't be read, when the user limits ad tracking, or when hashing fails.
 */
package de.zendenia.tellero.app.redux.ads

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.util.HashUtil

import java.io.IOException

import timber.log.Timber

class AdvertisingIdFeature(@param:AppContext val context: Context) {

    fun getHashedAdvertisingIdIfAvaiable(): String? {
        val idInfo: AdvertisingIdClient.Info?
        try {
            // Any exception thrown here makes the method return null, but only IOException and the
            // two Play services exceptions are logged.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            if (e is IOException || e is GooglePlayServicesNotAvailableException || e is GooglePlayServicesRepairableException) {
                Timber.e(AdvertisingIdFeature::class.java.simpleName, "Can't get AdvertisingIdInfo. error: " + e.message)
                return null
            } else {
                return null
            }
        }

        // When ad tracking is limited, the ID is not hashed and null is returned.
        if (idInfo != null && !idInfo.isLimitAdTrackingEnabled) {
            try {
                return HashUtil.encodeSHA1(idInfo.id)
            } catch (e: Exception) {
                Timber.e(AdvertisingIdFeature::class.java.simpleName, "Error while hashing advertisingID. error: " + e.message)
            }

        }
        return null
    }
}
