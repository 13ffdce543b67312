/*
 * Holds the app's login session and publishes it as Rx relays for the current user, payment info,
 * login state and terms-of-use status, each replaying its latest value to new subscribers.
 * Password and token logins fetch the user, or the full profile when a feature flag says so, on
 * the io scheduler, then update preferences and relays together. A refresh token mirrored from
 * preferences decides whether token logins may start, and after the app-start event every change
 * of it triggers one. Network failures fall back to the user cached in preferences, while other
 * errors clear the user and set a state derived from the error.
 */
package de.zendenia.tellero.app.service.user;

import de.tellero.api.model.user.UserAuthenticationResponse;
import de.tellero.api.model.user.UserAuthenticationRequest;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.api.model.user.Profile;
import de.tellero.api.model.user.Status;
import de.tellero.api.model.user.User;
import de.tellero.api.model.user.UserPaymentInfo;
import de.tellero.raclette.ContextProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.AppStartedEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.error.UserServiceErrorMapping;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UserService {

    /**
     * Starts with an empty UserInfo rather than no value, so user() and shouldLoginByToken never
     * see null.
     */
    private final BehaviorRelay<UserInfo> currentUserSubject = BehaviorRelay.create(UserInfo.none());
    /**
     * Payment info has no value until a profile is loaded or clearUser emits null.
     */
    private final BehaviorRelay<UserPaymentInfo> currentUserPaymentInfoSubject = BehaviorRelay.create();
    private final BehaviorRelay<UserLoginState> currentUserState = BehaviorRelay.create();
    private final BehaviorRelay<Status> userAgbStatus = BehaviorRelay.create();

    /**
     * Mirrors the refresh token held in preferences. Only whether it is null matters here, because
     * that decides whether a token login may start.
     */
    private String refreshToken;
    /**
     * Set while a token fetch runs, so concurrent triggers do not start a second fetch. Only that
     * fetch's onError or onCompleted clears it.
     */
    private final AtomicBoolean isAuthenticating = new AtomicBoolean();

    /**
     * Runs through doOnError on failed token logins, before the subscriber's onError clears
     * isAuthenticating.
     */
    private final Action1<Throwable> errorHandler = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            // The test looks at the cause, so only network errors wrapped in another exception
            // count as offline. In that case the cached user is restored without a toast, and
            // nothing changes if the cache is empty.
            if (throwable.getCause() instanceof UnknownHostException || throwable.getCause() instanceof SocketTimeoutException || throwable.getCause() instanceof ConnectException) {

                if (featureFlagInteractor.useProfileEndpoint()) {
                    final Profile profile = preferencesService.profile().get();
                    if (profile != null) {
                        // give back user info from prefs, that because offline connection fails if you go offline
                        // so it could that the user is logged in at the momemnt
                        userLoggedInWithProfile(profile, false);
                    }
                } else {
                    final UserInfo userInfo = preferencesService.userInfo().get();
                    if (userInfo != null) {
                        // give back user info from prefs, that because offline connection fails if you go offline
                        // so it could that the user is logged in at the momemnt
                        userLoggedIn(userInfo.get(), false);
                    }
                }

            } else {
                // Every other failure clears the user locally before the error is mapped. For
                // example, an ApiException with BadCredentials ends as BAD_CREDENTIALS, and
                // anything unrecognised ends as SERVER_ERROR.
                clearUser();
                final UserLoginState state = UserLoginState.from(throwable);
                setUserState(state);
            }
        }
    };

    private final FeatureFlagInteractor featureFlagInteractor;
    private final PreferencesService preferencesService;
    private final ApiService api;
    private final ErrorSupport errorSupport;
    private final ResourcesService resources;
    private final EventBus eventBus;
    private final OAuthInteractor oAuthInteractor;


    public UserService(ApiService apiService, PreferencesService preferencesService, FeatureFlagInteractor featureFlagInteractor, EventBus eventBus, ResourcesService resources, ContextProvider contextProvider, OAuthInteractor oAuthInteractor) {
        this.oAuthInteractor = oAuthInteractor;
        this.eventBus = eventBus;
        this.resources = resources;
        this.preferencesService = preferencesService;
        this.featureFlagInteractor = featureFlagInteractor;
        // Errors from this service are mapped by UserServiceErrorMapping and reported through the
        // event bus.
        this.errorSupport = new ErrorSupport(eventBus, new UserServiceErrorMapping(resources, contextProvider));
        this.api = apiService;

        // Keeps refreshToken equal to the stored value. distinctUntilChanged skips repeated writes
        // of the same token.
        preferencesService.oauthRefreshToken()
                .asObservable()
                .distinctUntilChanged()
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String s) {
                        UserService.this.refreshToken = s;
                    }
                });

        // Registriere ein observable was den token check macht, nicht direkt starten sondern erst später wenn auch wirklich die app geladen wurde
        eventBus.observe(AppStartedEvent.class)
                .subscribe(new SubscriberAdapter<AppStartedEvent>() {
                    @Override
                    public void onNext(AppStartedEvent appStartedEvent) {
                        // Token logins begin only after this event and not during construction.
                        // Each event fired adds one more subscription on the refresh token.
                        subscribeTokenAuthenticationAfterAppStart(preferencesService);
                    }
                });

        // Initial state depends on whether a refresh token is stored
        currentUserState.call((refreshToken != null) ? UserLoginState.LOGGED_IN : UserLoginState.LOGGED_OUT);
        // Without a refresh token no token login will report a terms status, so it starts as OK.
        // With a token, it stays empty until a fetched user supplies it.
        if (refreshToken == null) {
            userAgbStatus.call(Status.OK);
        }
    }

    private void subscribeTokenAuthenticationAfterAppStart(final PreferencesService preferencesService) {
        // A token cleared while LOGGED_IN ends the session. Any other value, including null while
        // logged out, is stored and may start a token login, which runs only when no user is
        // loaded and the token is non-null.
        preferencesService.oauthRefreshToken()
                .asObservable()
                .distinctUntilChanged()
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s == null && userState() == UserLoginState.LOGGED_IN) {
                            Timber.tag("OAUTH").e("ausgeloggt weil das RefreshToken == null war");
                            logout();
                        } else {
                            UserService.this.refreshToken = s;
                            authenticateByToken(true, false);
                        }
                    }
                });
    }


    /**
     * UserInfo does not override equals, so distinctUntilChanged drops only a repeat of the same
     * instance. Each login emits a new instance and so always passes.
     */
    public Observable<UserInfo> currentUser() {
        return currentUserSubject
                .asObservable()
                .distinctUntilChanged();
    }

    public Observable<UserLoginState> currentUserState() {
        return currentUserState
                .asObservable()
                .distinctUntilChanged();
    }

    public Observable<Status> userAgbStatus() {
        return userAgbStatus
                .asObservable()
                .distinctUntilChanged();
    }


    public Observable<UserPaymentInfo> currentUserPaymentInfo() {
        return currentUserPaymentInfoSubject
                .asObservable()
                .distinctUntilChanged();
    }

    /**
     * States other than LOGGED_IN, including WORKING and every error state, map to false.
     */
    public Observable<Boolean> isUserLoggedIn() {
        return currentUserState()
                .map(value -> value == UserLoginState.LOGGED_IN)
                .distinctUntilChanged();
    }

    public Boolean isUserLoggedInSync() {
        return currentUserState.getValue() == UserLoginState.LOGGED_IN;
    }

    /**
     * The value is read when this method is called, not when the result is subscribed.
     */
    public Observable<Boolean> isUserLoggedInJust() {
        return Observable.just(currentUserState.getValue() == UserLoginState.LOGGED_IN);
    }

    /**
     * The state becomes LOGGED_OUT before the OAuth data is cleared. If clearing makes the stored
     * refresh token null, the after-start subscriber no longer sees LOGGED_IN and does not call
     * logout again.
     */
    public void logout() {
        setUserState(UserLoginState.LOGGED_OUT);
        clearUser();
        oAuthInteractor.clearOAuth();
    }

    public void reloginByToken(final Boolean withProfile) {
        // Without a refresh token nothing happens. With one, LOGGED_IN is announced before the
        // fetch, and errorHandler replaces it if the fetch fails for a non-network reason.
        // withProfile true skips the check that no user is loaded yet.
        if (refreshToken != null) {
            setUserState(UserLoginState.LOGGED_IN);
            authenticateByToken(false, withProfile);
        }
    }

    /**
     * Login with user name (or e-mail) and password: the token the backend answers with is stored
     * as the access token, then the user is fetched with it (and a toast names them).
     */
    public Observable<User> authenticate(String username, String password) {
        // This call goes through errorSupport but not through errorHandler or the isAuthenticating
        // guard, so it does not change the login state on failure and the error reaches the
        // caller.
        return api.client().user().api()
                .authenticate(new UserAuthenticationRequest(username, password))
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.<UserAuthenticationResponse>unwrapAndApply())
                .flatMap(response -> {
                    preferencesService.oauthAccessToken().set(response.getToken());
                    return fetchUserByToken(true);
                });
    }

    /**
     * After a social login or registration: stores the token the backend gave as the access token
     * and fetches the user with it.
     */
    public void setTokenAndFetchUserByToken(String token) {
        preferencesService.oauthAccessToken().set(token);
        // forceProfile true bypasses the refresh-token check. If a token fetch is already running,
        // only the token is stored.
        authenticateByToken(true, true);
    }

    private void userLoggedInWithProfile(Profile profile, boolean showToast) {
        // Profile and payment info are stored before userLoggedIn runs, so they are set even when
        // the profile holds no user; in that case the login state stays as it was.
        preferencesService.profile().set(profile);
        currentUserPaymentInfoSubject.call(profile.getUserPaymentInfo());
        userLoggedIn(profile.getUser(), showToast);
    }

    private void userLoggedIn(User user, boolean showTost) {
        // A null user is ignored, so neither the cache nor the state changes.
        if (user != null) {
            final UserInfo userInfo = UserInfo.from(user);
            // Cached so that errorHandler can restore it when a later fetch fails while offline.
            preferencesService.userInfo().set(userInfo);
            currentUserSubject.call(userInfo);

            // Updated only when the user carries terms of use; otherwise the previous status
            // stays.
            if (user.getTermsOfUse() != null) {
                userAgbStatus.call(user.getTermsOfUse().getStatus());
            }

            setUserState(UserLoginState.LOGGED_IN);

            if (showTost) {
                eventBus.fire(new ToastEvent(resources.string(R.string.loginWithMail_youre_logged_in_as_s, user.getUsernameDisplay())));
            }
        }
    }


    /**
     * Leaves the login state alone: logout sets it before calling this, and errorHandler sets it
     * after.
     */
    private void clearUser() {
        preferencesService.userInfo().set(null);
        preferencesService.profile().set(null);
        preferencesService.myCookbookId().set(null);
        currentUserSubject.call(UserInfo.none());
        currentUserPaymentInfoSubject.call(null);
    }

    public UserInfo user() {
        return currentUserSubject.getValue();
    }

    public UserPaymentInfo userPaymentInfo() {
        return currentUserPaymentInfoSubject.getValue();
    }

    /**
     * The user's stored access token without scheme prefix, or null when no user is logged in.
     */
    public String getToken() {
        return preferencesService.oauthAccessToken().get();
    }


    private UserLoginState userState() {
        return currentUserState.getValue();
    }


    private void setUserState(final UserLoginState userLoginState) {
        // BehaviorRelay keeps this as the value read by userState(), by isUserLoggedInSync() and
        // by new subscribers.
        currentUserState.call(userLoginState);
    }


    private Observable<User> fetchUserByToken(final boolean showToast) {

        // The flag picks the endpoint: the profile call also delivers payment info, while the me
        // call delivers only the user. Both emit the User and apply it in doOnNext, so relays and
        // preferences are updated on the io thread before anything downstream sees it.
        if (featureFlagInteractor.useProfileEndpoint()) {
            return api.client().user().api()
                    .profile(null, api.getAuthToken())
                    .subscribeOn(Schedulers.io())
                    .compose(errorSupport.unwrapAndApply())
                    .doOnNext(profile -> userLoggedInWithProfile(profile, showToast))
                    .map(Profile::getUser);
        } else {
            return api.client().user().api()
                    .me(null, api.getAuthToken())
                    .subscribeOn(Schedulers.io())
                    .compose(errorSupport.unwrapAndApply())
                    .doOnNext(user -> userLoggedIn(user, showToast));
        }


    }

    private void authenticateByToken(boolean showToast, boolean forceProfile) {
        // Example: with showToast true, forceProfile false and a user already loaded,
        // shouldLoginByToken is false and nothing runs. With no user and a refresh token,
        // compareAndSet admits only the first caller; later calls are dropped, not queued, until
        // the flag is cleared.
        if ((shouldLoginByToken() || forceProfile) && isAuthenticating.compareAndSet(false, true)) {
            fetchUserByToken(showToast)
                    .doOnError(errorHandler)
                    .subscribe(new SubscriberAdapter<User>() {
                        @Override
                        public void onError(Throwable throwable) {
                            isAuthenticating.getAndSet(false);
                        }

                        @Override
                        public void onCompleted() {
                            isAuthenticating.getAndSet(false);
                        }

                        @Override
                        public void onNext(User user) {
                            Timber.d("Logged in: " + user);
                        }
                    });
        }
    }

    private boolean shouldLoginByToken() {
        // Example: after clearUser with a stored refresh token this is true; after a successful
        // fetch it turns false until the user is cleared again.
        return user().isNotPresent() && refreshToken != null;
    }


}
