/*
 * Maps a Throwable to a UiErrorEvent with localized text from ResourcesService, and offers static
 * predicates that classify network failures and HTTP status codes. dispatch looks only at
 * RuntimeExceptions and tests them in a fixed order: lost connection, an ApiException with a 5xx,
 * 404 or 410 code, not logged in with a message id, SSL handshake failure, and finally not
 * available. The first match wins and yields a snackbar event. Anything else returns null, so
 * ErrorSupport falls back to an event built from the throwable's own message. withCallToAction
 * decides whether the connection and login events carry action text.
 */
package de.zendenia.tellero.app.error;

import de.tellero.api.client.ApiException;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.Failure;
import de.tellero.api.model.notification.Notification;
import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.notification.message.ValidationFailed;
import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * The type Default error mapping.
 */
public class DefaultErrorMapping implements ErrorSupport.ErrorMapping {

    /**
     * The Resources.
     */
    protected final ResourcesService resources;
    /**
     * When false, the no-connection and login events get no callToActionText; the server-error
     * event always gets one.
     */
    private final boolean withCallToAction;

    /**
     * Instantiates a new Default error mapping.
     *
     * @param resources the resources
     */
    public DefaultErrorMapping(ResourcesService resources) {
        this.resources = resources;
        // The one-argument constructor defaults to showing call-to-action texts.
        withCallToAction = true;
    }

    public DefaultErrorMapping(ResourcesService resources, boolean withCallToAction) {
        this.resources = resources;
        this.withCallToAction = withCallToAction;
    }

    /**
     * Is not connected boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isNotConnected(Throwable throwable) {
        // A null throwable counts as connected.
        if (throwable == null) {
            return false;
        }
        // Checks the throwable and its direct cause only. A wrapper around an
        // UnknownHostException, SocketTimeoutException or ConnectException matches, but one nested
        // two levels deep does not.
        return
                (throwable.getCause() instanceof UnknownHostException)
                        || (throwable.getCause() instanceof SocketTimeoutException)
                        || (throwable.getCause() instanceof ConnectException)
                        || (throwable instanceof UnknownHostException)
                        || (throwable instanceof SocketTimeoutException)
                        || (throwable instanceof ConnectException);
    }

    /**
     * Is ssl exception boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isSSLException(Throwable throwable) {
        // Only the direct cause is checked, so an SSLHandshakeException passed in directly does
        // not match.
        return (throwable.getCause() instanceof SSLHandshakeException);
    }

    /**
     * Is http error code boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isHttpErrorCode(Throwable throwable) {
        // True for an ApiException whose code is 500 to 599, 404 or 410. For example, 503 and 410
        // match, while 400 and 401 do not.
        return (throwable instanceof ApiException
                && (isServerErrorCode(((ApiException) throwable).getHttpCode()) || isClientError(((ApiException) throwable).getHttpCode())));
    }

    /**
     * Is server error boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isServerError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return isServerErrorCode(((ApiException) throwable).getHttpCode());
        }
        return false;
    }

    /**
     * Is unauthorized error boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isUnauthorizedError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return isUnauthorizedError(((ApiException) throwable).getHttpCode());
        }
        return false;
    }

    /**
     * Is not available error boolean.
     *
     * @param throwable the throwable
     * @return the boolean
     */
    public static boolean isNotAvailableError(Throwable throwable) {
        // Unlike the other predicates, this one also accepts Retrofit's HttpException and reads
        // its code(); only 404 and 410 count.
        if (throwable instanceof ApiException) {
            return isClientError(((ApiException) throwable).getHttpCode());
        } else if (throwable instanceof HttpException) {
            return isClientError(((HttpException) throwable).code());
        }
        return false;
    }

