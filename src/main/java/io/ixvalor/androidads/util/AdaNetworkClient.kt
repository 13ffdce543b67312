/*
 * Holds one process-wide Volley request queue. setUp must run before either request method, or
 * reading the lateinit queue throws UninitializedPropertyAccessException.
 */
package io.ixvalor.androidads.util

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

object AdaNetworkClient {
    private lateinit var queue : RequestQueue

    fun setUp(context: Context) {
        // A second call replaces the queue used by later requests.
        queue = Volley.newRequestQueue(context)
    }

    fun doJSONRequest(request: JsonObjectRequest) {
        queue.add(request)
    }

    fun doStringRequest(request: StringRequest) {
        queue.add(request)
    }
}
