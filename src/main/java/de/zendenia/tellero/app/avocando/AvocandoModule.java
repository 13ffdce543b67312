/*
 * Declares the single HTTP call of the transfer client: a POST of an AvocandoRequest as the JSON
 * body, with the reply wrapped in a Retrofit Result inside an Observable.
 */
package de.zendenia.tellero.app.avocando;

import de.zendenia.tellero.app.avocando.model.AvocandoRequest;
import de.zendenia.tellero.app.avocando.model.AvocandoResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AvocandoModule {
    @POST("partners/tellero/transfers")
    Observable<Result<AvocandoResponse>> transferRecipe(@Body AvocandoRequest body);
}
