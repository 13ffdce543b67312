/*
 * A runtime exception for API errors that carries an HTTP status code and an optional parsed error
 * notification. The overloads set any mix of message, cause, code and notification, and leave the
 * rest at their defaults.
 */
package de.tellero.api.client

import de.tellero.api.model.notification.AbstractNotification
import de.tellero.api.model.notification.ApiAbstractNotification

open class ApiException : RuntimeException {
    /**
     * Stays 0 whenever a constructor without an httpCode parameter is used.
     */
    var httpCode = 0
    var notification: ApiAbstractNotification? = null

    /**
     * The same error body read as the Java AbstractNotification, whose messages are the older
     * message classes (BadCredentials, LimitExceeded, ...); set by ErrorHandler, else null.
     */
    var abstractNotification: AbstractNotification? = null

    constructor()

    constructor(httpCode: Int) {
        this.httpCode = httpCode
    }

    /**
     * Passes on only the cause; RuntimeException then takes the cause's toString as its message
     * when the cause is not null.
     */
    constructor(throwable: Throwable?) : super(throwable)

    constructor(detailMessage: String?) : super(detailMessage)

    constructor(detailMessage: String?, httpCode: Int) : super(detailMessage) {
        this.httpCode = httpCode
    }

    constructor(detailMessage: String?, httpCode: Int, notification: ApiAbstractNotification?) : super(detailMessage) {
        this.httpCode = httpCode
        this.notification = notification
    }

    constructor(
        detailMessage: String?,
        throwable: Throwable?
    ) : super(detailMessage, throwable)

    constructor(detailMessage: String?, throwable: Throwable?, httpCode: Int, notification: ApiAbstractNotification?) : super(detailMessage, throwable) {
        this.httpCode = httpCode
        this.notification = notification
    }
}
