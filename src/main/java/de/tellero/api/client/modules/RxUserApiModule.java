package de.tellero.api.client.modules;

import de.tellero.api.model.TermsOfUse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.user.Profile;
import de.tellero.api.model.user.User;
import de.tellero.api.model.user.UserAuthenticationRequest;
import de.tellero.api.model.user.UserAuthenticationResponse;
import de.tellero.api.model.user.UserNameSuggestionResponse;
import de.tellero.api.model.user.UserRegisterRequest;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Rx form of the user calls (same endpoints as KUserApiModule). Every call returns a Result,
 * so HTTP and network failures arrive as values; pair with ErrorHandler.unwrap(). A null header is
 * left out of the request.
 */
public interface RxUserApiModule {

    @POST("activate/{token}")
    Observable<Result<AbstractNotification>> activate(@Path("token") String token);

    @POST("authenticate")
    Observable<Result<UserAuthenticationResponse>> authenticate(@Body UserAuthenticationRequest request);

    @GET("benutzer/check/email")
    Observable<Result<AbstractNotification>> checkUserEmail(@Query("email") String email);

    @GET("benutzer/check/username")
    Observable<Result<AbstractNotification>> checkUserName(@Query("username") String username);

    @GET("benutzer/check/username-suggestions")
    Observable<Result<UserNameSuggestionResponse>> userNameSuggestions(@Query("username") String username);

    @POST("register")
    Observable<Result<AbstractNotification>> register(@Body UserRegisterRequest request);

    @POST("resend-activation")
    Observable<Result<AbstractNotification>> resendActivationMail(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken);

    @GET("me")
    Observable<Result<User>> me(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken);

    @GET("aggregations/profile")
    Observable<Result<Profile>> profile(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken);

    @GET("termsofuse/current")
    Observable<Result<TermsOfUse>> termsOfUse();

    /**
     * Confirms the current terms of use for the user whose token is sent as X-Tellero-Api-Token;
     * the device is sent as "android", as in KUserApiModule.
     */
    @POST("termsofuse/confirm?device=android")
    Observable<Result<AbstractNotification>> confirmTermsOfUse(@Header("X-Tellero-Api-Token") String token);
}
