/*
 * Retrofit interface for the product endpoint. getProducts issues a GET with uri and pageElements
 * query parameters, and Retrofit leaves out any parameter passed as null.
 */
package de.zendenia.tellero.app.sh24.service;

import de.zendenia.tellero.app.sh24.model.Sh24ProductsResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface Shopping24ApiModule {
    @GET("widget/153/productsForUri")
    Observable<Result<Sh24ProductsResponse>> getProducts(@Query("uri") String ingredient, @Query("pageElements") Integer pageElements);
}