    @Override
    public UiErrorEvent dispatch(Throwable throwable) {

        // Throwables that are not RuntimeExceptions skip every branch and fall through to null.
        if (throwable instanceof RuntimeException) {

            // The order matters. An ApiException with code 404 also satisfies isNotAvailableError,
            // but isHttpErrorCode is tested first, so it gets the server-error text.
            if (isNotConnected(throwable)) {
                // Wrapping the throwable in NotConnectedException makes
                // originalIsNotConnectedException true for this event, and that is what
                // ErrorSupport.responseCommandReload filters on when the retry action is tapped.
                final UiErrorEvent event = UiErrorEvent.create()
                        .text(string(R.string.error_no_connection))
                        .original(new NotConnectedException(throwable))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
                if (withCallToAction) {
                    event.callToActionText(string(R.string.error_retry));
                }
                return event;
            } else if (isHttpErrorCode(throwable)) {
                // Server errors always get an OK action text, whatever withCallToAction is.
                return UiErrorEvent.create()
                        .text(string(R.string.error_server_error))
                        .original(throwable)
                        .callToActionText(resources.string(R.string.common_ok))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            } else if(throwable instanceof UserNotLoggedInException) {
                final UserNotLoggedInException userNotLoggedInException = (UserNotLoggedInException) throwable;
                // Without a message id this arm returns nothing, and because the remaining else-if
                // arms are skipped, dispatch returns null.
                if (userNotLoggedInException.hasMessageId()) {
                    final UiErrorEvent event = new UiErrorEvent().asSnackbar()
                            .original(throwable)
                            .text(resources.string(((UserNotLoggedInException) throwable).getMessageId()));
                    if (withCallToAction) {
                        event.callToActionText(resources.string(R.string.common_login));
                    }
                    return event;
                }
            } else if (isSSLException(throwable)) {
                // Also wrapped in NotConnectedException, so originalIsNotConnectedException is
                // true for an SSL failure as well, but no action text is ever set here.
                return UiErrorEvent.create()
                        .text(string(R.string.error_ssl_failed))
                        .original(new NotConnectedException(throwable))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            } else if (isNotAvailableError(throwable)) {
                // Effectively reached only by a Retrofit HttpException with code 404 or 410,
                // because ApiExceptions with those codes are taken by the server-error branch. The
                // throwable is wrapped in a new ApiException.
                return UiErrorEvent.create()
                        .text(string(R.string.error_recipe_not_available))
                        .original(new ApiException(throwable))
                        .displayType(UiErrorEvent.DisplayType.Snackbar);
            }
        }

        return null;
    }

    /**
     * String string.
     *
     * @param resId the res id
     * @return the string
     */
    protected String string(int resId) {
        return resources.string(resId);
    }

    /**
     * Get first failure msg from api exception string.
     *
     * @param ex the ex
     * @return the string
     */
    public static String getFirstFailureMsgFromApiException(ApiException ex) {
        // prepare error message
        AbstractNotification abstractNotification = ex.getAbstractNotification();
        // Follows notification, then its first message, then that message's first failure. It
        // returns the failure's message only when the first message is a ValidationFailed; a null
        // link, an empty list or another message type gives an empty string.
        if (abstractNotification != null) {
            Notification notification = abstractNotification.getNotification();
            if (notification != null) {
                ArrayList<NotificationMessage> messages = notification.getMessages();
                if (!messages.isEmpty()) {
                    NotificationMessage message = messages.get(0);
                    if (message instanceof ValidationFailed) {
                        ValidationFailed failed = (ValidationFailed) message;
                        ArrayList<Failure> failures = failed.getFailures();
                        if (!failures.isEmpty()) {
                            Failure failure = failures.get(0);
                            if (failure != null) {
                                return failure.getMessage();
                            }
                        }
                    }
                }
            }
        }

        return "";
    }

    /**
     * Is client error boolean.
     *
     * @param httpCode the http code
     * @return the boolean
     */
    public static boolean isClientError(int httpCode) {
        // Only 404 and 410 count; other 4xx codes such as 400 or 403 give false.
        return httpCode == 404
                || httpCode == 410;
    }

    /**
     * Is server error code boolean.
     *
     * @param httpCode the http code
     * @return the boolean
     */
    public static boolean isServerErrorCode(int httpCode) {
        // The range is 500 through 599 inclusive, so 600 gives false.
        return httpCode >= 500 && httpCode < 600;
    }

    /**
     * Is unauthorized error boolean.
     *
     * @param httpCode the http code
     * @return the boolean
     */
    public static boolean isUnauthorizedError(int httpCode) {
        return httpCode == 401;
    }
}
