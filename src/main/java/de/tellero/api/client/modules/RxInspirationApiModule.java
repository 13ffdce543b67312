package de.tellero.api.client.modules;

import de.tellero.api.model.inspiration.InspirationResponseModel;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;

import rx.Observable;

/**
 * The Rx form of the inspiration calls (same endpoints as InspirationApiModule). Every call
 * returns a Result, so HTTP and network failures arrive as values; pair with ErrorHandler.unwrap().
 */
public interface RxInspirationApiModule {

    @GET("inspiration/what-to-cook-today")
    Observable<Result<InspirationResponseModel>> wasKocheIchHeute();

    @GET("inspiration/what-to-bake-today")
    Observable<Result<InspirationResponseModel>> wasBackeIchHeute();
}
