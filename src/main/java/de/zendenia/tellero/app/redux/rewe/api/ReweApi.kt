/*
 * Declares a Retrofit endpoint that posts a recipe description and receives a mapping id;
 * ReweService builds its implementation.
 */
package de.zendenia.tellero.app.redux.rewe.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ReweApi {

  @Headers("Accept: application/json")
  @POST("recipes/mapping")
  suspend fun getRecipesMappingId(
    @Query("partnerDomain") partnerDomain: String = "tellero.de",
    @Body requestBody: ReweMappingIdRequestBody
  ): ReweMappingId
}
