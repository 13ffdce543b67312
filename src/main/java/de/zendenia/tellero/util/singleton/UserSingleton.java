/*
 * Keeps the app's login session: the API token, the loaded User and an integer status that is
 * handed to observers on every change. Login and user-info requests go through UserController,
 * whose callbacks come back here, turn server notifications into status codes, and store or clear
 * the token in the user preferences. At start-up the stored token is read and, if it is not empty,
 * the user info is loaded; a change in connectivity reloads it when a token exists but no user
 * does. handleExpiredToken and executeIfAuthenticated show login, terms, activation or locked
 * dialogs and report the outcome through listener callbacks.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.UserController;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.UserLoggedInEvent;
import de.zendenia.tellero.event.UserLoggedOutEvent;
import de.zendenia.tellero.fragment.user.AccountLockedDialogFragment_;
import de.zendenia.tellero.fragment.user.ConfirmNewTermsOfUseDialogFragment;
import de.zendenia.tellero.fragment.user.ConfirmNewTermsOfUseDialogFragment_;
import de.zendenia.tellero.fragment.user.LoginDialogFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.zendenia.tellero.fragment.user.ManualActivationDialogFragment;
import de.zendenia.tellero.fragment.user.ManualActivationDialogFragment_;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountLocked;
import de.tellero.api.model.notification.message.AccountNotConfirmed;
import de.tellero.api.model.notification.message.AuthenticationRequired;
import de.tellero.api.model.notification.message.BadCredentials;
import de.tellero.api.model.notification.message.CurrentTermsOfUseNotConfirmed;
import de.tellero.api.model.notification.message.LoginSucceeded;
import de.tellero.api.model.notification.message.UsernameNotFound;
import de.tellero.api.model.notification.message.UsernameNotSet;
import de.tellero.api.model.user.User;
import de.tellero.api.model.user.UserAuthenticationResponse;
import de.zendenia.tellero.preferences.UserPreferences_;
import de.zendenia.tellero.util.NotificationParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class UserSingleton extends Observable implements UserController.UserAuthenticationListener, UserController.UserInfoListener, Observer {

    /**
     * Status codes passed as the observer argument. isLoggedIn counts STATUS_WORKING and
     * STATUS_SERVER_ERROR as logged in only while a non-empty token is held.
     */
    public static final int STATUS_LOGGED_IN = 0;
    public static final int STATUS_LOGGED_OUT = 1;
    public static final int STATUS_WORKING = 2;
    public static final int STATUS_BAD_CREDENTIALS = 3;
    public static final int STATUS_CURRENT_TERMS_OF_USE_NOT_CONFIRMED = 4;
    public static final int STATUS_ACCOUNT_NOT_CONFIRMED = 5;
    public static final int STATUS_ACCOUNT_LOCKED = 6;
    public static final int STATUS_USERNAME_NOT_FOUND = 7;
    public static final int STATUS_SERVER_ERROR = 8;
    public static final int STATUS_USERNAME_NOT_SET = 9;


    @RootContext
    public Context context;

    @Pref
    public UserPreferences_ userPreferences;

    @Bean
    public ShoppingListSingleton shoppingListSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    Events events;

    @Bean
    public UserController userController;

    @Bean
    public ConnectionSingleton connectionSingleton;


    /**
     * Filled from preferences in init and by a successful login, set to null by deleteToken, and
     * sent as a request header by getAuthParams.
     */
    private String token;
    private User user;
    /**
     * Stays logged out until userInfoResponse receives a non-null user.
     */
    private int state = STATUS_LOGGED_OUT;
    /**
     * When not null, this replaces the state given to the next setState call, and is then cleared,
     * so it affects exactly one transition.
     */
    private Integer nextMockState = null;

    public void setNextMockStateForTestingOnly(int nextMockState) {
        this.nextMockState = nextMockState;
    }

    /**
     * Runs once all dependencies are assigned, because it uses connectionSingleton and
     * userPreferences. If a stored token exists, the state goes to STATUS_WORKING, which
     * isLoggedIn already reports as logged in while the token is present.
     */
    @AfterInject
    public void init() {
        // Observe connectivity changes
        connectionSingleton.addObserver(this);

        // read token from preferences
        token = userPreferences.authToken().get();

        // if available try to load the user detail
        if (!token.isEmpty()) {
            loadUserInfo();
        }
    }

    /**
     * deleteToken clears every user preference, the stored username included. Observers get
     * STATUS_LOGGED_OUT before the UserLoggedOutEvent fires.
     */
    public void logout() {
        deleteToken();
        setState(STATUS_LOGGED_OUT);
        events.fire(new UserLoggedOutEvent());
    }

    public void authenticate(String username, String password) {

        // Observers see STATUS_WORKING at once. The outcome arrives later in
        // userAuthenticationResponse or userAuthenticationError.
        setState(UserSingleton.STATUS_WORKING);
        userController.authenticate(this, username, password);
    }

    @Override
    public void userAuthenticationResponse(UserAuthenticationResponse response) {
        // Only a LoginSucceeded message counts. Any other response leaves the token untouched and
        // the state at STATUS_WORKING.
        if (response.getNotification() != null && response.getNotification().getMessage(LoginSucceeded.class) != null) {
            token = response.getToken();
            // The token is persisted before loadUserInfo, and the state stays STATUS_WORKING until
            // the user-info callback changes it.
            storeToken();
            loadUserInfo();
        }
    }

    @Override
    public void userAuthenticationError(VolleyError error) {
        // Any failed login discards the token, the user and all stored preferences before the
        // error is sorted.
        deleteToken();

        // The first matching check wins, so a notification carrying both UsernameNotFound and
        // BadCredentials gives STATUS_USERNAME_NOT_FOUND. An error that parses to null gives
        // STATUS_SERVER_ERROR.
        AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);
        if (abstractNotification != null) {
            if (abstractNotification.getNotification().getMessage(UsernameNotFound.class) != null) {
                setState(STATUS_USERNAME_NOT_FOUND);
            } else if (abstractNotification.getNotification().getMessage(BadCredentials.class) != null) {
                setState(STATUS_BAD_CREDENTIALS);
            } else {
                setState(STATUS_SERVER_ERROR);
            }
        } else {
            setState(STATUS_SERVER_ERROR);
        }

        // Only 401, 403, 404, 500 and 503 are tracked. Other codes, and errors with no network
        // response, are not tracked at all.
        if (error.networkResponse != null) {
            switch (error.networkResponse.statusCode) {
                case 401:
                    trackingSingleton.trackAction("de.app.login", "login.401.error");
                    break;
                case 403:
                    trackingSingleton.trackAction("de.app.login", "login.403.error");
                    break;
                case 404:
                    trackingSingleton.trackAction("de.app.login", "login.404.error");
                    break;
                case 500:
                    trackingSingleton.trackAction("de.app.login", "login.500.error");
                    break;
                case 503:
                    trackingSingleton.trackAction("de.app.login", "login.503.error");
                    break;
            }
        }
    }

    public void loadUserInfo() {
        setState(UserSingleton.STATUS_WORKING);
        userController.getUserInfo(this);
    }

    @Override
    public void userInfoResponse(User user) {
        // A null user sets STATUS_SERVER_ERROR but keeps the token, so isLoggedIn still returns
        // true.
        if (user != null) {
            this.user = user;
            // Storing the username lets getUsername answer from preferences while user is null.
            userPreferences.username().put(this.user.getUsername());
            setState(STATUS_LOGGED_IN);
            events.fire(new UserLoggedInEvent());
        } else {
            setState(STATUS_SERVER_ERROR);
        }
    }

    @Override
    public void userInfoError(VolleyError error) {

        // Checks run in order and the first match wins. Only BadCredentials and AccountLocked
        // delete the token; the terms, account-not-confirmed and username-not-set cases keep it.
        AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);

        if (abstractNotification != null) {
            if (abstractNotification.getNotification().getMessage(BadCredentials.class) != null) {
                deleteToken();
                setState(STATUS_BAD_CREDENTIALS);
            } else if (abstractNotification.getNotification().getMessage(CurrentTermsOfUseNotConfirmed.class) != null) {
                setState(STATUS_CURRENT_TERMS_OF_USE_NOT_CONFIRMED);
            } else if (abstractNotification.getNotification().getMessage(AccountNotConfirmed.class) != null) {
                setState(STATUS_ACCOUNT_NOT_CONFIRMED);
            } else if (abstractNotification.getNotification().getMessage(UsernameNotSet.class) != null) {
                setState(STATUS_USERNAME_NOT_SET);
            } else if (abstractNotification.getNotification().getMessage(AccountLocked.class) != null) {
                deleteToken();
                setState(STATUS_ACCOUNT_LOCKED);
            } else {
                setState(STATUS_SERVER_ERROR);
            }
        } else {
            setState(STATUS_SERVER_ERROR);
        }

    }

    public boolean handleExpiredToken(VolleyError error, FragmentManager fragmentManager, ExpiredTokenResolvedListener listener) {
        // Parses the Volley error; if parsing yields null, the overload below returns false.
        return handleExpiredToken(NotificationParser.byVolleyError(error), fragmentManager, listener);
    }

    /**
     * Returns true when the notification is one of the five handled kinds, even if the matching
     * dialog is already showing. It returns false for null or any other kind, leaving that case to
     * the caller. The listener may be null.
     */
    public boolean handleExpiredToken(AbstractNotification abstractNotification, FragmentManager fragmentManager, final ExpiredTokenResolvedListener listener) {

        if (abstractNotification != null) {
            if (abstractNotification.getNotification().getMessage(AuthenticationRequired.class) != null) {
                // Logging out first means isLoggedIn is false until the dialog's login succeeds.
                // On close, the listener gets resolved or not resolved depending on isLoggedIn at
                // that moment.
                logout();

                // check if login dialog is already shown
                LoginDialogFragment dialogFragment = (LoginDialogFragment) fragmentManager.findFragmentByTag(LoginDialogFragment_.class.getName());
                // If a login dialog is already showing under this tag, no listener is attached, so
                // this caller's listener is never called.
                if (dialogFragment == null) {
                    dialogFragment = LoginDialogFragment_.builder().initialMessageResId(R.string.user_error_token_expired).build();
                    dialogFragment.addLoginListener(new LoginDialogFragment.LoginListener() {
                        @Override
                        public void userLoginResponse(int state) {
                        }

                        @Override
                        public void userLoginDialogClosed() {
                            if (listener != null) {
                                if (isLoggedIn()) {
                                    listener.expiredTokenResolved();
                                } else {
                                    listener.expiredTokenNotResolved();
                                }
                            }
                        }
                    });
                    dialogFragment.show(fragmentManager, LoginDialogFragment_.class.getName());
                }

                return true;
            } else if (abstractNotification.getNotification().getMessage(BadCredentials.class) != null) {
                // Handled the same way as AuthenticationRequired, with the same expired-token
                // message.
                logout();

                // check if login dialog is already shown
                LoginDialogFragment dialogFragment = (LoginDialogFragment) fragmentManager.findFragmentByTag(LoginDialogFragment_.class.getName());
                if (dialogFragment == null) {
                    dialogFragment = LoginDialogFragment_.builder().initialMessageResId(R.string.user_error_token_expired).build();
                    dialogFragment.addLoginListener(new LoginDialogFragment.LoginListener() {
                        @Override
                        public void userLoginResponse(int state) {
                        }

                        @Override
                        public void userLoginDialogClosed() {
                            if (listener != null) {
                                if (isLoggedIn()) {
                                    listener.expiredTokenResolved();
                                } else {
                                    listener.expiredTokenNotResolved();
                                }
                            }
                        }
                    });
                    dialogFragment.show(fragmentManager, LoginDialogFragment_.class.getName());
                }

                return true;
            } else if (abstractNotification.getNotification().getMessage(CurrentTermsOfUseNotConfirmed.class) != null) {

                // No logout here, so the token stays. Declining or confirming the terms maps
                // directly to not resolved or resolved.
                ConfirmNewTermsOfUseDialogFragment dialog = (ConfirmNewTermsOfUseDialogFragment) fragmentManager.findFragmentByTag(ConfirmNewTermsOfUseDialogFragment_.class.getName());
                if (dialog == null) {
                    dialog = ConfirmNewTermsOfUseDialogFragment_.builder().build();
                    dialog.addDialogListener(new ConfirmNewTermsOfUseDialogFragment.ConfirmNewTermsOfUseDialogListener() {
                        @Override
                        public void newTermsOfUseDeclined() {
                            if (listener != null) {
                                listener.expiredTokenNotResolved();
                            }
                        }

                        @Override
                        public void newTermsOfUseConfirmed() {
                            if (listener != null) {
                                listener.expiredTokenResolved();
                            }
                        }
                    });

                    dialog.show(fragmentManager, ConfirmNewTermsOfUseDialogFragment_.class.getName());
                }

                return true;
            } else if (abstractNotification.getNotification().getMessage(AccountNotConfirmed.class) != null) {

                // The token is kept as well. The activation result maps directly to the listener.
                ManualActivationDialogFragment dialog = (ManualActivationDialogFragment) fragmentManager.findFragmentByTag(ManualActivationDialogFragment_.class.getName());
                if (dialog == null) {
                    dialog = ManualActivationDialogFragment_.builder().build();
                    dialog.addDialogListener(new ManualActivationDialogFragment.ManualActivationDialogListener() {
                        @Override
                        public void manualActivationSuccessful() {
                            if (listener != null) {
                                listener.expiredTokenResolved();
                            }
                        }

                        @Override
                        public void manualActivationFailed() {
                            if (listener != null) {
                                listener.expiredTokenNotResolved();
                            }
                        }
                    });

                    dialog.show(fragmentManager, ManualActivationDialogFragment_.class.getName());
                }
                return true;
            } else if (abstractNotification.getNotification().getMessage(AccountLocked.class) != null) {
                // log out
                logout();

                // Unlike the other branches, this one shows the dialog without looking for an
                // existing one. The listener hears "not resolved" at once instead of when the
                // dialog closes.
                AccountLockedDialogFragment_.builder().build()
                        .show(fragmentManager, AccountLockedDialogFragment_.class.getName());

                if (listener != null) {
                    listener.expiredTokenNotResolved();
                }

                return true;

            }
        }
        return false;
    }

    /**
     * Runs the action right away when logged in. Otherwise it shows a login dialog and runs the
     * action only if the user is logged in when the dialog closes. If a login dialog is already
     * showing, the action is dropped. The listener must not be null.
     */
    public void executeIfAuthenticated(final ExecuteIfAuthenticatedListener listener, FragmentManager fragmentManager, int initialMessageResId) {

        if (isLoggedIn()) {
            listener.execute();
        } else {

            // check if login dialog is already shown
            LoginDialogFragment dialogFragment = (LoginDialogFragment) fragmentManager.findFragmentByTag(LoginDialogFragment_.class.getName());
            if (dialogFragment == null) {
                dialogFragment = LoginDialogFragment_.builder().initialMessageResId(initialMessageResId).build();
                dialogFragment.addLoginListener(new LoginDialogFragment.LoginListener() {
                    @Override
                    public void userLoginResponse(int state) {
                    }

                    @Override
                    public void userLoginDialogClosed() {
                        if (isLoggedIn()) {
                            listener.execute();
                        }
                    }
                });
                dialogFragment.show(fragmentManager, LoginDialogFragment_.class.getName());
            }

        }
    }

    /**
     * Persists the current token so init can restore it on the next start.
     */
    private void storeToken() {
        userPreferences.authToken().put(token);
    }

    private void deleteToken() {
        // clear removes the whole preference set, username included, not just the token.
        userPreferences.clear();
        token = null;
        user = null;
    }

    /**
     * Builds a new map on each call. It is empty when no token is held, and otherwise holds the
     * single token header.
     */
    public Map<String, String> getAuthParams() {
        Map<String, String> params = new HashMap<>();

        if (token != null) {
            params.put("X-Tellero-Api-Token", token);
        }

        return params;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public String getUsername() {
        // Falls back to the username saved in userPreferencesResponse when no user is loaded.
        return user != null ? user.getUsername() : userPreferences.username().get();
    }

    public int getState() {
        return state;
    }

    /**
     * Observers are notified on every call, even when the state does not change. A pending mock
     * state replaces the given value.
     */
    public void setState(int state) {
        if (nextMockState != null) {
            state = nextMockState;
            nextMockState = null;
        }
        this.state = state;
        notifyStateChange();
    }

    /**
     * setChanged is required because Observable sends nothing unless its changed flag is set.
     * Observers receive the value of state read when this body runs.
     */
    @UiThread
    public void notifyStateChange() {
        setChanged();
        notifyObservers(state);
    }

    public boolean isLoggedIn() {
        // Example: with state STATUS_SERVER_ERROR and token "abc", this returns true; with token
        // null or empty, it returns false. Any other code except STATUS_LOGGED_IN returns false.
        switch (state) {
            case STATUS_LOGGED_IN:
                return true;
            case STATUS_WORKING:
            case STATUS_SERVER_ERROR:
                // a stored token still counts as logged in while loading or after a server error
                return token != null && !token.isEmpty();
            default:
                return false;
        }
    }

    public boolean hasPaid() {
        // Without a loaded user this returns false.
        return user != null ? user.getHasPaid() : false;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Connection state changed. Try loading user profile if we have a token but no user model
        if (connectionSingleton.isConnected() && getUser() == null && token != null && !token.isEmpty()) {

            // cancel running requests
            userController.cancelAllRequests();

            // reload user
            loadUserInfo();

            Logging.d("Connection Status changed." + "loading userinfo");
        }

    }

    /**
     * Callback for executeIfAuthenticated, run only once the user is logged in.
     */
    public interface ExecuteIfAuthenticatedListener {
        public void execute();
    }

    /**
     * Outcome callbacks for the dialogs that handleExpiredToken shows.
     */
    public interface ExpiredTokenResolvedListener {
        public void expiredTokenResolved();

        public void expiredTokenNotResolved();
    }

}
