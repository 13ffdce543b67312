/*
 * Wraps the Facebook SDK login in RxJava observables whose types chain into one flow. signIn
 * obtains an access token through the LoginManager, requestNameAndEmail turns it into a
 * SocialLoginInfo via a Graph me request, and login sends that info to the app's backend. A single
 * CallbackManager, created in the constructor, carries the SDK result, so the hosting activity
 * must forward onActivityResult here for signIn to emit. Every observable is deferred, so no SDK
 * or network work starts before subscription.
 */
package de.zendenia.tellero.app.screen.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import de.tellero.api.client.ApiException;
import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.user.FacebookConnectRequest;
import de.tellero.api.model.user.FacebookResponse;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.error.UserCanceledException;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.user.SocialLoginInfo;
import de.zendenia.tellero.app.screen.user.error.NoAccountFoundForSocialLoginException;
import de.zendenia.tellero.app.screen.user.error.NoUserEmailGrantedException;
import de.zendenia.tellero.app.service.ApiService;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.Result;

import rx.Emitter;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class FacebookLoginInteractor {

  /**
   * Created once per interactor; the callback registered in signIn is reached only through results
   * passed to this manager.
   */
  private CallbackManager callbackManager;

  private final ContextProvider contextProvider;
  private final ApiService apiService;

  FacebookLoginInteractor(ContextProvider contextProvider, ApiService apiService) {
    this.contextProvider = contextProvider;
    this.apiService = apiService;
    callbackManager = CallbackManager.Factory.create();
  }

  /**
   * Without this forwarding the FacebookCallback in signIn never fires, and the signIn observable
   * never terminates.
   */
  void onActivityResult(int requestCode, int resultCode, Intent data) {
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  Observable<AccessToken> signIn() {
    // Deferred so the logout and callback registration happen on each subscription, not when the
    // observable is assembled.
    return Observable.defer(new Func0<Observable<AccessToken>>() {
      @Override public Observable<AccessToken> call() {
        return Observable.create(new Action1<Emitter<AccessToken>>() {
          @Override public void call(final Emitter<AccessToken> emitter) {
            // Log out any previously signed-in user first.
            if (AccessToken.getCurrentAccessToken() != null) {
              LoginManager.getInstance().logOut();
            }

            // Maps the three SDK outcomes. Success emits the token and completes, cancel fails
            // with UserCanceledException, and an SDK failure is passed on unchanged.
            LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                  @Override public void onSuccess(LoginResult loginResult) {
                    final AccessToken accessToken = loginResult.getAccessToken();
                    emitter.onNext(accessToken);
                    emitter.onCompleted();
                  }

                  @Override public void onCancel() {
                    emitter.onError(new UserCanceledException());
                  }

                  @Override public void onError(FacebookException exception) {
                    emitter.onError(exception);
                  }
                });

            Context context = contextProvider.getCurrentContext();
            // The login screen needs an Activity. If the current context is not one, the
            // observable fails with IllegalStateException and no login starts.
            if (context instanceof Activity) {
              // Asks only for public_profile and email read permissions. The user may still
              // decline email, which requestNameAndEmail handles.
              LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays
                  .asList("public_profile", "email"));
            } else {
              emitter.onError(new IllegalStateException("current context is not an Activity."));
            }
          }
        }, Emitter.BackpressureMode.BUFFER);
      }
    });
  }

  Observable<SocialLoginInfo> requestNameAndEmail(final AccessToken accessToken) {
    return Observable.defer(new Func0<Observable<SocialLoginInfo>>() {
      @Override public Observable<SocialLoginInfo> call() {
        return Observable.create(new Action1<Emitter<SocialLoginInfo>>() {
          @Override public void call(final Emitter<SocialLoginInfo> emitter) {
            final Bundle facebookParameters = new Bundle();
            // The fields parameter lists the profile fields the Graph call should return. Only
            // email and name are read below, while the user id comes from the token.
            facebookParameters.putString("fields", "id,name,first_name,middle_name,last_name,link,email");
            facebookParameters.putString("access_token", accessToken.getToken());

            final GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
              @Override public void onCompleted(final JSONObject object, GraphResponse response) {
                try {
                  // JSONObject.getString throws when a key is missing. A declined email therefore
                  // ends in the catch below instead of emitting.
                  final String email = object.getString("email");
                  final String name = object.getString("name");
                  if (email != null && name != null) {
                    // Packs provider Facebook, token, email, SDK user id and display name for the
                    // backend call in login.
                    SocialLoginInfo socialLoginInfo = new SocialLoginInfo();
                    socialLoginInfo.setProvider(SocialLoginInfo.Provider.Facebook);
                    socialLoginInfo.setAuthtoken(accessToken.getToken());
                    socialLoginInfo.setEmail(email);
                    socialLoginInfo.setUserId(accessToken.getUserId());
                    socialLoginInfo.setUserName(name);
                    Logging.d("FacebookDebug", "requestNameAndEmail callback  =" + socialLoginInfo);
                    emitter.onNext(socialLoginInfo);
                    emitter.onCompleted();
                  }
                } catch (Exception e) {
                  // no email granted.
                  emitter.onError(new NoUserEmailGrantedException());
                  // Any exception in the callback, not only a missing email, reports
                  // NoUserEmailGrantedException and then revokes the app's permissions.
                  revokeFacebook();
                }

              }
            });
            graphRequest.setParameters(facebookParameters);
            graphRequest.executeAsync();
          }
        }, Emitter.BackpressureMode.BUFFER);
      }
    });
  }

  /**
   * For a provider whose toString is Facebook, the first argument to loginOrConnect is facebook.
   */
  public Observable<Pair<FacebookResponse, SocialLoginInfo>> login(final SocialLoginInfo socialLoginInfo) {
    final FacebookConnectRequest request = new FacebookConnectRequest(
        socialLoginInfo.getUserId(),
        socialLoginInfo.getAuthtoken(),
        socialLoginInfo.getEmail()
    );

    Logging.d("FacebookDebug", "login SocialLoginInfo  =" + socialLoginInfo);
    // onErrorReturn never returns a value. It turns a 404 ApiException into
    // NoAccountFoundForSocialLoginException and rethrows every other error through
    // Exceptions.propagate, which wraps checked exceptions in a RuntimeException.
    return apiService.client().facebook().api()
        .loginOrConnect(socialLoginInfo.getProvider().toString().toLowerCase(), request)
        .subscribeOn(Schedulers.io())
        .compose(ErrorHandler.<Result<FacebookResponse>, FacebookResponse>unwrap())
        .onErrorReturn(new Func1<Throwable, FacebookResponse>() {
          @Override public FacebookResponse call(Throwable throwable) {
            if (throwable instanceof ApiException && ((ApiException) throwable).getHttpCode() == 404) {
              throw new NoAccountFoundForSocialLoginException(socialLoginInfo);
            } else {
              throw Exceptions.propagate(throwable);
            }
          }
        })
        .map(new Func1<FacebookResponse, Pair<FacebookResponse, SocialLoginInfo>>() {
          // Pairs the backend response with the input info so subscribers get both, for example
          // the email for a later step.
          @Override public Pair<FacebookResponse, SocialLoginInfo> call(FacebookResponse response) {
            return new Pair<>(response, socialLoginInfo);
          }
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * Sends DELETE /me/permissions with the current token. Its result only goes to the log and
   * reaches no observable.
   */
  private void revokeFacebook() {
    new GraphRequest(
        AccessToken.getCurrentAccessToken(),
        "/me/permissions",
        null,
        HttpMethod.DELETE,
        new GraphRequest.Callback() {
          @Override public void onCompleted(GraphResponse graphResponse) {
            boolean isSuccess = false;
            try {
              isSuccess = graphResponse.getJSONObject().getBoolean("success");
              Logging.i("");
            } catch (JSONException e1) {
              e1.printStackTrace();
            }
            if (isSuccess) {
              graphResponse.getError();
            }
          }
        }
    ).executeAsync();
  }

}
