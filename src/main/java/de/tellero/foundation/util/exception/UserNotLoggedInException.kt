/*
 * Exception for a missing login; a messageId of -1 means no message id was given.
 */
package de.tellero.foundation.util.exception

data class UserNotLoggedInException(val messageId: Int = -1) : RuntimeException() {
    fun hasMessageId(): Boolean {
        return messageId != -1
    }
}
