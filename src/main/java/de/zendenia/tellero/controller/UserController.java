/*
 * Wraps the account REST calls in Volley requests on the shared queue: login, profile fetch,
 * registration and its validation, activation, resending activation, and reading and confirming
 * the terms of use. Each request is tagged with this controller, so cancelAllRequests drops only
 * its own. The profile fetch, the activation resend and the terms confirmation attach
 * userSingleton's auth params; login, registration, activation and reading the terms attach none.
 * Every callback forwards to a listener only when one was given. A successful login also resets
 * the last_sync preference to 0 and asks syncRunner to start a sync, after the listener has run.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.TermsOfUse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.user.User;
import de.zendenia.tellero.model.user.UserAuthenticationRequest;
import de.tellero.api.model.user.UserAuthenticationResponse;
import de.zendenia.tellero.model.user.UserRegisterRequest;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.SyncRunner;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.text.Normalizer;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * The fields are filled by UserController_. An instance made with new has null volleySingleton,
 * userSingleton, syncRunner and prefs, so every request method below would fail on it.
 */
@EBean
public class UserController {
    /**
     * only validates the registration data
     */
    public static final int REGISTER_MODE_VALIDATE = 0;

    /**
     * actually registers the user
     */
    public static final int REGISTER_MODE_THE_REAL_THING = 1;

    @RootContext
    public Context context;

    @Bean
    public VolleySingleton volleySingleton;
    @Bean
    public UserSingleton userSingleton;
    @Bean
    public SyncRunner syncRunner;
    @Pref
    TelleroPreferences_ prefs;

