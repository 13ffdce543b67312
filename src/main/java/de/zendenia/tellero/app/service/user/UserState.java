/*
 * Maps failures from API calls to a user state. from accepts any Throwable and unwraps only an
 * ApiException into its notification, which parse checks for a fixed set of message types. Every
 * other case ends in SERVER_ERROR, including null input and a notification with none of the
 * checked messages.
 */
package de.zendenia.tellero.app.service.user;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.AccountLocked;
import de.tellero.api.model.notification.message.AccountNotConfirmed;
import de.tellero.api.model.notification.message.BadCredentials;
import de.tellero.api.model.notification.message.CurrentTermsOfUseNotConfirmed;
import de.tellero.api.model.notification.message.UsernameNotSet;

public enum UserState
{
    // abstract
    LOGGED_IN,
    LOGGED_OUT,
    WORKING,
    // explicit error states
    BAD_CREDENTIALS,
    CURRENT_TERMS_OF_USE_NOT_CONFIRMED,
    ACCOUNT_NOT_CONFIRMED,
    ACCOUNT_LOCKED,
    USERNAME_NOT_FOUND,
    SERVER_ERROR,
    USERNAME_NOT_SET;

    /**
     * A null Throwable fails the instanceof test, so it yields SERVER_ERROR, as does any exception
     * that is not an ApiException.
     */
    public static UserState from(Throwable e)
    {
        if (e instanceof ApiException)
        {
            final AbstractNotification notification = ((ApiException) e).getAbstractNotification();
            return parse(notification);
        }

        return SERVER_ERROR;
    }

    /**
     * Message types are checked in a fixed order and the first match wins. A notification carrying
     * both BadCredentials and AccountLocked therefore maps to BAD_CREDENTIALS, and reordering the
     * checks changes the result. LOGGED_IN, LOGGED_OUT, WORKING and USERNAME_NOT_FOUND are never
     * returned here.
     */
    public static UserState parse(AbstractNotification notification)
    {
        if (notification != null)
        {
            if (notification.getNotification().getMessage(BadCredentials.class) != null)
            {
                return BAD_CREDENTIALS;
            }
            if (notification.getNotification().getMessage(CurrentTermsOfUseNotConfirmed.class) != null)
            {
                return CURRENT_TERMS_OF_USE_NOT_CONFIRMED;
            }
            if (notification.getNotification().getMessage(AccountNotConfirmed.class) != null)
            {
                return ACCOUNT_NOT_CONFIRMED;
            }
            if (notification.getNotification().getMessage(UsernameNotSet.class) != null)
            {
                return USERNAME_NOT_SET;
            }
            if (notification.getNotification().getMessage(AccountLocked.class) != null)
            {
                return ACCOUNT_LOCKED;
            }
        }
        return SERVER_ERROR;
    }
}
