/*
 * Builds the mapping API on a caller-supplied OkHttpClient and turns a returned mapping id into a
 * shop link.
 */
package de.zendenia.tellero.app.redux.rewe.api

import android.net.Uri
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ReweService(okHttpClient: OkHttpClient) {

  /**
   * ReweApi paths resolve against this base URL, and Gson converts request and response bodies.
   */
  private val reweApi = Retrofit.Builder()
    .baseUrl("https://shop.rewe.de/api/")
    .addConverterFactory(GsonConverterFactory.create())
    .client(okHttpClient)
    .build()
    .create(ReweApi::class.java)

  fun api() = reweApi

  fun getShopUrl(mappingId: String): Uri = Uri.parse("https://shop.rewe.de/recipes/mapping/$mappingId")
}