    /**
     * Matches the tag set on every request below, so requests from other controllers survive.
     * Cancelled requests call neither listener method, and a cancelled login therefore does not
     * reset last_sync or start a sync.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    /**
     * Both credentials are normalized to ApiHelper.NORMAL_FORM first. The same text typed as
     * differently composed Unicode is then sent identically, for example "é" as one code point or
     * as "e" plus a combining accent. The body is the UserAuthenticationRequest, and no auth
     * params are attached.
     */
    public void authenticate(final UserAuthenticationListener listener, String username, String password) {
        UserAuthenticationRequest uar = new UserAuthenticationRequest();
        uar.setUsername(Normalizer.normalize(username, ApiHelper.NORMAL_FORM));
        uar.setPassword(Normalizer.normalize(password, ApiHelper.NORMAL_FORM));

        GsonRequest<UserAuthenticationResponse> ur = new GsonRequest<>(Request.Method.POST,
                ApiHelper.getUserAuthenticateUrl(),
                null,
                uar,
                UserAuthenticationResponse.class,
                null,
                new Response.Listener<UserAuthenticationResponse>() {
                    @Override
                    public void onResponse(UserAuthenticationResponse response) {
                        if (listener != null) {
                            listener.userAuthenticationResponse(response);
                            // This runs after the listener, and only when a listener exists: with
                            // a null listener, a successful login neither resets last_sync nor
                            // triggers a sync. Writing 0 before triggerSync means the sync starts
                            // with a last-sync value of zero.
                            prefs.last_sync().put(0L);
                            syncRunner.triggerSync();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userAuthenticationError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(ur).setTag(this);
    }

    /**
     * A GET with auth params and no body; the reply is parsed into a User. The success line is
     * logged only when a listener exists, and only after the listener returns.
     */
    public void getUserInfo(final UserInfoListener listener) {
        GsonRequest<User> ur = new GsonRequest<>(Request.Method.GET,
                ApiHelper.getUserInfoUrl(),
                User.class,
                userSingleton.getAuthParams(),
                new Response.Listener<User>() {
                    @Override
                    public void onResponse(User response) {
                        if (listener != null) {
                            listener.userInfoResponse(response);
                            Logging.i("UserInfo (/v2/me) succesfully loaded");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userInfoError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(ur).setTag(this);
    }

    /**
     * Only REGISTER_MODE_THE_REAL_THING (1) selects the register URL. Every other value, such as
     * REGISTER_MODE_VALIDATE (0) or an unknown 5, keeps the validate URL. Both URLs receive the
     * same UserRegisterRequest body with no auth params, and both replies are parsed as an
     * AbstractNotification.
     */
    public void register(final UserRegisterListener listener, UserRegisterRequest urr, int mode) {
        String url = ApiHelper.getUserRegisterValidateUrl();
        if (mode == UserController.REGISTER_MODE_THE_REAL_THING) {
            url = ApiHelper.getUserRegisterUrl();
        }

        GsonRequest<AbstractNotification> rr = new GsonRequest<>(Request.Method.POST,
                url,
                null,
                urr,
                AbstractNotification.class,
                null,
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.userRegisterResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userRegisterError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(rr).setTag(this);
    }

    /**
     * A POST with no body and no auth params; the activation token is carried only in the URL that
     * ApiHelper builds from it.
     */
    public void activate(final UserActivateListener listener, String token) {
        GsonRequest<AbstractNotification> ar = new GsonRequest<>(Request.Method.POST,
                ApiHelper.getUserActivateUrl(token),
                AbstractNotification.class,
                null,
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.userActivateResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userActivateError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(ar).setTag(this);
    }

    /**
     * Unlike activate, this POST carries no token. It sends userSingleton's auth params and no
     * body.
     */
    public void resendActivation(final UserResendActivationListener listener) {
        GsonRequest<AbstractNotification> rar = new GsonRequest<>(Request.Method.POST,
                ApiHelper.getUserResendActivationUrl(),
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.userResendActivationResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userResendActivationError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(rar).setTag(this);
    }

    /**
     * A GET with no auth params; the reply is parsed into a TermsOfUse.
     */
    public void getTermsOfUse(final UserTermsOfUseListener listener) {
        GsonRequest<TermsOfUse> gr = new GsonRequest<>(Request.Method.GET,
                ApiHelper.getUserTermsOfUseUrl(),
                TermsOfUse.class,
                null,
                new Response.Listener<TermsOfUse>() {
                    @Override
                    public void onResponse(TermsOfUse response) {
                        if (listener != null) {
                            listener.userTermsOfUseResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userTermsOfUseError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(gr).setTag(this);
    }

    /**
     * A POST with no body that carries userSingleton's auth params. The listener receives only the
     * AbstractNotification reply.
     */
    public void confirmTermsOfUse(final UserTermsOfUseConfirmListener listener) {
        GsonRequest<AbstractNotification> rapr = new GsonRequest<>(Request.Method.POST,
                ApiHelper.getUserTermsOfUseConfirmUrl(),
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        if (listener != null) {
                            listener.userTermsOfUseConfirmResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.userTermsOfUseConfirmError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(rapr).setTag(this);
    }

    /**
     * Callback for authenticate. userAuthenticationResponse runs before last_sync is reset and
     * before the sync is triggered.
     */
    public interface UserAuthenticationListener {
        /**
         * response handling
         *
         * @param uar
         */
        void userAuthenticationResponse(UserAuthenticationResponse uar);

        /**
         * error handling
         *
         * @param ve
         */
        void userAuthenticationError(VolleyError ve);
    }

    public interface UserInfoListener {
        /**
         * response handling
         *
         * @param response
         */
        void userInfoResponse(User response);

        /**
         * error handling
         *
         * @param ve
         */
        void userInfoError(VolleyError ve);
    }

    /**
     * Used for both register modes. The callback itself does not say which mode produced the
     * reply, so a caller that mixes modes has to track that on its own.
     */
    public interface UserRegisterListener {
        /**
         * response handling
         *
         * @param response
         */
        void userRegisterResponse(AbstractNotification response);

        /**
         * error handling
         *
         * @param ve
         */
        void userRegisterError(VolleyError ve);
    }

    /**
     * Callback for activate. The token is not passed back to either method.
     */
    public interface UserActivateListener {
        /**
         * response handling
         *
         * @param response
         */
        void userActivateResponse(AbstractNotification response);

        /**
         * error handling
         *
         * @param ve
         */
        void userActivateError(VolleyError ve);
    }

    public interface UserResendActivationListener {
        /**
         * response handling
         *
         * @param response
         */
        void userResendActivationResponse(AbstractNotification response);

        /**
         * error handling
         *
         * @param ve
         */
        void userResendActivationError(VolleyError ve);
    }

    public interface UserTermsOfUseListener {
        /**
         * response handling
         *
         * @param response
         */
        void userTermsOfUseResponse(TermsOfUse response);

        /**
         * error handling
         *
         * @param ve
         */
        void userTermsOfUseError(VolleyError ve);
    }

    public interface UserTermsOfUseConfirmListener {
        /**
         * response handling
         *
         * @param response
         */
        void userTermsOfUseConfirmResponse(AbstractNotification response);

        /**
         * error handling
         *
         * @param ve
         */
        void userTermsOfUseConfirmError(VolleyError ve);
    }
}
