/*
 * Fetches the Play services advertising ID on the IO dispatcher and stores it with its MD5 hex
 * digest in shared fields. It then posts both values in an AndroidIdEvent on the default EventBus.
 * Code that reads the fields directly sees their initial values until that work finishes.
 */
package io.ixvalor.androidads.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.ixvalor.androidads.events.AndroidIdEvent
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object AndroidIdRetriever {
    var androidId = ""
    var androidIdHashed = ""

    fun execute(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            getAndroidId(context)
        }
    }

    private fun getAndroidId(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // This is a blocking call, which is why it runs on Dispatchers.IO.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

                val md = MessageDigest.getInstance("MD5")
                // A null ID throws here. The catch logs it, no event is posted, and both fields
                // stay unchanged.
                md.update(adInfo.id!!.toByteArray())
                val digest = md.digest()
                val sb = StringBuffer()
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // is written as ff.
                for (aDigest in digest) {
                    // Each byte is written as two hex digits, so the string is always 32
                    // characters.
                    sb.append(String.format("%02x", 0xFF and aDigest.toInt()))
                }

                androidIdHashed = sb.toString()
                androidId = adInfo.id!!
                val androidIdEvent = AndroidIdEvent(androidId, androidIdHashed)
                EventBus.getDefault().post(androidIdEvent)


                Timber.d("androidId hashed: %s", androidIdHashed)
            } catch (e: Exception) {
                Timber.e(e, "error getting android id")
            }
        }
    }
}
