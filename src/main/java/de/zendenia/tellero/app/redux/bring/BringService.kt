/*
 * Builds a Retrofit client for the Bring REST API on the given OkHttp client, using Gson to
 * convert JSON bodies.
 */
package de.zendenia.tellero.app.redux.bring

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BringService(okHttpClient: OkHttpClient) {
    internal val bringApi =  Retrofit.Builder()
        .baseUrl("https://api.getbring.com/rest/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build().create(BringApi::class.java)

    fun getBringApi() = bringApi
}
