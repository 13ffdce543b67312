/*
 * Retrofit endpoints for social sign-in, with the provider string filled into the path. register
 * posts a FacebookRegisterRequest to the register path and loginOrConnect posts a
 * FacebookConnectRequest to the connect path. Both return a FacebookResponse wrapped in Result.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.user.FacebookConnectRequest;
import de.tellero.api.model.user.FacebookRegisterRequest;
import de.tellero.api.model.user.FacebookResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface FacebookApiModule {

    @POST("benutzer/api/social-auth/register/{provider}")
    Observable<Result<FacebookResponse>> register(@Path("provider") String provider, @Body FacebookRegisterRequest request);

    @POST("benutzer/api/social-auth/connect/{provider}")
    Observable<Result<FacebookResponse>> loginOrConnect(@Path("provider") String provider, @Body FacebookConnectRequest request);

}
