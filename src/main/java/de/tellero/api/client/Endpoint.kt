/*
 * Creates one Retrofit implementation of a module interface, using the given HTTP client, base
 * URL, Gson converter and RxJava call adapter.
 */
package de.tellero.api.client

import de.tellero.api.serialize.GsonFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

data class Endpoint<T: Any> constructor(
    private val httpClient: OkHttpClient,
    private val baseUrl: String,
    private val moduleClass: KClass<T>
) {
    /**
     * Built eagerly on construction, where Retrofit rejects a base URL that does not end in a
     * slash. As a non-constructor property, api is left out of equals and hashCode.
     */
    internal val api: T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
        // For the Rx modules (rx.Observable return types); suspend and Call methods are not affected.
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(httpClient)
        .build()
        .create(moduleClass.java)
}
