/*
 * Fetches a one-time location for the device from the backend and publishes the check's progress
 * through state. refresh reports CHECKED at once when checks are disabled or a cachedLocation
 * exists. Otherwise it sets EMPTY and enqueues a GET to the location path of the delivery URL.
 * LocationCallback runs on an OkHttp thread and passes parsed coordinates to setIpLocation. After
 * any answered call it turns enabled off, so later refresh calls only report CHECKED; a failed
 * call leaves enabled on, so a later refresh tries again.
 */
package com.brivitro.brochurewidget

import ads.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object LocationChecker {
    private var activeCall: Call? = null

    private val mutableState = MutableStateFlow(CheckState.EMPTY)
    val state: StateFlow<CheckState> = mutableState

    var primaryLocation: Location? = null
    var cachedLocation: Location? = null
    var userLocation: Location? = null
    var enabled = true

    enum class CheckState {
        FAIL_TO_CHECK,
        CHECKED,
        EMPTY
    }

    private fun cancelPendingCheck() {
        activeCall?.cancel()
    }

    private fun shouldRequest(): Boolean {
        return enabled && cachedLocation == null
    }

    private fun requestLocation() {
        cancelPendingCheck()
        val deliveryUrl = BrivitroApi.getInstance().deliveryUrl
        val url = deliveryUrl.newBuilder()
            .addPathSegment("location")
            .build()

        val request = Request.Builder().url(url).build()
        val httpClient = BrivitroApi.getInstance().httpClient
        activeCall = httpClient.newCall(request)
        // Only the newest call is kept; a call cancelled just above that then fails as cancelled
        // returns early in onFailure and leaves state unchanged.
        activeCall?.enqueue(LocationCallback())
    }

    fun refresh() {
        if (shouldRequest()) {
            mutableState.value = CheckState.EMPTY
            requestLocation()
        } else {
            mutableState.value = CheckState.CHECKED
        }
    }

    class LocationCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (call.isCanceled()) return

            mutableState.value = CheckState.FAIL_TO_CHECK
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // A non-200 reply is treated like an empty body, yet it still ends in CHECKED with
                // enabled off through the finally block.
                val body = if (response.code == 200) response.body else null
                if (body != null) {
                    val jsonObject = JSONObject(body.string())
                    // coordinates arrive as strings
                    val latitude = jsonObject.getString("latitude").toFloat()
                    val longitude = jsonObject.getString("longitude").toFloat()

                    BrivitroApi.getInstance().setIpLocation(latitude, longitude)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                response.close()
                enabled = false
                mutableState.value = CheckState.CHECKED
            }
        }
    }
}
