/*
 * Lists the login states the app tracks and turns failed login or fetch calls into one of them by
 * reading the typed messages inside an API error notification.
 */
package de.zendenia.tellero.app.service.user;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountLocked;
import de.tellero.api.model.notification.message.AccountNotConfirmed;
import de.tellero.api.model.notification.message.BadCredentials;
import de.tellero.api.model.notification.message.CurrentTermsOfUseNotConfirmed;
import de.tellero.api.model.notification.message.UsernameNotSet;

public enum UserLoginState {
    LOGGED_IN,
    LOGGED_OUT,
    WORKING,
    BAD_CREDENTIALS,
    CURRENT_TERMS_OF_USE_NOT_CONFIRMED,
    ACCOUNT_NOT_CONFIRMED,
    ACCOUNT_LOCKED,
    USERNAME_NOT_FOUND,
    SERVER_ERROR,
    USERNAME_NOT_SET;

    public static UserLoginState from(Throwable e) {
        // Only ApiException carries a notification. Any other throwable, such as a plain network
        // error, becomes SERVER_ERROR.
        if (e instanceof ApiException) {
            return parse(((ApiException) e).getAbstractNotification());
        }
        return SERVER_ERROR;
    }

    public static UserLoginState parse(final AbstractNotification notification) {
        // Messages are tested in a fixed order and the first one found wins, so a notification
        // holding both BadCredentials and AccountLocked yields BAD_CREDENTIALS. A null
        // notification, or one with none of these five messages, ends as SERVER_ERROR, and
        // LOGGED_IN, LOGGED_OUT, WORKING and USERNAME_NOT_FOUND are never returned here.
        if (notification != null) {
            if (notification.getNotification().getMessage(BadCredentials.class) != null) {
                return BAD_CREDENTIALS;
            }
            if (notification.getNotification().getMessage(CurrentTermsOfUseNotConfirmed.class) != null) {
                return CURRENT_TERMS_OF_USE_NOT_CONFIRMED;
            }
            if (notification.getNotification().getMessage(AccountNotConfirmed.class) != null) {
                return ACCOUNT_NOT_CONFIRMED;
            }
            if (notification.getNotification().getMessage(UsernameNotSet.class) != null) {
                return USERNAME_NOT_SET;
            }
            if (notification.getNotification().getMessage(AccountLocked.class) != null) {
                return ACCOUNT_LOCKED;
            }
        }
        return SERVER_ERROR;
    }
}
